package oracle.ldap.admin.common;

/**
 * A failed property operation. The type tells which operation failed
 * (1 set, 2 get, 3 delete), with the property id and value involved.
 * Failures of a batch such as setProps are chained through SetNext.
 */
public class PropertyException extends Exception
{
	int m_type;
	int m_propId;
	Object m_value;
	PropertyException m_next;
	boolean m_notice, m_reminder;

	public PropertyException(String message)
		{ super(message); }

	public PropertyException(Exception e)
		{ super(e.getMessage(), e); }

	public PropertyException(String message, int type, int propId, Object value)
		{
		super(message);
		m_type = type;
		m_propId = propId;
		m_value = value;
		}

	public int GetType() { return m_type; }

	public void SetNext(PropertyException next) { m_next = next; }

	/**
	 * Marks the failure as information for the user, such as an empty search result.
	 */
	public void setNotice() { m_notice = true; }

	/**
	 * Marks the failure as a reminder of something the user must do first.
	 */
	public void setReminder() { m_reminder = true; }

	public boolean isNotice() { return m_notice; }

	public boolean isReminder() { return m_reminder; }
}
