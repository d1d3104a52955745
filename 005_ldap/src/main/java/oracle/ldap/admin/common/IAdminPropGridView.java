package oracle.ldap.admin.common;

/**
 * Constants of the grid (property sheet) views: the units a property's value is shown in.
 */
public interface IAdminPropGridView
{
	public static final int PU_MINUTES = 1;
}
