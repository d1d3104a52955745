package oracle.ldap.admin.common;

/**
 * An admin object: properties keyed by int ids whose bits tell the type
 * (0x10f00000), mandatory (0x80000), access (0x60000) and hidden (0x10000).
 */
public interface IAdminProp
{
	public Object getProp(int propId) throws PropertyException;
	public void setProp(int propId, Object value) throws PropertyException;
	public void setProps(int[] propIds, Object[] values) throws PropertyException;
	public void deleteProp(int propId) throws PropertyException;
	public String getPropName(int propId);
	public String getPropDescription(int propId);
	public String[] getPropNames(int[] propIds);
	public void saveChanges(int changesTo) throws SaveChangeException;
	public void addAdminPropertyChangeListener(AdminPropertyChangeListener listener);
	public void removeAdminPropertyChangeListener(AdminPropertyChangeListener listener);
}
