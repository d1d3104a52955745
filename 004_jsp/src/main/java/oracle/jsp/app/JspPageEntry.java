package oracle.jsp.app;

import javax.servlet.Servlet;

/**
 * JspPageEntry represents an entry for a JSP page represented by
 * the servlet name and the last modified time.
 * This is required at JSP page runtime in order to achieve granular invalidation
 * of JSP pages upon change to the classes.
 */
public class JspPageEntry {

  /**
   * The name of the servlet (generated from the JSP page).
   */
  private String name;

  /**
   * The servlet that is associated with the JSP page.
   */
  private Servlet servlet;

  /**
   * Indicates that the servlet is invalid as a consequence of
   * change to its dependent classes.
   */
  private boolean invalid;

  /**
   * The time the entity was last modified.
   */
  private long lastModified;

  /**
   * The character encoding for this entry
   */
  private String encoding;

  /**
   * The number of threads using this entry.
   */
  private int refCount;

  /**
   * The constructor
   */
  public JspPageEntry() {
    // This resolves to the four-argument constructor with servlet and encoding both null.
    this(null, 0, null);
  }

  public JspPageEntry(String name) {
    this(name, 0, null, null);
  }

  public JspPageEntry(String name, long lastModified) {
    this(name, lastModified, null, null);
  }

  public JspPageEntry(String name, long lastModified, Servlet servlet) {
    this(name, lastModified, servlet, null);
  }

  /**
   * The constructor
   */
  public JspPageEntry(String name, long lastModified, Servlet servlet, String encoding) {
    this.name = name;
    this.lastModified = lastModified;
    this.servlet = servlet;
    this.invalid = false;
    this.encoding = encoding;
    this.refCount = 0;
  }

  /**
   * Get the name attribute of the entry object
   */
  synchronized public String getName() { return this.name; }
  /**
   * Set the name attribute of the entry object
   */
  synchronized public void setName(String name) { this.name = name; }
  /**
   * Get the servlet attribute of the entry object.
   */
  synchronized public Servlet getServlet() { return this.servlet; }
  /**
   * Set the servlet attribute of the entry object.
   */
  synchronized public void setServlet(Servlet servlet) { this.servlet = servlet; }
  /**
   * Get the lastModified attribute of the entry object.
   */
  synchronized public long getLastModified() { return this.lastModified; }
  /**
   * Set the lastModified attribute of the entry object.
   */
  synchronized public void setLastModified(long lastModified) { this.lastModified = lastModified; }
  /**
   * Get the character encoding of the entry object.
   */
  synchronized public String getEncoding() { return this.encoding; }
  /**
   * Set the character encoding of the entry object.
   */
  synchronized public void setEncoding(String encoding) { this.encoding = encoding; }
  /**
   * Indicates whether the servlet of the entry object is invalid.
   */
  synchronized public boolean isInvalid() { return this.invalid; }
  /**
   * Set the servlet as invalid attribute of the entry object.
   */
  synchronized public void setInvalid(boolean invalidInd) { this.invalid = invalidInd; }
  /**
   * Get the reference count of the entry object.
   */
  synchronized public int getRefCount() { return this.refCount; }
  /**
   * Increment reference count of the entry object.
   */
  synchronized public void incrementRefCount() {
    // refCount only reaches 0 here if it was negative before. Setters and decrement never go below
    // 0, so in practice this wakes no one.
    refCount++;
    if(refCount == 0)
      this.notifyAll();
   }
  /**
   * decrement reference count of the entry object.
   */
  synchronized public void decrementRefCount() {
    // The count never drops below zero, so an extra decrement is ignored.
    if (refCount > 0) {
      refCount--;
      // Wakes threads waiting on this entry for the last user to leave.
      if(refCount == 0)
        this.notifyAll();
    }
   }
  /**
   * internal method to set the reference count.
   */
  private void setRefCount(int refCount) {
    // This is private and unsynchronized, so it needs the monitor held: notifyAll throws
    // IllegalMonitorStateException without it.
    this.refCount = refCount;
    if(this.refCount == 0)
      this.notifyAll();
   }
}
