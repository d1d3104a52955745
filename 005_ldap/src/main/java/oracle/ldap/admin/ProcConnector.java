package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminList;

/**
 * A connector of a meta server's configuration set: an entry below the set.
 */
public class ProcConnector extends Entry
{
    public ProcConnector(Root root, AdminList holder, String dn)
    {
        // Built from the DN alone, with no attributes.
        super(root, holder, dn, null, true);
    }
}
