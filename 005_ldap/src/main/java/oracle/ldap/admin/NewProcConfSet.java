package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * A new configuration set of a process, modelled on an existing set: it has the same attributes,
 * with their values when created like the set (copy) and empty otherwise. Saving it adds the
 * entry cn=configset<id> next to the model.
 */
public class NewProcConfSet extends ProcConfSet
{
    Proc m_process;
    /**
     * False until the entry exists in the directory. After that, saves go through
     * ProcConfSet.saveChanges.
     */
    boolean m_added;

    public NewProcConfSet(Root root, Proc process, AdminList holder, Object[] attrs, String modelDn,
                          boolean copy, String newSetId)
    {
        // modelDn must hold a comma. Its first RDN is replaced, e.g. "cn=configset0,cn=x" with id
        // "2" gives "cn=configset2,cn=x".
        super(root, "cn=configset" + newSetId + modelDn.substring(modelDn.indexOf(',')),
              "configset" + newSetId, copy ? attrs : emptied(root, attrs));
        m_process = process;
        setHolder(holder);
    }

    /**
     * The attributes without their values, except the object classes.
     */
    static Object[] emptied(Root root, Object[] attrs)
    {
        // objectClass keeps its values so the new entry has the model's classes. Every other
        // attribute gets one empty string, which saveChanges leaves out.
        Object[] out = root.m_serverAccess.createAttributeArray(attrs.length);
        for (int i = 0; i < attrs.length; i++) {
            String name = root.m_serverAccess.getType(attrs[i]);
            out[i] = name.equalsIgnoreCase("objectClass") ? attrs[i]
                     : root.m_serverAccess.createAttribute(name, new String[] {""});
        }
        return out;
    }

    /**
     * Adds the set to the directory with its object classes, its cn and every attribute that has
     * a value; once added, the set is saved as any other.
     */
    public void saveChanges(int method) throws SaveChangeException
    {
        if (m_added) {
            super.saveChanges(method);
            return;
        }
        // The first save adds the whole entry instead of sending modifications.
        Vector attrs = new Vector();
        attrs.addElement(m_parent.m_serverAccess.createAttribute("objectClass", m_objectClassNames));
        // The cn and the DN's first RDN are both built from getBaseNum(), so they match.
        attrs.addElement(m_parent.m_serverAccess.createAttribute("cn", "configset" + getBaseNum()));
        try {
            int[] props = getPropList();
            for (int i = 0; props != null && i < props.length; i++) {
                // A null name is a property that is not an attribute. dn is the entry's name, not
                // a value to send.
                String name = m_parent.getAttrName(props[i]);
                // confirm-password fields are the editor's, not attributes of the set
                if (name == null || name.equalsIgnoreCase("dn") || m_addedAttributes.contains(new Integer(props[i])))
                    continue;
                Object value = getProp(props[i]);
                if (value == null)
                    continue;
                String[] values = value instanceof String[] ? (String[]) value : new String[] {value.toString()};
                // Only the first value is checked. An array whose first value is empty is left out
                // whole, which drops every emptied attribute.
                if (values.length != 0 && values[0].length() != 0)
                    attrs.addElement(m_parent.m_serverAccess.createAttribute(name, values));
            }
        } catch (PropertyException e) {
            throw new SaveChangeException(e.getMessage());
        }
        Object[] a = m_parent.m_serverAccess.createAttributeArray(attrs.size());
        attrs.copyInto(a);
        // The parent part of the current DN is kept behind the new RDN.
        m_dn = "cn=configset" + getBaseNum() + getDn().substring(getDn().indexOf(','));
        if (!m_parent.m_serverAccess.addEntry(m_dn, a))
            throw new SaveChangeException(m_parent.getErrorMessage());
        // m_added is set only after a successful add, so a failed add is tried again as an add.
        // Pending modifications are dropped because the add already carried the values.
        m_added = true;
        m_mods.removeAllElements();
        // The holder lists the set only once it exists in the directory.
        m_holder.addChild(this);
        m_holder.update();
    }
}
