package oracle.ldap.admin.client;

import oracle.ldap.admin.common.IAdminProp;

/**
 * A client window showing the objects below a root object.
 */
public interface IFrame
{
    /**
     * The object whose children the window shows.
     */
    public IAdminProp getRoot();
}
