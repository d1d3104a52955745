package oracle.ldap.admin;

import java.io.IOException;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * One directory entry. Its attributes are properties under the ids the root gives them: a string,
 * a string array or a JPEG image. An entry found with its DN only reads its attributes when one
 * is first asked for. Changed attributes are written back by saveChanges; the tree view children
 * are the entries one level below.
 */
public class Entry extends AdminProp implements ICommandParent
{
    /**
     * This command rereads the entries below, not the attributes.
     */
    static final int CMD_REFRESH = -5;

    Root m_parent;
    AdminList m_holder;
    String m_dn;
    /**
     * True once attributes were given or a read was tried, so a failed read is not retried.
     */
    boolean m_loaded;
    /**
     * Set while attributes are read in, so setProp does not record them as changes.
     */
    boolean m_bInitializing;
    /**
     * Ids of the attributes changed since the entry was read.
     */
    Vector m_mods = new Vector();
    /**
     * The entries one level below, once read.
     */
    Vector m_children;

    public Entry()
    {
    }

    /**
     * With attrs null the attributes are read when first needed; with parse false the subclass
     * turns them into properties itself.
     */
    public Entry(Root parent, AdminList holder, String dn, Object[] attrs, boolean parse)
    {
        m_parent = parent;
        m_holder = holder;
        m_dn = dn;
        m_loaded = attrs != null;
        if (attrs != null && parse)
            setAttributes(attrs);
    }

    public String getDn()
    {
        return m_dn;
    }

    public Root getRoot()
    {
        return m_parent;
    }

    /**
     * Values come from the server as they are shown.
     */
    public String adaptString(String s)
    {
        return s;
    }

    void setAttributes(Object[] attrs)
    {
        m_bInitializing = true;
        try {
            for (int i = 0; i < attrs.length; i++) {
                String name = m_parent.m_serverAccess.getType(attrs[i]);
                String[] values = m_parent.m_serverAccess.getValues(attrs[i]);
                int propId = m_parent.getAttrPropId(name).intValue();
                registerProp(propId, name, name);
                Object value;
                // Array properties take all values. JPEG-typed ones take the first value as bytes,
                // and the rest take the first value as a string. With no values the property is
                // null.
                if (isPropArray(propId))
                    value = values;
                else if (getPropType(propId) == 0x00400000)
                    value = values.length == 0 ? null : new JpegAttr(values[0].getBytes("ISO-8859-1"));
                else
                    value = values.length == 0 ? null : adaptString(values[0]);
                setProp(propId, value);
            }
        } catch (Exception e) {
            // A failure skips the remaining attributes; those already set stay.
            unexpectedException(e);
        } finally {
            // Cleared even on failure, so later edits are still recorded.
            m_bInitializing = false;
        }
    }

    void load()
    {
        if (m_loaded || m_parent == null || m_dn == null)
            return;
        // Marked before the read, so an empty or failed read is not repeated on every getProp.
        m_loaded = true;
        Object[] attrs = m_parent.m_serverAccess.readEntry(m_dn);
        if (attrs != null)
            setAttributes(attrs);
    }

    /**
     * The entries one level below, read on first use.
     */
    Vector getChildren()
    {
        if (m_children == null) {
            AdminList found = new AdminList();
            try {
                // Attribute "1.1" asks LDAP for no attributes. The children carry only their DNs
                // and load attributes when first used.
                m_parent.m_serverAccess.findEntry("(objectClass=*)", null, m_dn, 2, new String[] {"1.1"},
                                                  found, 0, m_parent.getTimelimit());
            } catch (IOException e) {
                // m_children is still set below, so a failed read is not retried until a refresh
                // clears it.
                m_parent.setErrorMessage(e.getMessage());
            }
            m_children = found.getChildren();
        }
        return m_children;
    }

    /**
     * The entry of the given DN among the entries read below this one, or null.
     */
    Entry findLoaded(String dn)
    {
        // DNs compare without case. Only entries already read are searched; nothing is read from
        // the server.
        if (m_dn.equalsIgnoreCase(dn))
            return this;
        if (m_children != null)
            for (int i = 0; i < m_children.size(); i++) {
                Entry e = ((Entry) m_children.elementAt(i)).findLoaded(dn);
                if (e != null)
                    return e;
            }
        return null;
    }

