package oracle.ldap.admin.common;

import java.util.Enumeration;
import java.util.EventObject;

/**
 * A change of one property of an admin object. Changes sent together
 * are chained through getNext, and enumerate the rest of the chain.
 */
public class AdminPropertyChangeEvent extends EventObject implements Enumeration
{
	int m_propId;
	Object m_oldValue, m_newValue;
	AdminPropertyChangeEvent m_next;

	public AdminPropertyChangeEvent(Object source, int propId, Object oldValue, Object newValue)
		{
		super(source);
		m_propId = propId;
		m_oldValue = oldValue;
		m_newValue = newValue;
		}

	/**
	 * The same chain of changes, sent on by another source.
	 */
	public AdminPropertyChangeEvent(Object source, AdminPropertyChangeEvent e)
		{
		this(source, e.m_propId, e.m_oldValue, e.m_newValue);
		if(e.m_next != null)
			m_next = new AdminPropertyChangeEvent(source, e.m_next);
		}

	public int getPropId() { return m_propId; }
	public Object getOldValue() { return m_oldValue; }
	public Object getNewValue() { return m_newValue; }
	public AdminPropertyChangeEvent getNext() { return m_next; }
	public void setNext(AdminPropertyChangeEvent next) { m_next = next; }

	public boolean hasMoreElements() { return m_next != null; }

	public Object nextElement() { return m_next; }
}
