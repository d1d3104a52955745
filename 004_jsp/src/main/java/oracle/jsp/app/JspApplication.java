package oracle.jsp.app;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.jsp.event.ApplicationEvent;
import oracle.jsp.event.ApplicationListener;
import oracle.jsp.parse.JspEncodingException;
import oracle.jsp.parse.JspParseException;
import oracle.jsp.provider.JspClassProvider;
import oracle.jsp.provider.JspCompileException;
import oracle.jsp.provider.JspReqResourceException;
import oracle.jsp.provider.JspResourceProvider;
import oracle.jsp.runtime.JspHttpSession;
import oracle.jsp.runtime.JspServletContext;
import oracle.jsp.runtime.OracleJspWriter;
import oracle.jsp.util.JspUtil;
import oracle.jsp.util.JspVersion;

/**
 * Makes the application representation available for the specific needs of the 
 * Oracle JSP runtime. This class provides the central storage area for all 
 * state information associated with both global and active instances of a 
 * specific application. 
 * State information encapsulated by this class includes the
 * <code>JspAppLoader</code> instance used by the application, the servlet 
 * configuration information for the application's initial invocation by the 
 * JSP processor, the associated servlet context, the set of initialization
 * parameters for the servlet, and all active sessions.
 * <p>
 * The JspApplication class also provides methods for client requests and 
 * response servicing that requires storage of context across multiple servlet 
 * instances. These include coordinating the initialization, reloading, and 
 * invalidation of pages based on their state. It implements the Java Servlet 
 * API <code>ServletConfig</code> interface for maintaining configuration 
 * properties of the corresponding servlets. 
 * <p>
 * Application state transitions trigger notification of the application's
 * <code>ApplicationListener</code> via a fired <code>ApplicationEvent</code>.
 * <p>
 * This class and its capabilities are accessed by the host servlet engine. None of
 * its methods are of immediate interest to the JSP developer.
 */

