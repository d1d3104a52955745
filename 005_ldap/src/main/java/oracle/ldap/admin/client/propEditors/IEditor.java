package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

/**
 * An editor of an admin object (a tabbed view, or one of its pages): it commits and reverts the
 * user's changes and tells whether there are any.
 */
public interface IEditor
{
    public Object getHelpObject();
    public boolean displayObject(Object o);
    public Object getObject();
    public boolean setObject(Object o);
    public int getEditorType();
    public void setupToolbar(int level);
    /**
     * Whether there are uncommitted changes; sbMsg, when given, gets a description of them.
     */
    public boolean isModified(StringBuffer sbMsg);
    /**
     * revert drops uncommitted changes; commit saves them and, as TabPage shows, returns false
     * when that fails.
     */
    public void revert();
    public boolean commit();
    public void update();
    public IAdminProp[] getCommandList();
    public IAdminProp properties();
    public void shutdown();
}
