/*
 * Stand-in for the search result entry class of the directory client library, which can't be
 * had: a DN with its attributes.
 */
package oracle.sumatra.net.ldap;

public class LDAPSearchEntry
{
    String m_dn;
    LDAPAttribute[] m_attrs;

    public String getName()
    {
        return m_dn;
    }

    public LDAPAttribute[] getAttributes()
    {
        return m_attrs;
    }
}
