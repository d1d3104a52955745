package oracle.ldap.admin.common;

/**
 * A property id with its value.
 */
public class PropValue
{
	int m_propId;
	Object m_value;

	public PropValue(int propId, Object value)
		{
		m_propId = propId;
		m_value = value;
		}

	public int getPropId() { return m_propId; }
	public Object getValue() { return m_value; }
}
