package oracle.ldap.admin;

/**
 * An attribute type with its text values, as the Net8 server access passes them. A null value
 * stands for the attribute without values.
 */
class LDAPAttributeNet8
{
    String m_type;
    String[] m_values;

    public LDAPAttributeNet8(String type, String value)
    {
        m_type = type;
        // A null value gives an empty array, so getValues never returns null.
        m_values = value == null ? new String[0] : new String[] {value};
    }

    public LDAPAttributeNet8(String type, String[] values)
    {
        m_type = type;
        // A non-null array is kept as given, not copied.
        m_values = values == null ? new String[0] : values;
    }

    public String getType()
    {
        return m_type;
    }

    public String[] getValues()
    {
        return m_values;
    }

    /**
     * The Net8 access carries text values only.
     */
    public java.io.ByteArrayOutputStream[] getNoUTF8Values()
    {
        return null;
    }
}
