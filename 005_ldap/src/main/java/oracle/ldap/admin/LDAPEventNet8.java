package oracle.ldap.admin;

/**
 * One entry delivered by a search of the Net8 server access, with the object the search was
 * started for.
 */
class LDAPEventNet8
{
    Object m_userParm;
    LDAPSearchEntryNet8 m_entry;

    public LDAPEventNet8(Object userParm, LDAPSearchEntryNet8 entry)
    {
        m_userParm = userParm;
        // The user parameter is handed back as given with each entry.
        m_entry = entry;
    }

    public Object getUserParm()
    {
        return m_userParm;
    }

    public LDAPSearchEntryNet8 getSearchEntry()
    {
        return m_entry;
    }
}
