/*
 * Checked exception that Repository and UserProfile throw with a message text.
 */
package oracle.ldap.admin.appserver;

public class RepositoryException extends Exception{

	public RepositoryException(String message)
	{
		super(message);
	}

}
