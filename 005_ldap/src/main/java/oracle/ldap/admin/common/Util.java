package oracle.ldap.admin.common;

import java.util.Vector;

/**
 * Static helpers for vectors, arrays and lists of admin objects.
 */
public class Util
{
	/**
	 * A null array gives an empty vector.
	 */
	public static Vector objectArrayToVector(Object[] from)
		{
		Vector to = new Vector();
		if(from != null)
			for(int i = 0; i < from.length; i++)
				to.addElement(from[i]);
		return to;
		}

	/**
	 * The array is an IAdminProp[] when every element is an admin object,
	 * so callers can cast child lists to IAdminProp[].
	 */
	public static Object[] vectorToObjectArray(Vector from)
		{
		if(from == null) return null;
		boolean props = true;
		for(int i = 0; i < from.size(); i++)
			if(!(from.elementAt(i) instanceof IAdminProp))
				props = false;
		// The element type is chosen before copying so callers may cast the result; an empty
		// vector counts as all admin objects and gives an empty IAdminProp[].
		Object[] to = props ? new IAdminProp[from.size()] : new Object[from.size()];
		from.copyInto(to);
		return to;
		}

	public static String[] vectorToStringArray(Vector from)
		{
		if(from == null) return null;
		String[] to = new String[from.size()];
		for(int i = 0; i < to.length; i++)
			to[i] = from.elementAt(i) == null ? null : from.elementAt(i).toString();
		return to;
		}

	public static Object[] cloneAdminPropArray(AdminProp[] from)
		{
		if(from == null) return null;
		AdminProp[] to = new AdminProp[from.length];
		// Shallow copy: the new array holds the same objects as the old one.
		System.arraycopy(from, 0, to, 0, from.length);
		return to;
		}

	/**
	 * Membership by reference; admin objects compare their properties in
	 * equals, so Vector.contains would match look-alikes.
	 */
	public static boolean vectorContains(Vector v, Object checkFor)
		{ return vectorIndexOf(v, checkFor) >= 0; }

	public static int vectorIndexOf(Vector v, Object checkFor)
		{
		if(v == null) return -1;
		// Compares with ==, so an equal but distinct object gives -1.
		for(int i = 0; i < v.size(); i++)
			if(v.elementAt(i) == checkFor)
				return i;
		return -1;
		}

	public static boolean vectorContainsIgnoreCase(Vector v, String checkFor)
		{
		if(v == null) return false;
		for(int i = 0; i < v.size(); i++)
			if(v.elementAt(i) != null && v.elementAt(i).toString().equalsIgnoreCase(checkFor))
				return true;
		return false;
		}

	/**
	 * Removes from the first vector every element of the second.
	 */
	public static void subtract(Vector from, Vector subtractVector)
		{
		if(from == null || subtractVector == null) return;
		for(int i = 0; i < subtractVector.size(); i++)
			while(from.removeElement(subtractVector.elementAt(i)));
		}

	/**
	 * Keeps in the first vector only the elements the second also holds.
	 */
	public static void intersect(Vector first, Vector second)
		{
		if(first == null) return;
		// Walking backwards keeps the indices of unvisited elements valid while elements are
		// removed. A null second vector empties the first.
		for(int i = first.size() - 1; i >= 0; i--)
			if(second == null || !second.contains(first.elementAt(i)))
				first.removeElementAt(i);
		}

	/**
	 * Either argument being null throws NullPointerException.
	 */
	public static int compareToIgnoreCase(String f, String to)
		{ return f.toLowerCase().compareTo(to.toLowerCase()); }

	/**
	 * Orders strings ignoring case, other comparable values naturally and
	 * null first.
	 */
	public static int addSortedCmp(Object o1, Object o2)
		{
		// Null sorts before any value and two nulls are equal; for example, null against "a" gives
		// 0 - 1 = -1.
		if(o1 == null || o2 == null)
			return (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
		if(o1 instanceof String && o2 instanceof String)
			return compareToIgnoreCase((String) o1, (String) o2);
		// Requiring the same class avoids a ClassCastException, as when an Integer meets a Long;
		// mixed types are compared by their strings instead.
		if(o1 instanceof Comparable && o1.getClass() == o2.getClass())
			return ((Comparable) o1).compareTo(o2);
		return compareToIgnoreCase(o1.toString(), o2.toString());
		}

	/**
	 * Inserts the object after every element whose property is not greater.
	 */
	public static void addSorted(Vector to, IAdminProp val, int prop)
		{
		try {
			Object key = val.getProp(prop);
			int i = to.size();
			// The scan runs back from the end and stops at the first element that is not greater,
			// so equal keys keep their insertion order.
			while(i > 0 && addSortedCmp(((IAdminProp) to.elementAt(i - 1)).getProp(prop), key) > 0)
				i--;
			to.insertElementAt(val, i);
		    } catch(PropertyException e)
			{
			// If any property read fails, whether the new object's or an element's, the object is
			// still kept by appending it at the end.
			AdminProp.sUnexpectedException(e);
			to.addElement(val);
			}
		}

	/**
	 * Counts the objects whose property equals the value, stopping at max
	 * when max is positive.
	 */
	public static int count(Vector in, int key, Object val, int max)
		{
		int n = 0;
		if(in == null) return 0;
		// A max of zero or less means no limit; a max of 1 just tells whether any object matches.
		for(int i = 0; i < in.size() && (max <= 0 || n < max); i++)
			if(keyEqualsValue((IAdminProp) in.elementAt(i), val, key))
				n++;
		return n;
		}

	public static Object[] findObjects(Vector in, int propId, Object matchFor)
		{
		if(in == null) return null;
		// Every element must be an admin object; any other element makes the copy into the
		// IAdminProp[] throw ArrayStoreException.
		Object[] a = new IAdminProp[in.size()];
		in.copyInto(a);
		return findObjects((IAdminProp[]) a, propId, matchFor);
		}

	/**
	 * The objects whose property equals the value, or null when none does.
	 */
	public static Object[] findObjects(IAdminProp[] in, int propId, Object matchFor)
		{
		if(in == null) return null;
		Vector found = new Vector();
		for(int i = 0; i < in.length; i++)
			if(keyEqualsValue(in[i], matchFor, propId))
				found.addElement(in[i]);
		// No match gives null rather than an empty array, which lets findObject test for null
		// before taking the first element.
		return found.size() == 0 ? null : vectorToObjectArray(found);
		}

	public static Object findObject(Vector in, int propId, Object matchFor)
		{
		Object[] found = findObjects(in, propId, matchFor);
		return found == null ? null : found[0];
		}

	public static Object findObject(IAdminProp[] in, int propId, Object matchFor)
		{
		Object[] found = findObjects(in, propId, matchFor);
		return found == null ? null : found[0];
		}

	/**
	 * Strings match ignoring case.
	 */
	public static boolean keyEqualsValue(IAdminProp left, Object right, int propId)
		{
		// A property that cannot be read counts as no match rather than an error.
		try {
			Object value = left.getProp(propId);
			// Null matches only null.
			if(value == null || right == null) return value == right;
			if(value instanceof String && right instanceof String)
				return ((String) value).equalsIgnoreCase((String) right);
			return value.equals(right);
		    } catch(PropertyException e) { return false; }
		}

	/**
	 * The list property holding the children of an object with the given
	 * status bits: the table rows (273219601) for list objects (0x40), else
	 * the tree view children (273612805).
	 */
	public static int getChildListProperty(Integer status)
		{
		// A null status is treated as having no list bit.
		if(status != null && (status.intValue() & 0x40) != 0)
			return 273219601;
		return 273612805;
		}
}
