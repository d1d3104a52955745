package oracle.ldap.admin.common;

/**
 * A view of an admin object with some properties of its own: the view
 * properties answer with the given values, the mapped properties answer
 * with other properties of the object, and every other property is the
 * object's. Editors show one object through several views.
 */
public class AdminPropView extends AdminProp
	implements AdminPropertyChangeListener, ICommandParent
{
	IAdminProp m_obj;
	int[] m_viewProps;
	Object[] m_viewValues;
	int[] m_mappedProps, m_ownProps;
	IAdminProp m_saveCommand;
	int m_saveCommandMode;
	boolean m_propagate = true;
	boolean m_skipSaveChange;

	public AdminPropView(IAdminProp obj, int[] viewProps, Object[] viewValues)
		{
		this(obj, viewProps, viewValues, null, null);
		}

	public AdminPropView(IAdminProp obj, int[] viewProps, Object[] viewValues,
			     int[] mappedProps, int[] ownProps)
		{
		m_obj = obj;
		m_viewProps = viewProps;
		m_viewValues = viewValues;
		m_mappedProps = mappedProps;
		m_ownProps = ownProps;
		obj.addAdminPropertyChangeListener(this);
		}

	/**
	 * The command that saving the view runs: after the object saves
	 * (mode 0), or instead of it (mode 1).
	 */
	public void setSaveCommand(IAdminProp cmd, int mode)
		{
		m_saveCommand = cmd;
		m_saveCommandMode = mode;
		}

	public void setSaveCommand(IAdminProp cmd)
		{ setSaveCommand(cmd, 0); }

	/**
	 * Whether the object's change events reach the view's listeners.
	 */
	public void setEventPropagation(boolean propagate)
		{ m_propagate = propagate; }

	/**
	 * A view that skips saving leaves the save to another view of the object.
	 */
	public void setSkipSaveChange(boolean skip)
		{ m_skipSaveChange = skip; }

	static int indexOf(int[] ids, int id)
		{
		if(ids != null)
			for(int i = 0; i < ids.length; i++)
				if(ids[i] == id) return i;
		return -1;
		}

	public Object getProp(int propId) throws PropertyException
		{
		int i = indexOf(m_viewProps, propId);
		if(i >= 0) return m_viewValues[i];
		i = indexOf(m_mappedProps, propId);
		if(i >= 0) return m_obj.getProp(m_ownProps[i]);
		return m_obj.getProp(propId);
		}

	public void setProp(int propId, Object value) throws PropertyException
		{
		// the language object is set while the view is being built
		if(m_obj == null) { super.setProp(propId, value); return; }
		int i = indexOf(m_viewProps, propId);
		if(i >= 0) { m_viewValues[i] = value; return; }
		i = indexOf(m_mappedProps, propId);
		m_obj.setProp(i >= 0 ? m_ownProps[i] : propId, value);
		}

	public String getPropName(int propId) { return m_obj.getPropName(propId); }

	public String getPropDescription(int propId) { return m_obj.getPropDescription(propId); }

	public void saveChanges(int changesTo) throws SaveChangeException
		{
		if(m_skipSaveChange) return;
		if(m_saveCommand == null || m_saveCommandMode == 0)
			m_obj.saveChanges(changesTo);
		if(m_saveCommand != null)
			try { m_saveCommand.getProp(4784643); }
			catch(PropertyException e) { throw new SaveChangeException(e.getMessage()); }
		}

	public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
		{ return ((ICommandParent) m_obj).doCommand(cmd); }

	/**
	 * Sends the object's changes on as changes of the view, under the
	 * view's ids for mapped properties.
	 */
	public void adminPropertyChange(AdminPropertyChangeEvent e)
		{
		if(!m_propagate) return;
		AdminPropertyChangeEvent first = null, last = null;
		for(; e != null; e = e.getNext())
			{
			int i = indexOf(m_ownProps, e.getPropId());
			AdminPropertyChangeEvent v = new AdminPropertyChangeEvent(this,
				i >= 0 ? m_mappedProps[i] : e.getPropId(), e.getOldValue(), e.getNewValue());
			if(first == null) first = v; else last.setNext(v);
			last = v;
			}
		if(m_adminPropertyChangeListener == null) return;
		for(int j = 0; j < m_adminPropertyChangeListener.size(); j++)
			((AdminPropertyChangeListener) m_adminPropertyChangeListener.elementAt(j)).adminPropertyChange(first);
		}
}
