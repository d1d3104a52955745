package oracle.ldap.admin.common;

import java.util.Vector;

/**
 * A list of child objects, shown as the tree view children (273612805)
 * and as the rows of a table (273219601) whose columns come from the
 * sample child. Its commands are the table commands (273220108).
 */
public class AdminList extends AdminProp
{
	protected Vector m_children = new Vector();
	protected IAdminProp m_sampleChild;
	protected IAdminProp[] m_commandList;
	protected String m_displayName;

	public AdminList()
		{
		}

	public void setDisplayName(String name) { m_displayName = name; }

	public void setCommandList(IAdminProp[] commands) { m_commandList = commands; }

	public void setSampleChild(IAdminProp sample) { m_sampleChild = sample; }

	public Vector getChildren() { return m_children; }

	/**
	 * A null list empties the list.
	 */
	public void setChildren(Vector children)
		{ m_children = children == null ? new Vector() : children; }

	public void addChild(IAdminProp child) { m_children.addElement(child); }

	/**
	 * Inserts the child in the order of the children's names.
	 */
	public void addChildSorted(IAdminProp child) { addSorted(m_children, child); }

	public Object getProp(int propId) throws PropertyException
		{
		switch(propId)
			{
			case 1114113:
				return m_displayName;
			case 3080204:
				return new Integer(0x44);
			case 273612805:
				return vectorToObjectArray(m_children);
			case 273220108:
				return m_commandList;
			}
		return getTableProp(propId, m_children, m_sampleChild);
		}
}