    /**
     * Removes the entry of the given DN from the entries read below this one.
     */
    boolean removeLoaded(String dn)
    {
        if (m_children == null)
            return false;
        for (int i = 0; i < m_children.size(); i++) {
            Entry e = (Entry) m_children.elementAt(i);
            if (e.m_dn.equalsIgnoreCase(dn)) {
                m_children.removeElementAt(i);
                // Listeners are told that the children property of this entry changed.
                sendAdminPropertyChangeEvents(273612805, null);
                return true;
            }
            if (e.removeLoaded(dn))
                return true;
        }
        return false;
    }

    public Object getProp(int propId) throws PropertyException
    {
        // The dn attribute is answered from the DN itself, without reading the entry.
        if (m_parent != null && propId == m_parent.getAttrPropId("dn").intValue())
            return m_dn;
        switch (propId) {
            case 1114113:
                // the first component of the DN names the entry in the tree
                int comma = m_dn == null ? -1 : m_dn.indexOf(',');
                // "cn=a,o=b" gives "cn=a"; a DN without a comma is shown whole.
                return comma < 0 ? m_dn : m_dn.substring(0, comma);
            case 1638408:
                return "images/ldapentry.gif";
            case 1049370:
                return RootList.getHelpBaseFileName();
            case 273612805:
                return vectorToObjectArray(getChildren());
            case 273613313:
                return new IAdminProp[] {
                    new CommandProp(this, CMD_REFRESH, LDAPLang.getStrCmdRefresh(),
                                    LDAPLang.getStrCmdRefresh(), 1, null) };
            // The attributes are read before the base class answers this id.
            case 282001422:
                load();
                break;
            default:
                // Any attribute id reads the entry first. Other ids never cause a read.
                if (m_parent != null && m_parent.getAttrName(propId) != null)
                    load();
        }
        return super.getProp(propId);
    }

    /**
     * A changed attribute is remembered for saveChanges.
     */
    public void setProp(int propId, Object value) throws PropertyException
    {
        super.setProp(propId, value);
        Integer id = new Integer(propId);
        // Each attribute is recorded once, only for attribute ids and only outside setAttributes.
        if (!m_bInitializing && m_parent != null && m_parent.getAttrName(propId) != null
            && !m_mods.contains(id))
            m_mods.addElement(id);
    }

    /**
     * The changes to write: each changed attribute is replaced by its values, or deleted when it
     * has none.
     */
    public Object[] getMods()
    {
        Vector mods = new Vector();
        for (int i = 0; i < m_mods.size(); i++) {
            int propId = ((Integer) m_mods.elementAt(i)).intValue();
            String name = m_parent.getAttrName(propId);
            Object value;
            try {
                // Reads the stored value without the lazy load. A property that cannot be read is
                // left out.
                value = super.getProp(propId);
            } catch (PropertyException e) {
                continue;
            }
            // A non-empty string becomes a one-value array. An empty string, an empty array or
            // null gets the other modification form. JpegAttr values get none.
            if (value instanceof String && ((String) value).length() != 0)
                value = new String[] {(String) value};
            if (value instanceof String[] && ((String[]) value).length != 0)
                mods.addElement(m_parent.m_serverAccess.createModification(2, name, (String[]) value));
            else if (!(value instanceof JpegAttr))
                mods.addElement(m_parent.m_serverAccess.createModification(4, name));
        }
        // The array comes from the server access so it has the type modifyEntry takes. It has
        // exactly mods.size() slots for copyInto.
        Object[] out = m_parent.m_serverAccess.createModificationArray(mods.size());
        mods.copyInto(out);
        return out;
    }

    public void saveChanges(int changesTo) throws SaveChangeException
    {
        Object[] mods = getMods();
        // Skips the server when nothing changed. On failure the recorded changes stay, so a later
        // save tries them again.
        if (mods.length != 0 && !m_parent.m_serverAccess.modifyEntry(m_dn, mods))
            throw new SaveChangeException(m_parent.getErrorMessage());
        m_mods.removeAllElements();
    }

    /**
     * Deletes the entry from the directory.
     */
    public void delete() throws PropertyException
    {
        if (!m_parent.m_serverAccess.deleteEntry(m_dn))
            throw new PropertyException(m_parent.getErrorMessage());
    }

    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
        if (((Integer) cmd.getProp(2687496)).intValue() == CMD_REFRESH) {
            // Only the entries below are read again; the attributes stay as loaded.
            m_children = null;
            sendAdminPropertyChangeEvents(273612805, null);
        }
        return null;
    }
}
