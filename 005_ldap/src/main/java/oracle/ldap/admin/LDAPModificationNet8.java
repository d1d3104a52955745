package oracle.ldap.admin;

/**
 * A modification of one attribute as the Net8 server access passes it: the operation is 1 add,
 * 2 delete or 3 replace.
 */
class LDAPModificationNet8
{
    int m_op;
    LDAPAttributeNet8 m_attr;

    public LDAPModificationNet8(int op, LDAPAttributeNet8 attr)
    {
        m_op = op;
        // Neither the operation code nor the attribute is checked here.
        m_attr = attr;
    }
}
