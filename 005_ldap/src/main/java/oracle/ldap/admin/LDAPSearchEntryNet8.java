package oracle.ldap.admin;

/**
 * An entry found by the Net8 server access: its DN and attributes.
 */
class LDAPSearchEntryNet8
{
    String m_dn;
    LDAPAttributeNet8[] m_attrs;

    public LDAPSearchEntryNet8(String dn, LDAPAttributeNet8[] attrs)
    {
        m_dn = dn;
        m_attrs = attrs;
    }

    public String getName()
    {
        return m_dn;
    }

    public Object[] getAttributes()
    {
        // The stored array itself, not a copy. It is null if the entry was built with null.
        return m_attrs;
    }
}
