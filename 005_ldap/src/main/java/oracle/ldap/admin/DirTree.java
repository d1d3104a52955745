package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

/**
 * The browse tree of a connection: below the given entry, or from the server's naming contexts
 * when there is none. Entries are read one level at a time as the tree is opened.
 */
public class DirTree extends AdminList implements ICommandParent
{
    Root m_root;
    Entry m_top;

    public DirTree(Root root, Entry top)
    {
        super(root);
        m_root = root;
        m_top = top;
        // Null until getTopEntries reads it.
        m_children = null;
    }

    Vector getTopEntries()
    {
        if (m_children == null) {
            if (m_top != null) {
                // The tree shares the top entry's children vector, so changes to one show in the
                // other.
                m_children = m_top.getChildren();
            } else {
                m_children = new Vector();
                // Each naming context becomes a top node whose attributes are read later. A null
                // list gives an empty tree.
                String[] contexts = m_root.m_serverAccess.getNamingContexts();
                for (int i = 0; contexts != null && i < contexts.length; i++)
                    m_children.addElement(new Entry(m_root, this, contexts[i], null, true));
            }
        }
        return m_children;
    }

    public Object getProp(int propId) throws PropertyException
    {
        // These property ids read the top level first.
        if (propId == 273612805 || propId == 273219601)
            getTopEntries();
        return super.getProp(propId);
    }

    /**
     * Reads the tree again.
     */
    public void refresh()
    {
        // The next getProp reads the tree from the server again.
        m_children = null;
        update();
    }

    /**
     * Shows a new entry under its parent, if that part of the tree has been read.
     */
    public void addNewChild(NewEntry entry)
    {
        String dn = entry.getDn();
        // The parent DN is everything after the first comma: "cn=a,o=b" gives "o=b". A DN with no
        // comma, or a tree not yet read, is left out.
        int comma = dn.indexOf(',');
        if (comma < 0 || m_children == null)
            return;
        String parentDn = dn.substring(comma + 1).trim();
        for (int i = 0; i < m_children.size(); i++) {
            Entry parent = ((Entry) m_children.elementAt(i)).findLoaded(parentDn);
            // Only a parent whose children were already read gets the entry. Otherwise the entry
            // appears when those children are read.
            if (parent != null && parent.m_children != null) {
                parent.m_children.addElement(new Entry(m_root, this, dn, null, true));
                parent.sendAdminPropertyChangeEvents(273612805, null);
                return;
            }
        }
    }

    /**
     * Takes a deleted entry out of the tree.
     */
    public void removeOldChild(Entry entry)
    {
        if (m_children == null)
            return;
        for (int i = 0; i < m_children.size(); i++) {
            Entry e = (Entry) m_children.elementAt(i);
            // DNs compare without case. A top-level match is removed here; deeper matches are
            // removed by the entry holding them.
            if (e.getDn().equalsIgnoreCase(entry.getDn())) {
                m_children.removeElementAt(i);
                update();
                return;
            }
            if (e.removeLoaded(entry.getDn()))
                return;
        }
    }

    /**
     * Refresh (-8195) reads the tree again.
     */
    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
        // Other commands are ignored, and null is always returned.
        if (((Integer) cmd.getProp(2687496)).intValue() == -8195)
            refresh();
        return null;
    }

    public void cleanup()
    {
        m_children = null;
        m_root = null;
        m_top = null;
    }
}
