package oracle.ldap.admin.common;

import java.util.Vector;

/**
 * A list of child objects, shown as the tree view children (273612805)
 * and as the rows of a table (273219601) whose columns come from the
 * sample child. Its commands are the table commands (273220108).
 */
public class AdminList extends AdminProp
{
	protected IAdminProp m_parent;
	protected Vector m_children = new Vector();
	protected IAdminProp[] m_childrenArr;
	protected IAdminProp m_sampleChild;
	protected IAdminProp[] m_cmdList;
	protected String m_displayName;
	protected int m_displayNameProp = 1114113;

	public AdminList()
		{
		}

	public AdminList(IAdminProp parent)
		{ m_parent = parent; }

	public AdminList(IAdminProp parent, Vector children)
		{
		m_parent = parent;
		setChildren(children);
		}

	public IAdminProp getParent() { return m_parent; }

	public void setDisplayName(String name) { m_displayName = name; }

	/**
	 * The property of the children that names them; the list is sorted by it.
	 */
	public void setDisplayNameProp(int propId) { m_displayNameProp = propId; }

	public void setIconName(String icon)
		{
		try { setProp(1638408, icon); }
		catch(PropertyException e) {unexpectedException(e);}
		}

	public void setCommandList(IAdminProp[] commands) { m_cmdList = commands; }

	public void setSampleChild(IAdminProp sample) { m_sampleChild = sample; }

	public Vector getChildren() { return m_children; }

	/**
	 * A null list empties the list.
	 */
	public void setChildren(Vector children)
		{ m_children = children == null ? new Vector() : children; }

	public int countChildren() { return m_children == null ? 0 : m_children.size(); }

	public Object nthChild(int i) { return m_children.elementAt(i); }

	public void addChild(Object child)
		{
		if(m_children == null) m_children = new Vector();
		m_children.addElement(child);
		}

	/**
	 * Adds the child unless this very object is already in the list.
	 */
	public void addChildUnique(IAdminProp child)
		{
		if(!vectorContains(m_children, child))
			addChild(child);
		}

	/**
	 * Inserts the child in the order of the children's names.
	 */
	public void addChildSorted(IAdminProp child)
		{
		if(m_children == null) m_children = new Vector();
		addSorted(m_children, child, m_displayNameProp);
		}

	public void removeChild(Object child)
		{
		int i = vectorIndexOf(m_children, child);
		if(i >= 0) m_children.removeElementAt(i);
		}

	/**
	 * Removes the objects selected (273220105) for the command.
	 */
	public void removeChildren(IAdminProp cmd) throws PropertyException
		{
		IAdminProp[] selected = (IAdminProp[]) cmd.getProp(273220105);
		if(selected != null)
			for(int i = 0; i < selected.length; i++)
				removeChild(selected[i]);
		update();
		}

	/**
	 * Tells the views that the children changed.
	 */
	public void update()
		{
		sendAdminPropertyChangeEvents(new int[] {273612805, 273219601}, null);
		}

	public Object getProp(int propId) throws PropertyException
		{
		switch(propId)
			{
			case 1114113:
				return m_displayName;
			case 3080204:
				return new Integer(0x44);
			case 273612805:
			case 273219601:
				m_childrenArr = (IAdminProp[]) vectorToObjectArray(m_children == null ? new Vector() : m_children);
				return m_childrenArr;
			case 273220108:
				return m_cmdList;
			}
		return getTableProp(propId, m_children, m_sampleChild);
		}
}
