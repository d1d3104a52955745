/*
 * Stand-in for the asynchronous search event of the directory client library, which can't be
 * had: one found entry with the parameter the search was started with.
 */
package oracle.sumatra.net.ldap;

public class LDAPEvent
{
    Object m_userParm;
    LDAPSearchEntry m_entry;

    public Object getUserParm()
    {
        return m_userParm;
    }

    public LDAPSearchEntry getSearchEntry()
    {
        return m_entry;
    }
}
