/*
 * Stand-in for the asynchronous search event of the directory client library, which can't be
 * had: one found entry with the parameter the search was started with.
 */
package oracle.sumatra.net.ldap;

public class LDAPEvent
{
    final Object m_userParm;
    final LDAPSearchEntry m_entry;

    public LDAPEvent(Object userParm, LDAPSearchEntry entry)
    {
        m_userParm = userParm;
        m_entry = entry;
    }

    public Object getUserParm()
    {
        return m_userParm;
    }

    public LDAPSearchEntry getSearchEntry()
    {
        return m_entry;
    }
}
