package oracle.ldap.admin.common;

/**
 * A failed saveChanges; the type is the caller's failure code.
 */
public class SaveChangeException extends Exception
{
	int m_type;

	public SaveChangeException(String message)
		{ super(message); }

	public SaveChangeException(String message, int type)
		{
		super(message);
		m_type = type;
		}

	public SaveChangeException(Exception e)
		{ super(e.getMessage(), e); }
}
