package oracle.ldap.admin.common;

/**
 * A failed saveChanges; the type is the caller's failure code. It is a
 * property failure, so a save started from setProp passes it on.
 */
public class SaveChangeException extends PropertyException
{
	public SaveChangeException(String message)
		{ super(message); }

	/**
	 * Only the message and failure code are filled in; the other two fields are left as zero and
	 * null.
	 */
	public SaveChangeException(String message, int type)
		{ super(message, type, 0, null); }

	public SaveChangeException(Exception e)
		{ super(e); }
}
