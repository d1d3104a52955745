package oracle.ldap.admin.common;

/**
 * An object that runs the commands it offers. The result, if any, is
 * an object to show or edit next.
 */
public interface ICommandParent
{
	public IAdminProp doCommand(IAdminProp cmd) throws PropertyException;
}
