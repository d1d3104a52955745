package oracle.ldap.admin.common;

import java.util.Vector;

/**
 * The root of the admin tree. Its children are the admin components that
 * can be loaded, each named in URLs by its class name; the arguments
 * (270074009) are handed to each of them.
 */
public class AdminRoot extends AdminProp
{
	static final String[] COMPONENTS = {
		"oracle.ldap.admin.appserver.AppServer",
		"oracle.ldap.admin.RootList"};

	Vector m_children;
	String[] m_args;

	/**
	 * Creates the components the first time the children are asked for.
	 */
	Vector getChildren()
		{
		if(m_children != null) return m_children;
		m_children = new Vector();
		for(int i = 0; i < COMPONENTS.length; i++)
			{
			IAdminProp child;
			try { child = (IAdminProp) Class.forName(COMPONENTS[i]).newInstance(); }
			catch(Exception e) { continue; }   // component not installed
			try {
				child.setProp(2032789, COMPONENTS[i]);
				if(m_args != null) child.setProp(270074009, m_args);
				m_children.addElement(child);
			    } catch(PropertyException e) {unexpectedException(e);}
			}
		return m_children;
		}

	public Object getProp(int propId) throws PropertyException
		{
		switch(propId)
			{
			case 1114113:
				return "Admin Root";
			case 270074009:
				return m_args;
			case 273612805:
				return vectorToObjectArray(getChildren());
			}
		return super.getProp(propId);
		}

	/**
	 * Arguments and refresh requests (8454180) go on to every child; a
	 * refresh also drops the children, so they are created again.
	 */
	public void setProp(int propId, Object value) throws PropertyException
		{
		switch(propId)
			{
			case 270074009:
				m_args = (String[]) value;
				break;
			case 8454180:
				break;
			default:
				super.setProp(propId, value);
				return;
			}
		if(m_children == null) return;
		for(int i = 0; i < m_children.size(); i++)
			((IAdminProp) m_children.elementAt(i)).setProp(propId, value);
		if(propId == 8454180) m_children = null;
		}
}
