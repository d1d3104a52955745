package oracle.ldap.admin.client;

import oracle.ldap.admin.common.IAdminProp;

/**
 * The window that hosts an editor; it hears when the edited object was saved.
 */
public interface EditorOwner
{
    /**
     * Called after an editor saved obj, so the owner can show its new state.
     */
    public void objectSaved(IAdminProp obj);
}
