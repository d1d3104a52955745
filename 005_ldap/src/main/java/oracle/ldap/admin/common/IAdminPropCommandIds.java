package oracle.ldap.admin.common;

/**
 * The ids of the commands the client's menus know (the ids NavMenu gives its items): objects
 * offer commands under these ids to have them run from those items.
 */
public interface IAdminPropCommandIds
{
	public static final int CMD_CONNECT = -4;
	public static final int CMD_DISCONNECT = -3;
	public static final int CMD_REFRESH = -5;
	public static final int CMD_CREATE = -8;
	public static final int CMD_DELETE = -9;
	public static final int CMD_CREATE_LIKE = -10;
	public static final int CMD_EDIT = -51;
}
