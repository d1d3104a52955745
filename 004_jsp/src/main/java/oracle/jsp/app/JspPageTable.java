package oracle.jsp.app;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * JspPageTable represents a hash table of JSP page entries
 * represented by the servlet name and the last modified time.
 * Upon invalidation, the servlet name will be marked invalid attribute.
 * This is required at JSP page runtime in order to achieve granular invalidation
 * of JSP pages upon change to the classes.
 */
public class JspPageTable {

  /**
   * Hashtable of page entries with
   * (key,attribute) = (page URI, JspPageEntry).
   */
  Hashtable pages;

  /**
   * The constructor
   */
  public JspPageTable() {
    pages = new Hashtable();
  }

  /**
   * Get the page entry with the given page uri.
   */
  synchronized public JspPageEntry getEntry(String name) {
    return ((JspPageEntry)pages.get(name));
  }

  /**
   * Put the page entry in the table.
   */
  synchronized public void putEntry(String name, JspPageEntry entry)
    throws DuplicateEntryException {
    // An existing key is never replaced. To swap an entry, remove it first.
    if (pages.containsKey(name))
      throw new DuplicateEntryException(name);
    pages.put(name, entry);
  }

  /**
   * Remove the page entry with the given page uri.
   */
  synchronized public JspPageEntry removeEntry(String name) {
    return ((JspPageEntry)pages.remove(name));
  }

  /**
   * Enumerator of page entries in the table.
   */
  synchronized public Enumeration elements() {
    // The enumeration reads the live table, and the lock is held only while it is created, not
    // while it is walked.
    return(pages.elements());
  }
}
