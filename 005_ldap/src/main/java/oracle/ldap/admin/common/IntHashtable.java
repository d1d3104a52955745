/*
 * Wraps a Hashtable and boxes each int key into an Integer, so equal ints reach the same entry;
 * get and remove return null for an absent key.
 */
package oracle.ldap.admin.common;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A hashtable keyed by int; keys() enumerates Integers.
 */
public class IntHashtable
{
	Hashtable m_table = new Hashtable();

	public Object get(int key) { return m_table.get(new Integer(key)); }
	public Object put(int key, Object value) { return m_table.put(new Integer(key), value); }
	public Object remove(int key) { return m_table.remove(new Integer(key)); }
	public Enumeration keys() { return m_table.keys(); }
	public int size() { return m_table.size(); }
}
