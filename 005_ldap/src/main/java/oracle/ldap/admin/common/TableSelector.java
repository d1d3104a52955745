package oracle.ldap.admin.common;

import java.util.Vector;

/**
 * A table of objects to choose from. Saving it hands the selected rows
 * (273220105) to the owner under the given property.
 */
public class TableSelector extends AdminList
{
	int m_propId;
	int[] m_columnProps;
	String[] m_columnNames;

	/**
	 * Without column properties and names, the columns are the visible
	 * properties of the first item.
	 */
	public TableSelector(IAdminProp owner, Vector items, int propId, String title,
			     int[] columnProps, String[] columnNames)
		{
		super(owner, items);
		m_propId = propId;
		m_columnProps = columnProps;
		m_columnNames = columnNames;
		setDisplayName(title);
		// The first item becomes the sample child, which supplies the columns when none are given;
		// an empty list sets no sample child.
		if(countChildren() > 0) setSampleChild((IAdminProp) nthChild(0));
		}

	public Object getProp(int propId) throws PropertyException
		{
		// Null column settings fall through to the inherited property, so the constructor
		// arguments only override it when they are given.
		if(propId == 282001424 && m_columnProps != null) return m_columnProps;
		if(propId == 269549601 && m_columnNames != null) return m_columnNames;
		return super.getProp(propId);
		}

	public void saveChanges(int changesTo) throws SaveChangeException
		{
		// Only the message is carried into the SaveChangeException; the failure code of the
		// PropertyException is dropped here.
		try { m_parent.setProp(m_propId, getProp(273220105)); }
		catch(PropertyException e) { throw new SaveChangeException(e.getMessage()); }
		}
}
