/*
 * Holds a connection's subschema, built from an UnboundID Schema. load rebuilds the attribute type
 * and object class vectors, each sorted by property 1114113, which for a SchemaObject is its first
 * name or OID. It also collects the syntax OIDs and replaces the children with an Attributes list
 * and an object class list. Lookups go through find, which matches names against every name and
 * the OID. Attribute type changes send one modification to the subschema entry and then reload the
 * whole schema from the server, so the local vectors follow the server. m_cataloged is a local
 * list of names that no server call touches.
 */
package oracle.ldap.admin;

import java.util.Iterator;
import java.util.Vector;

import com.unboundid.ldap.sdk.schema.AttributeSyntaxDefinition;
import com.unboundid.ldap.sdk.schema.AttributeTypeDefinition;
import com.unboundid.ldap.sdk.schema.ObjectClassDefinition;
import com.unboundid.ldap.sdk.schema.Schema;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.Util;

/**
 * The subschema of a connection: its attribute types (the Attributes list) and object classes,
 * read from the server's subschema entry. Attribute types are added and removed by modifying
 * that entry.
 */
public class SubSchema extends AdminList implements ICommandParent
{
    /**
     * The root supplies the server access, the connection state and the attribute display names.
     */
    Root m_root;
    /**
     * It is set by each load and is the entry that modifySchema modifies.
     */
    String m_dn;
    /**
     * load swaps in new vectors rather than clearing these, so a caller still holding a vector
     * from getObjectClasses keeps the old contents after a refresh.
     */
    Vector m_attributes = new Vector();
    Vector m_objectClasses = new Vector();
    /**
     * The syntax OIDs stay in the order the schema returns them and are not sorted.
     */
    String[] m_syntaxes;
    /**
     * Names of the attribute types cataloged for searches.
     */
    Vector m_cataloged = new Vector();

    public SubSchema(Root root, Schema schema)
    {
        super(root);
        m_root = root;
        setDisplayName(LDAPLang.getStrDisplayName20());
        load(schema);
    }

    void load(Schema schema)
    {
        m_dn = schema.getSchemaEntry().getDN();
        m_attributes = new Vector();
        // addSorted orders by property 1114113, so an attribute type without names sorts by its
        // OID.
        for (Iterator it = schema.getAttributeTypes().iterator(); it.hasNext();)
            addSorted(m_attributes, new Attribute(this, (AttributeTypeDefinition) it.next(), schema), 1114113);
        m_objectClasses = new Vector();
        for (Iterator it = schema.getObjectClasses().iterator(); it.hasNext();)
            addSorted(m_objectClasses, new ObjectClass(this, (ObjectClassDefinition) it.next()), 1114113);
        Vector syntaxes = new Vector();
        for (Iterator it = schema.getAttributeSyntaxes().iterator(); it.hasNext();)
            syntaxes.addElement(((AttributeSyntaxDefinition) it.next()).getOID());
        m_syntaxes = vectorToStringArray(syntaxes);

        // The children are replaced whole on each load. The Attributes list wraps the same vector
        // that m_attributes holds.
        Vector children = new Vector();
        children.addElement(new Attributes(this, m_attributes));
        AdminList classes = new AdminList(this, m_objectClasses);
        classes.setDisplayName(LDAPLang.getStrObjectClassPlbl());
        classes.setSampleChild(ObjectClass.getSampleOC());
        children.addElement(classes);
        setChildren(children);
    }

    public boolean isConnected()
    {
        return m_root.isConnected();
    }

    public Vector getObjectClasses()
    {
        return m_objectClasses;
    }

    String[] getSyntaxes()
    {
        return m_syntaxes;
    }

    /**
     * The schema elements whose property equals the value; a name matches any of an element's
     * names or its OID.
     */
    static Vector find(Vector in, int propId, String value)
    {
        Vector found = new Vector();
        for (int i = 0; i < in.size(); i++) {
            SchemaObject o = (SchemaObject) in.elementAt(i);
            // The three name ids use hasName, so find(m_objectClasses, PR_NAME, "PERSON") matches
            // a class named "person". Any other id is compared through Util.keyEqualsValue.
            boolean byName = propId == SchemaObject.PR_NAME || propId == SchemaObject.PR_NAME_LABEL
                             || propId == 1114113;
            if (byName ? o.hasName(value) : Util.keyEqualsValue(o, value, propId))
                found.addElement(o);
        }
        return found;
    }

