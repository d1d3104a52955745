package oracle.ldap.admin.common;

/**
 * Sorting of a key array together with a parallel array of items.
 */
public class AdminSort
{
	/**
	 * Sorts the keys, ignoring case, and moves each item with its key; descending reverses the
	 * order.
	 */
	public static void qsort(String[] keys, Object[] items, boolean descending)
		{
		qsort(keys, items, 0, keys.length - 1, descending ? -1 : 1);
		}

	static void qsort(String[] keys, Object[] items, int lo, int hi, int sign)
		{
		if(lo >= hi) return;
		String pivot = keys[(lo + hi) >>> 1];
		int i = lo, j = hi;
		while(i <= j)
			{
			while(sign * compare(keys[i], pivot) < 0) i++;
			while(sign * compare(keys[j], pivot) > 0) j--;
			if(i <= j)
				{
				String k = keys[i]; keys[i] = keys[j]; keys[j] = k;
				Object o = items[i]; items[i] = items[j]; items[j] = o;
				i++; j--;
				}
			}
		qsort(keys, items, lo, j, sign);
		qsort(keys, items, i, hi, sign);
		}

	static int compare(String a, String b)
		{ return Util.addSortedCmp(a, b); }
}
