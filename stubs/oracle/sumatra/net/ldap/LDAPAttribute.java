/*
 * Stand-in for the LDAP attribute value class of the directory client library, which can't be
 * had: an attribute type with its values, held as an UnboundID SDK Attribute.
 */
package oracle.sumatra.net.ldap;

import java.io.ByteArrayOutputStream;

import com.unboundid.ldap.sdk.Attribute;

public class LDAPAttribute
{
    final Attribute m_attr;

    public LDAPAttribute(String type)
    {
        m_attr = new Attribute(type);
    }

    public LDAPAttribute(String type, String value)
    {
        m_attr = value == null ? new Attribute(type) : new Attribute(type, value);
    }

    public LDAPAttribute(String type, String[] values)
    {
        m_attr = values == null ? new Attribute(type) : new Attribute(type, values);
    }

    public LDAPAttribute(String type, ByteArrayOutputStream value)
    {
        m_attr = new Attribute(type, value.toByteArray());
    }

    public String getType()
    {
        return m_attr.getName();
    }

    public String[] getValues()
    {
        return m_attr.getValues();
    }

    /**
     * The values as raw bytes, for values that are not UTF-8 text.
     */
    public ByteArrayOutputStream[] getNoUTF8Values()
    {
        byte[][] values = m_attr.getValueByteArrays();
        ByteArrayOutputStream[] out = new ByteArrayOutputStream[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = new ByteArrayOutputStream();
            out[i].write(values[i], 0, values[i].length);
        }
        return out;
    }
}
