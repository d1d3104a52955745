package oracle.ldap.admin.common;

/**
 * A command an admin object offers: its id (2687496), label (1114113),
 * description (1638914), icon (1638408) and enabled state (8978948).
 * Reading 4784643 runs it through the parent's doCommand. A command that
 * acts on a selection (273220105) is enabled when the selection size is
 * within its bounds and its SelectionEnableFilter agrees.
 */
public class CommandProp extends AdminProp
{
	/**
	 * Decides whether a command is enabled for the selected objects.
	 */
	public interface SelectionEnableFilter
	{
		public boolean enableOnSelection(Object params, Object commid);
	}

	IAdminProp m_parent;
	int m_type;
	int m_minSelection, m_maxSelection;
	SelectionEnableFilter m_selectionFilter;

	public CommandProp(IAdminProp parent, int cmdId, String label, String desc, int type, String icon)
		{
		m_parent = parent;
		m_type = type;
		try {
			setProp(2687496, new Integer(cmdId));
			setProp(1114113, label);
			setProp(1638914, desc);
			setProp(1638408, icon);
			setProp(8978948, Boolean.TRUE);
		    } catch(PropertyException e) {unexpectedException(e);}
		}

	public CommandProp(IAdminProp parent, int cmdId, String label, String desc, int type)
		{ this(parent, cmdId, label, desc, type, null); }

	public CommandProp(IAdminProp parent, int cmdId, String label, String desc, String icon)
		{ this(parent, cmdId, label, desc, 1, icon); }

	/**
	 * A command on a selection of at least minSelection and, unless
	 * maxSelection is 0, at most maxSelection objects.
	 */
	public CommandProp(IAdminProp parent, int cmdId, String label, String desc, String icon,
			   int minSelection, int maxSelection)
		{
		this(parent, cmdId, label, desc, 1, icon);
		m_minSelection = minSelection;
		m_maxSelection = maxSelection;
		updateEnabled(null);
		}

	public int getCmdID()
		{
		try { return getInt(2687496); }
		catch(PropertyException e) { return 0; }
		}

	public void setSelectionEnableFilter(SelectionEnableFilter filter)
		{ m_selectionFilter = filter; }

	void updateEnabled(IAdminProp[] selection)
		{
		int n = selection == null ? 0 : selection.length;
		boolean enabled = n >= m_minSelection && (m_maxSelection == 0 || n <= m_maxSelection);
		if(enabled && m_selectionFilter != null)
			enabled = m_selectionFilter.enableOnSelection(selection, this);
		try { super.setProp(8978948, enabled ? Boolean.TRUE : Boolean.FALSE); }
		catch(PropertyException e) {unexpectedException(e);}
		sendAdminPropertyChangeEvents(8978948, enabled ? Boolean.TRUE : Boolean.FALSE);
		}

	public Object getProp(int propId) throws PropertyException
		{
		switch(propId)
			{
			case 4784643:
				return ((ICommandParent) m_parent).doCommand(this);
			case 4784130:
				return m_parent;
			}
		return super.getProp(propId);
		}

	public void setProp(int propId, Object value) throws PropertyException
		{
		super.setProp(propId, value);
		if(propId == 273220105 && (m_minSelection != 0 || m_maxSelection != 0 || m_selectionFilter != null))
			updateEnabled((IAdminProp[]) value);
		}
}
