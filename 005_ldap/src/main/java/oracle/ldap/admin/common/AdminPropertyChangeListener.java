package oracle.ldap.admin.common;

/**
 * Receives the chain of change events an admin object sends.
 */
public interface AdminPropertyChangeListener
{
	public void adminPropertyChange(AdminPropertyChangeEvent e);
}