public class JspApplication implements ServletConfig,
                                       HttpSessionBindingListener {

  /**
   * Resource path for properties maintained for this class.
   */
  static private final String MSG_FILE = "oracle.jsp.app.LocalStrings";

  /**
   * Associated properties.
   */
  static private ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);

  /**
   * Character string containing the delimiter used to separate portions
   * of URL paths.
   */
  static final String separator = "/";

  /**
   * Character containing the delimiter used to separate portions
   * of URL paths.
   */
  static final char separatorChar = separator.charAt(0);

  /**
   * Name of the default page.
   */
  static final String DEFAULT_PAGE = "index.jsp";

  /**
   * The name of the application (virtual path).
   */
  private String name;

  /**
   * The name of the page that will serve as a default for all directory
   * requests (i.e., index.jsp, default.html, etc.).
   */
  private String defaultPage = DEFAULT_PAGE;

  /**
   * The application global variables initialization pageTable entry for this
   * app (void if none is specified).
   */
  private JspGlobals globals;

  /**
   * The appLoader page table for maintaining the state of all pages in this
   * application.
   */
  private JspPageTable pageTable;

  /**
   * A synchronization entry for initial page access.
   */
  private JspPageEntry syncPageEntry;

  /**
   * Container of the native sessions bound to this application, keyed by
   * session id.
   */
  private Hashtable sessions;

  /**
   * Handle to the actual servlet's servlet context, which is the servlet 
   * container's instance of the servlet engine (core HTTP server code, etc.)
   */
  private ServletContext nativeContext;

  /**
   * The ServletContext instance that is associated with this application.
   */
  private ServletContext servletContext;

  /** 
   * The ServletConfig instance that is associated with this application.
   */
  private ServletConfig servletConfig;

  /**
   * The number of active references to this application.
   */
  private int refCount;

  /**
   * A flag indicating whether the JspApplication instance is invalid.
   * This occurrs when the application has been reloaded.
   */
  private boolean invalid;

  /**
   * Needs cleanup is used to indicate that a cleanup operation is required
   * when the application becomes dormant.
   */
  private boolean needsCleanup;

  /**
   * Handle for application interoperability (i.e., to find resources/classes).
   */
  private JspResourceProvider pageRepository;  // what it is in the app dir

  /**
   * Handle for application interoperability (i.e., to find resources/classes).
   */
  private JspResourceProvider pageProvider;

  /**
   * Handle for application interoperability (i.e., to find resources/classes).
   */
  private JspClassProvider classLoader;     //what it is in the app dir

  /**
   * Handle for the JSP application loader types.
   */
  private JspAppLoader appLoader;

  /**
   * Constant indicating that the client encodes an invalid precompile request
   */
  public static final int PRECOMPILE_INVALID = -1;

  /**
   * Constant indicating that the client has not requested precompile-only
   */
  public static final int PRECOMPILE_OFF = 0;

  /**
   * Constant indicating that the client wants precompile-only
   */
  public static final int PRECOMPILE_ON = 1;

  /**
   * Query parameter name for JSP precompile directive
   */
  public static final String PRECOMPILE_PARAM = "jsp_precompile";
  /**
   * Cached length of the parameter name; precompileOn uses it both to detect a bare
   * "jsp_precompile" term and to index the character that must be '=' after it.
   */
  public static final int    PRECOMPILE_PARAM_LEN = PRECOMPILE_PARAM.length();

  /**
   * Constructor for derived classes.
   */
  protected JspApplication() { }

  /**
   * Constructs the application.
   * @param name the application property as specified in the filter config 
   * file.
   * @param appLoader the page loader associated with this application.
   * @param pageProvider resource provider that supplies pages for this app.
   * @param pageRepository resource provider for engine-generated app files.
   * @param classLoader the class loader used for the application's pages.
   * @param context request context
   */

  protected JspApplication(String name, 
                           JspAppLoader appLoader, // provides engine
                           JspResourceProvider pageProvider,   // app source
                           JspResourceProvider pageRepository, // app`s res
                           JspClassLoader classLoader,        // app`s loader
			   JspRequestContext context) {
    // Both values are taken from the request context of the first request that creates the
    // application, so every later request shares that request's context and config.
    nativeContext = context.servletContext;
    servletConfig = context.servletConfig;   

    this.name = name;
    this.appLoader = appLoader;	
    this.pageProvider = pageProvider;
    this.pageRepository = pageRepository;
    this.classLoader = classLoader;
    this.syncPageEntry = new JspPageEntry();
    this.sessions = new Hashtable();
    this.pageTable = new JspPageTable();
    this.refCount = 0;
    this.invalid = false;
    // The application's own servlet context wraps the native one through the loader's context
    // provider, so attributes set here land in the wrapper, not directly in the container's
    // context.
    servletContext = this.appLoader.getContextProvider().getServletContext(
    	nativeContext, this.pageProvider);
    //jspSession mgr
    if (JspVersion.getServletVersion(nativeContext) == 1)
      ((JspServletContext)this.servletContext).setAttribute("oracle.jsp.jspSessionMgr", this);
    else	
      servletContext.setAttribute("oracle.jsp.jspSessionMgr", this);
    //app path
    String appPath = this.pageProvider.getAppRoot();
    // An application rooted at "/" that is reached through an alias takes the alias as its path,
    // always ending in '/': alias "/docs" becomes "/docs/", "/docs/" stays as is.
    if (appPath.equals("/")&&context.aliasRoot!=null) {
	if(context.aliasRoot.charAt(context.aliasRoot.length()-1)!='/')
	  appPath = context.aliasRoot + "/";
	else
	  appPath = context.aliasRoot;
    }
    // Servlet API version 1 contexts need the JspServletContext cast to set attributes; invalidate
    // removes the same three attribute names along the same two branches, so a new attribute must
    // be added in both places.
    if (JspVersion.getServletVersion(nativeContext) == 1) {
      ((JspServletContext)this.servletContext).setAttribute("oracle.jsp.jspApplicationPath",
      	appPath);
      ((JspServletContext)this.servletContext).setAttribute("oracle.jsp.jspFullApplicationPath",
      	this.pageProvider.translateToFullPath("/"));
    }	
    else {
      servletContext.setAttribute("oracle.jsp.jspApplicationPath",
      	appPath);
      servletContext.setAttribute("oracle.jsp.jspFullApplicationPath",
      	this.pageProvider.translateToFullPath("/"));
    }
  }

  /**
   * Retrieves the value of the named initialization parameter from 
   * the associated servlet configuration resource file. 
   * 
   * @param name the name of the property to be retrieved.
   * @return the property value for the corresponding property name.
   */

  public String getInitParameter(String name) { 
    return servletConfig.getInitParameter(name);  
  }

  /**
   * Obtains the names of the initialization parameters as an enumerator 
   * object.
   *
   * @return a reference to the enumerator object of the properties in 
   * this instance.
   */

  public Enumeration getInitParameterNames() {
    return servletConfig.getInitParameterNames();
  }
   
  /**
   * Obtains a reference to the current servlet context which is used to 
   * store key/value attributes for the lifetime of the servlet invocation.
   *
   * @return a reference to the servlet context of the associated servlet.
   */

  public ServletContext getServletContext() {
    return servletContext;
  }

  /**
   * Obtains the servlet name from the associated configuration object.
   *
   * @return the servlet name from the associated configuration object.
   */

  public String getServletName() { 
    return servletConfig.getServletName();
  }

  /**
   * Obtains a reference to the native servlet context of the servlet
   * container.
   *
   * @return a reference to the native servlet context.
   */

  public ServletContext getNativeServletContext() {
    return nativeContext;
  }

   /**
   * Checks if the target JSP page is already in the page table. If found, it
   * gets the Servlet instance and loads it. If not, it then loads the target
   * by class name, adds its instance into table, and wraps up with the
   * request/response.
   * @param request the client request
   * @param response the server's response
   */
  public void dispatchRequest(HttpServletRequest request,
                              HttpServletResponse response)
                                throws ServletException, IOException,
                                       JspReloadException,
                                       JspCompileException, 
				       JspEncodingException,
				       JspParseException,
				       JspReqResourceException {

    // Page lookup key: a request for "/shop/cart/view.jsp" gives a package from the lowercased
    // directory part ("shop.cart" after identifier encoding), so the key is "shop.cart." plus the
    // class name derived from the URL; a page at the root has an empty package and the key is the
    // class name alone.
    String fullPath = JspUtil.stripProtocol(JspUtil.getRequestURI(request));

    String className = JspUtil.getClassNameFromURL(fullPath);
    String requestURI = JspUtil.stripTarget (fullPath, separatorChar).toLowerCase();
    String packageName = JspUtil.encodeToJavaIdentifier(
                           (requestURI.length() <= 1) ? ""
                             : requestURI.substring(1).replace('/', '.'), '.');
    String entryName = (packageName.length() > 0)
                       ? (packageName + "." + className)
                       : className;

    Object pageLock = null;
    JspPageEntry pageEntry;
    Servlet servlet;

    // if found in local page table, get its page entry
    JspPageEntry entries = pageTable.getEntry(entryName);
    // An unseen page has no entry yet, so all first loads lock on the shared syncPageEntry, and
    // two threads cannot both load and register the same new page.
    pageEntry = (entries != null) ? entries : syncPageEntry;

    synchronized (pageEntry) {
      if (pageEntry.isInvalid())
        throw new JspReloadException();

      JspPageEntry entries2;
      // Another thread may have registered this page while we waited on syncPageEntry; a reload
      // exception sends the caller to retry, so the request then locks on the real entry.
      if ((pageEntry == syncPageEntry) && ((entries2 = pageTable.getEntry(
                                             entryName)) != null))
        if (entries2 != pageEntry)
          throw new JspReloadException();

      try {
        // a page declaring a different encoding is loaded again with that encoding
     	try {
       	  // The page is first loaded with the request's default encoding; when the page declares a
       	  // different one, the loader raises JspEncodingException and the load is repeated once
       	  // with the declared encoding, which is also set on the response content type.
       	  pageEntry = appLoader.getPage(this, entries, fullPath, packageName,	
       	    className, appLoader.getDefaultEncoding(request, response), request);	
      	}
     	catch (JspEncodingException eex) {
       	  response.setContentType("text/html;charset="+ eex.getSpecifiedEncoding());
       	  // retry the get page attempt with the new jsp page enconding.
          pageEntry = appLoader.getPage(this, entries, fullPath,
            packageName, className, eex.getSpecifiedEncoding(), request);
     	}
      } catch (FileNotFoundException fne) {
        throw new ServletException(fne.toString());
      } catch (IllegalAccessException iae) {
        throw new ServletException(iae.toString());
      }

      // Register under the name the loaded entry reports, which can differ from the key computed
      // above; a duplicate here means another thread got in unsynchronized, and it is only logged.
      String newEntryName = pageEntry.getName();
      JspPageEntry currentEntry = pageTable.getEntry(newEntryName);

      // add the page to the table if it is not there yet
      if (currentEntry == null) {
        try {
          pageTable.putEntry(newEntryName, pageEntry);

        } catch (DuplicateEntryException jde) {
          servletContext.log(jde, msgs.getString("not_sync"));
        }
      }

      // The reference count is raised while still holding the entry lock, so deactivatePage, which
      // waits for the count to reach zero under the same lock, cannot destroy the servlet between
      // lookup and service.
      pageEntry.incrementRefCount();
      servlet = pageEntry.getServlet();
    }

    try {
      int result = precompileOn(request);

      switch (result) {
        case PRECOMPILE_OFF:
          // if single thread model, need to synchronize service method
          if (servlet instanceof SingleThreadModel) {
            // Single-thread-model servlets are serialized on their page entry; other servlets are
            // served concurrently, outside the lock.
            synchronized (pageEntry) {
              servlet.service(request, response);
	    }
          } else {
            servlet.service(request, response);
	  }
          break;

        case PRECOMPILE_ON:
          reportCompilation(request, response);
          break;

        default:
          response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, 
	                     msgs.getString("invalid_jsp_precompile_value"));
          break;
      }
    } finally {
      // Always released, even when service throws, or deactivatePage and invalidate would wait
      // forever on this entry.
      pageEntry.decrementRefCount();
    }
  }

  /**
   * Indicates whether or not the client has set the precompile-only option.
   * The algorithm is basically:
   * If "jsp_precompile" defined in query string:
   *   if no value appended
   *      return PRECOMPILE_ON
   *   else
   *      if the value is anything other than "true" or "false"
   *        return PRECOMPILE_INVALID
   *      else
   *        return PRECOMPILE_ON for "true", PRECOMPILE_OFF for "false"
   * else
   *   return PRECOMPILE_OFF
   */
  public static int precompileOn(HttpServletRequest request)
  {
    // The raw query string is scanned first so that a jsp_precompile value sent only in a POST
    // body does not count; a term such as "jsp_precompileX=1" neither matches nor stops the scan.
    String query = request.getQueryString();

    if (query == null)                      // no query string
      return PRECOMPILE_OFF;
    else {                                  // no precompile term
      boolean found = false;

      for (StringTokenizer st = new StringTokenizer(query, "&"); st.hasMoreTokens();) {
        String term = st.nextToken();

	if (term.startsWith(PRECOMPILE_PARAM))
	  if (term.length() == PRECOMPILE_PARAM_LEN)    // just precompile
	    return PRECOMPILE_ON;
	  else if (term.charAt(PRECOMPILE_PARAM_LEN) == '='){
	    found = true;
	    break;
	  }
      }

      if (!found)
        return PRECOMPILE_OFF;
    }

    // precompile parameter specified

    String val = request.getParameter(PRECOMPILE_PARAM);

    // The term appeared with '=' but the parameter has no value here, which is treated as invalid
    // rather than off.
    if (val == null)
      return PRECOMPILE_INVALID;
    else if (val.equals("true"))
      return PRECOMPILE_ON;
    else if (val.equals("false"))
      return PRECOMPILE_OFF;
    else
      return PRECOMPILE_INVALID;
  }

  /**
   * Reports successful compilation of the JSP to the client. Used if the
   * client requested precompile-only.
   */
  private static void reportCompilation (HttpServletRequest request,
                                         HttpServletResponse response) {
    PrintWriter out;

    try {
      // initialize output
      out = OracleJspWriter.acquireWriter(response);
    } catch (Exception jiex) {
      // If no writer can be obtained, the success page is skipped and the response is left empty.
      return;
    }

    out.println("<HTML><BODY>");
    out.println("<P> <H2  ALIGN=CENTER>"                            +
	        msgs.getString("jsp_msg_hdr")                   +
               "</H2> <HR  ALIGN=CENTER> <P>");
    // The request URI is client-controlled, so it is escaped before being written into the HTML
    // page.
    out.println(escapeHtml(request.getRequestURI()));
    out.println(msgs.getString("jsp_precompile_success"));
    out.println("</BODY></HTML>");
    
    out.close();
  }

  /**
   * Encodes the HTML special characters of a plain text value.
   */
  private static String escapeHtml(String text) {
    // Null passes through as null; every other character besides the five special ones is copied
    // unchanged.
    if (text == null)
      return null;
    StringBuffer sb = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '<':  sb.append("&lt;");   break;
        case '>':  sb.append("&gt;");   break;
        case '&':  sb.append("&amp;");  break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&#39;");  break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Obtains the name of the application represented by the class.
   */

  public synchronized String getName() {
    return name;
  }

  /**
   * Obtains the name of the application represented by the class.
   */

  public String getAppPath() {
    return getName();	
  }

  /**
   * Sets the name of the application to the string specified.
   */

  protected synchronized void setName(String name) {
    this.name = name;
  }

  /**
   * Sets the name of the application to the string specified.
   */

  protected void setAppPath(String appPath) {
    setName(appPath);
  }

  /**
   * Checks whether global variables are specified for this application.
   */

  public synchronized boolean hasGlobals() {
    if (globals == null)
      return false;
    else
      return true;
  }

  /** 
   * Returns the global variables, if any, specified for this application.
   */

  public synchronized JspGlobals getGlobals() {
    return globals;
  }

  /**
   * Sets the global variables for this application to the settings 
   * specified in the supplied parameter.
   */

  protected synchronized void setGlobals(JspGlobals globals) {
    this.globals = globals;
  }

  /**
   * Obtains the current class loader for this application.
   */

  public synchronized JspClassProvider getClassLoader() {
    return classLoader;
  }

  /**
   * Obtains the configuration information for the servlet container and/or
   * engine associated with this application.
   */

  public synchronized ServletConfig getServletConfig() {
    return servletConfig;
  }

  /**
   * Sets the class loader for this application.
   */

  protected synchronized void setClassLoader(JspClassProvider classLoader) {
    this.classLoader = classLoader;
  }
  
  /**
   * Obtains the page repository for this application.
   */

  public synchronized JspResourceProvider getPageRepository() {
    return pageRepository;
  }

  /**
   * Sets the page repository for this application.
   */

  protected synchronized void setPageRepository
                                (JspResourceProvider pageRepository) {
    this.pageRepository = pageRepository;
  }

  /**
   * Obtains the provider of the various physical resources used by this
   * application. These include the location of the various pages defined
   * by the application specific content.
   */

  public synchronized JspResourceProvider getPageProvider() {
    return pageProvider;
  }

  /**
   * Fire <code>ApplicationEvent</code> events at transition points in the
   * application's life cycle.
   * @param event the integer value representing the start or end of events.
   */

  protected void notifyApplicationEvent(int event) {
    // Events are delivered only when the application has a globals entry whose instance is an
    // ApplicationListener; any failure to obtain it drops the event silently.
    if (globals == null)
      return;

    ApplicationListener al;

    try { al = (ApplicationListener) globals.getInstance(); }
    catch (Throwable t) { return; }

    // event 0 marks the application start
    if (event == 0)
      al.applicationOnStart(new ApplicationEvent(this, event,
                              getServletContext()));
    else
      al.applicationOnEnd(new ApplicationEvent(this, event,
                            getServletContext()));
  }

  /**
   * Sets the provider of the various physical resources used by this
   * application. These include the location of the various pages defined
   * by the application specific content.
   */

  protected synchronized void setPageProvider
                                (JspResourceProvider pageProvider) {
    this.pageProvider = pageProvider;
  }

  /**
   * Returns the value of the <code>invalid</code> flag field,
   */

  protected boolean isInvalid() {
    return invalid;
  }

  /**
   * Invalidates the current application and prepares it for reload at the
   * next request.
   */

  protected void invalidate() {
    // An application still in use is not torn down; needsCleanup makes the decrement that brings
    // the count to zero call invalidate again.
    synchronized (this) {
      if (invalid)
        return;

      if (getRefCount() > 0) {
        this.needsCleanup = true;
        return;
      }

      // Set before the teardown steps so that repeated or reentrant calls return at once.
      invalid = true;

      // Wait for all active pages to end
      waitOnActivePages();

      // invalidate all sessions for this entry
      Enumeration e = sessions.elements();
      while (e.hasMoreElements()) {
        HttpSession session = (HttpSession) e.nextElement();
        // Each session and page is shut down independently; one failure must not stop the rest of
        // the teardown.
        try {
          if (session instanceof JspHttpSession)
            ((JspHttpSession) session).destroy();
          else
            session.invalidate();
        } catch (Exception ex) { }
      }

      Enumeration pages = pageTable.elements();
      while (pages.hasMoreElements()) {
        JspPageEntry pe = (JspPageEntry) pages.nextElement();
        try {
          deactivatePage(pe.getName());
        } catch (Exception ex) { }
      }

      if (globals != null) try {
        globals.invalidate();
      } catch (Exception ex) {}

      if (JspVersion.getServletVersion(nativeContext) == 1) {
        ((JspServletContext) servletContext).removeAttribute(
                        "oracle.jsp.jspSessionMgr");
        ((JspServletContext) servletContext).removeAttribute(
                        "oracle.jsp.jspApplicationPath");
        ((JspServletContext) servletContext).removeAttribute(
                        "oracle.jsp.jspFullApplicationPath");
      } else {
        servletContext.removeAttribute("oracle.jsp.jspSessionMgr");
        servletContext.removeAttribute("oracle.jsp.jspApplicationPath");
        servletContext.removeAttribute("oracle.jsp.jspFullApplicationPath");
      }

      if (servletContext instanceof JspServletContext)
        ((JspServletContext) servletContext).destroy();
    }
  }
  
  /**
   * Blocks until every page entry has no active request, waiting on the entry, which
   * JspPageEntry notifies when its count drops to zero.
   */
  protected void waitOnActivePages() {
    Enumeration e = pageTable.elements();
    while (e.hasMoreElements()) {
      JspPageEntry pe = (JspPageEntry) e.nextElement();
      synchronized (pe) {
        while (pe.getRefCount() > 0) {
          try { pe.wait(); } catch (InterruptedException ie) { }
        }
      }
    }
  }

  /**
   * The entry is removed from the table first so new requests no longer find it; an entry already
   * invalid is not destroyed twice.
   */
  protected void deactivatePage(String name) {
    JspPageEntry pe = pageTable.removeEntry(name);

    // we might wait until its refCount goes to zero.

    if ((pe == null) || pe.isInvalid())
      return;

    synchronized (pe) {
      while (pe.getRefCount() > 0) {
        try { pe.wait(); } catch (InterruptedException ie) { }
      }

      // Marked invalid before destroy so a request still holding this entry gets a reload
      // exception instead of using a destroyed servlet.
      pe.setInvalid(true);
      pe.getServlet().destroy(); //call destroy
    }
  }

  //--- HttpSessionBindingListener interface methods

  /** When HttpSession is bound to this application, adds it to the
   *  sessions table
   */
  
  public void valueBound(HttpSessionBindingEvent  event) {
    // Sessions are keyed by id so invalidate can shut down every session bound to this
    // application.
    HttpSession session = event.getSession();
    if (session != null)
      sessions.put(session.getId(), session);
  }

  /** When HttpSession is unbound from this application, removes it from
   *  the sessions table
   */

  public void valueUnbound(HttpSessionBindingEvent event) {
    HttpSession session = event.getSession();

    if (session != null) {
      try {
        // Once a session is invalid its id may be unreadable; the fallback scans the table for the
        // same session object by identity.
        session.getId(); // may throw IllegalStateException for an invalid session
        sessions.remove(session.getId());
      } catch (IllegalStateException ise) {
        Enumeration e = sessions.keys();
        while (e.hasMoreElements()) {
          Object id = e.nextElement();
          if (session == (HttpSession) sessions.get(id)) {
            sessions.remove(id);
            return;
          }
        }
      }
    }
  }

  //--- Synchronization routines

  /**
   *  Returns the reference count of the number of servlets currently
   *  using this application.
   */

  public synchronized int getRefCount() {
    return refCount;
  }

  /**
   *  Increments the reference count.
   */

  public synchronized void incrementRefCount() {
    ++refCount;
    // Notifies waiters only if the count wrapped around to zero.
    if (refCount == 0)
      notifyAll();
  }

  /**
   *  Decrements the reference count.
   */

  public synchronized void decrementRefCount() {
    // The count never goes below zero; extra decrements are ignored.
    if (refCount > 0) {
      --refCount;
      if (refCount == 0)
        notifyAll();
    }

    // Deferred cleanup requested by invalidate while the application was busy runs here, on the
    // decrement that releases the last reference.
    if ((refCount == 0) && needsCleanup)
      invalidate();
  }

  /**
   *  Sets the reference count.
   */

  private void setRefCount(int refCount) {
    this.refCount = refCount;
    if (this.refCount == 0)
      notifyAll();
  }

  /**
   * Keeps the path up to the last '/' lowercased, uppercases the first character after it and
   * lowercases the rest: "/A/bCD.jsp" becomes "/a/Bcd.jsp". A path with no '/' or ending in '/' is
   * returned unchanged.
   */
  private String normalizeRequest(String requestURI) {
    int requestURILength = requestURI.length();
    int dotIndex = requestURI.lastIndexOf('/');

    if ((dotIndex == -1) || (dotIndex == (requestURILength - 1)))
      return requestURI;

    if (dotIndex < (requestURILength - 2))
      return requestURI.substring(0, dotIndex + 1).toLowerCase() +
             requestURI.substring(dotIndex + 1, dotIndex + 2).toUpperCase() +
             requestURI.substring(dotIndex + 2).toLowerCase();
    else
      return requestURI.substring(0, dotIndex + 1).toLowerCase() +
             requestURI.substring(dotIndex + 1, dotIndex + 2).toUpperCase();
  }

}