    public ObjectClass findObjectClass(int propId, String value)
    {
        Vector found = find(m_objectClasses, propId, value);
        // With several matches, the first one in sorted order is returned.
        return found.size() == 0 ? null : (ObjectClass) found.elementAt(0);
    }

    public Object[] findObjectClasses(int propId, String value)
    {
        return vectorToObjectArray(find(m_objectClasses, propId, value));
    }

    public Attribute findAttributeType(int propId, String value)
    {
        Vector found = find(m_attributes, propId, value);
        return found.size() == 0 ? null : (Attribute) found.elementAt(0);
    }

    public Integer getAttrPropId(String attrName)
    {
        return m_root.getAttrPropId(attrName);
    }

    /**
     * The names of all attribute types, or of an object class's mandatory and, if asked, optional
     * attributes; shown names when asked.
     */
    public String[] getAttributeNames(String objectClass, boolean includeOptional, boolean useDisplayName)
    {
        Vector names = new Vector();
        if (objectClass == null) {
            for (int i = 0; i < m_attributes.size(); i++)
                names.addElement(((SchemaObject) m_attributes.elementAt(i)).name());
        } else {
            ObjectClass oc = findObjectClass(SchemaObject.PR_NAME, objectClass);
            // An unknown class gives null rather than an empty array.
            if (oc == null)
                return null;
            // A null must or may list is skipped.
            for (int i = 0; oc.m_must != null && i < oc.m_must.length; i++)
                names.addElement(oc.m_must[i]);
            for (int i = 0; includeOptional && oc.m_may != null && i < oc.m_may.length; i++)
                names.addElement(oc.m_may[i]);
        }
        // Duplicates are kept, so a name found in both the must and may lists appears twice.
        String[] out = vectorToStringArray(names);
        if (useDisplayName)
            for (int i = 0; i < out.length; i++) {
                // A name without a display name keeps its schema name.
                String shown = m_root.getAttrDisplayName(out[i]);
                if (shown != null)
                    out[i] = shown;
            }
        return out;
    }

    boolean isCataloged(String name)
    {
        return vectorContainsIgnoreCase(m_cataloged, name);
    }

    /**
     * A name is added only if no entry already matches it ignoring case.
     */
    public void CatalogeAttr(String name, boolean cataloged)
    {
        if (cataloged) {
            if (!isCataloged(name))
                m_cataloged.addElement(name);
        } else {
            // The loop walks backwards so that removeElementAt does not skip the next element.
            // Every case variant of the name is removed.
            for (int i = m_cataloged.size() - 1; i >= 0; i--)
                if (((String) m_cataloged.elementAt(i)).equalsIgnoreCase(name))
                    m_cataloged.removeElementAt(i);
        }
    }

    /**
     * Reads the subschema from the server again.
     */
    public void doRefresh(IAdminProp cmd) throws PropertyException
    {
        try {
            // Any failure is wrapped in a PropertyException, and update is then not reached.
            load(m_root.m_serverAccess.getSchema());
        } catch (Exception e) {
            throw new PropertyException(e);
        }
        update();
    }

    boolean modifySchema(int opCode, String definition)
    {
        Object[] mods = m_root.m_serverAccess.createModificationArray(1);
        mods[0] = m_root.m_serverAccess.createModification(opCode, "attributeTypes", definition);
        // On failure, ServerAccess has already left the error message on the root, and no refresh
        // happens.
        if (!m_root.m_serverAccess.modifyEntry(m_dn, mods))
            return false;
        try {
            // doRefresh does not use its argument, so null is allowed here. A failed reload is
            // reported, but true is still returned because the modification itself succeeded.
            doRefresh(null);
        } catch (PropertyException e) {
            unexpectedException(e);
        }
        return true;
    }

    public boolean addAttributeType(String definition)
    {
        return modifySchema(1, definition);
    }

    public boolean removeAttributeType(String definition)
    {
        return modifySchema(4, definition);
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
            case 3080204:   return new Integer(4);
            case 1049370:   return RootList.getHelpBaseFileName();
        }
        return super.getProp(propId);
    }

    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
        // Commands other than refresh are ignored, and null is returned in every case.
        if (((Integer) cmd.getProp(2687496)).intValue() == -5)
            doRefresh(cmd);
        return null;
    }
}
