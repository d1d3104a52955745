/*
 * Edits a Directory's column list as a string array under PR_COLUMNS. The constructor starts from
 * the directory's deletable attributes, and property 276758675 offers every attribute name of the
 * directory's parent as choices. saveChanges removes all current deletable columns, adds the
 * edited list, and then sends one change event for the directory.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Chooses the attributes shown as columns of a search's result table, after the DN.
 */
public class ManageTableColumns extends AdminProp
{
    static final int PR_COLUMNS = 0x10104201;

    Directory m_directory;
    String[] m_columns;

    public ManageTableColumns(Directory directory)
    {
        m_directory = directory;
        m_columns = vectorToStringArray(directory.getDeletableAttrs());
    }

    public void registerMessages()
    {
        super.registerMessages();
        registerProp(PR_COLUMNS, LDAPLang.getStrManTableColName(), LDAPLang.getStrManTableColDesc());
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
            case PR_COLUMNS:    return m_columns;
            case 1114113:
            case 2031768:       return LDAPLang.getStrManTableColName();
            // The name list is wrapped in a one-element Object array.
            case 276758675:     return new Object[] {vectorToStringArray(m_directory.m_parent.getAllAttrNames())};
        }
        return super.getProp(propId);
    }

    public void setProp(int propId, Object value) throws PropertyException
    {
        if (propId == PR_COLUMNS) {
            m_columns = (String[]) value;
            return;
        }
        super.setProp(propId, value);
    }

    /**
     * The search shows the chosen attributes, in the chosen order.
     */
    public void saveChanges(int changesTo) throws SaveChangeException
    {
        // A clone is iterated because removeAttr may change the directory's own Vector while the
        // loop runs.
        Vector old = (Vector) m_directory.getDeletableAttrs().clone();
        for (int i = 0; i < old.size(); i++)
            m_directory.removeAttr((String) old.elementAt(i), false);
        // The order of m_columns becomes the order of the addAttr calls, and a null list leaves
        // the directory with none of these columns.
        for (int i = 0; m_columns != null && i < m_columns.length; i++)
            m_directory.addAttr(m_columns[i]);
        m_directory.sendAdminPropertyChangeEvents(282001424, null);
    }
}
