package oracle.jsp.runtime;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

import oracle.jsp.JspServlet;
import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;
import oracle.jsp.util.JspUtil;
import oracle.jsp.util.JspVersion;

public class OraclePageContext extends PageContext
{
  public static final String JSP_VERSION = "1.1.0.0.0";  
  private static final String MSG_FILE ="oracle.jsp.runtime.LocalStrings";

  /**
   * The bundle is loaded when the class initializes; a missing bundle fails class loading with
   * MissingResourceException.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  /**
   * Attribute key for the JSP runtime globals holder object.
   */
  public static final String JSP_GLOBALS =
    "oracle.jsp.jspGlobals";

  /**
   * Attribute key for the JSP session manager.
   */
  public static final String JSP_SESSION_MANAGER =
    "oracle.jsp.jspSessionMgr";

  /**
   * Attribute key for the application root path.
   */
  public static final String JSP_APPLICATION_PATH  =
    "oracle.jsp.jspApplicationPath";

  /**
   * Attribute key for the full physical application root path.
   */
  public static final String JSP_FULL_APPLICATION_PATH  =
    "oracle.jsp.jspFullApplicationPath";

  /**
   * Attribute key flagging that JspServlet.onEnd() has been called.
   */
  public static final String JSP_APPONEND_NOTIFIED =
    "oracle.jsp.appOnEndNotified";
  
  /**
   * Attribute key flagging that JspServlet.onRelease() has been called.
   */
  public static final String JSP_APPRELEASE_NOTIFIED =
    "oracle.jsp.appReleaseNotified";
    
  /**
   * Oracle JSP version number attribute key.
   */	 	
  public static final String JSP_VERSION_NUMBER       =
    "oracle.jsp.versionNumber";
    
  /**
   * Request attribute holding the number of page contexts currently initialized on that request.
   */
  public static final String JSP_REQUEST_REFCOUNT    = 
    "oracle.jsp.requestRefCount";
    
  /**
   * Static string defining the WEB-INF classes path
   */
  public final static String JSP_APPLICATION_CLASSES =
    "/WEB-INF/classes";

  /**
   * Static string defining the WEB-INF lib path
   */
  public final static String JSP_APPLICATION_LIBRARIES =
    "/WEB-INF/lib";

  public final static String JSP_APPLICATION = "oracle.jsp.JspApplication";

  public final static String JSP_SESSION     = "oracle.jsp.JspSession";

  public final static String JSP_REQUEST     = "oracle.jsp.JspRequest";

  /**
   * Extension for SQLJ JSP files
   */
  public static final String JSPSQLJ_EXTENSION =
    ".sqljsp";

  /**
   * Extension for SQLJ files
   */
  public static final String SQLJ_EXTENSION =
    ".sqlj";

  /**
   * Extension for JSP files
   */
  public static final String JSP_EXTENSION =
    ".jsp";

  /**
   * Array of extensions for static files (not JSP pages)
   */
  public static final String[] STATIC_EXTENSION =
  {  ".html"
   , ".htm"
   , ".txt"
  };

  /** The default encoding for a jsp page. */
  public static final String JSP_DEFAULT_ENCODING =
    "ISO-8859-1";

  public static final String JSP_DEFAULT_ENCODING_PARAMETER =
    "ojsp_defaultEncoding";

  public static final String JSP_TRANSLATE_PARAMS = "translate_params";

  public static final String JSP_SERVLET     = "oracle.jsp.JspServlet";

  /**
   * True when session scope is in use; findAttribute and getAttributesScope skip the session
   * whenever it is false.
   */
  private boolean needsSession;
  private Hashtable attributes;
  private HttpServletRequest request;
  private ServletResponse  response;
  private HttpSession      session;
  private ServletContext   application;
  private javax.servlet.jsp.JspWriter out;
  private Servlet          servlet;
  private String           errorPageURL;
  private boolean          autoFlush;
  /**
   * -1 is the buffer size handed to the writer when the four-argument constructor is used.
   */
  private int              bufferSize = -1;
  private String           pagePath;
  private Stack			   writerStack = new Stack();
 
  public OraclePageContext(ServletContext application,
                           HttpServletRequest    request, 
                           HttpServletResponse   response,
                           HttpSession           session)
  {
    // With this constructor, session scope is enabled only when a session is supplied.
    this.needsSession  = session != null;
    this.session       = session;
    this.application   = application;
    this.request       = request;
    this.response      = response;
    this.attributes    = new Hashtable();
    
    attributes.put(PAGECONTEXT, this);

    attributes.put(APPLICATION, application);

    // request and response can be null for PageContext
    if( request != null )
      attributes.put(REQUEST, request);
    if( response != null )
      attributes.put(RESPONSE, response);

    if( session != null )
      attributes.put(SESSION, session);

    createOut(response);
  }

  /**
   * Every field stays null until initialize is called.
   */
  public OraclePageContext()
  {    
  }

  /**
   * Searches the page, request, session and application scopes in order
   * for the named object.
   */
  public Object findAttribute(String name)
  {
    Object obj;

    // After the request lookup obj is null, so when the page needs no session the check below
    // falls through to application scope.
    if ((obj = getAttribute(name)) != null)
      return obj;
    if ((obj = getAttribute(name, REQUEST_SCOPE)) != null)
      return obj;
    if (needsSession)
      obj = getAttribute(name, SESSION_SCOPE);
    if (obj != null)
      return obj;
    else
      return getAttribute(name, APPLICATION_SCOPE);
  }

  /**
   * Forwards the current request to the specified JSP page or servlet.
   * @param path an absolute path within the web application's context or
   *  a path relative to the current page.
   * @exception IOException
   */
  public void forward(String path)
  throws ServletException, IOException
  {
    // Version 1 containers dispatch through the JSP wrapper classes
    if (JspVersion.getServletVersion(application) == 1)
    {
      // Version 1 containers can only dispatch through the JSP wrapper context and request;
      // anything else fails with forward_failed.
      if (!(application instanceof JspServletContext) ||
          !(request instanceof JspHttpRequest))
        throw new ServletException(
                    MessageFormat.format(
                        msgs.getString("forward_failed"),
                        new Object[] {path}));

      JspServletContext ctx = (JspServletContext)application;
 
      // The path must be non-empty, because charAt(0) throws on "".
      if (path.charAt(0) != '/')
        path = page2AppPath20(path);

      // This runs after a relative path has been made absolute, so it always sees the full
      // application path.
      path = JspUtil.handleDotsInPath(path, '/');

      RequestDispatcher disp = ctx.getRequestDispatcher(path);

      if (disp == null)
        throw new ServletException(
                    MessageFormat.format(
                        msgs.getString("bad_forward_url"),
                        new Object[] {path}));

      disp.forward(request, response);
    }
    else
    {
      if (path.charAt(0) != '/')
        path = page2AppPath(path);

      path = JspUtil.handleDotsInPath(path, '/');

      RequestDispatcher disp = application.getRequestDispatcher(path);
      HttpServletRequest req = (HttpServletRequest)request;
      
      // unwrap the native request
      if (request instanceof JspHttpRequest)
        req = ((JspHttpRequest)request).getNativeRequest(); 
        
      if (disp == null)
        throw new ServletException(
                    MessageFormat.format(
                        msgs.getString("bad_forward_mime"),
                        new Object[] {path}));
      disp.forward(req, response);
    }
    
    // Set a private attribute indicating a RequestDispatcher was used
    setAttribute("oracle.jsp.requestRedirected", "true",
        REQUEST_SCOPE);
  }

  /**
   * Return the object associated with the name in the page scope or null
   */
  public Object getAttribute(String name)
  {
    // attributes is null after release, so lookups then return null rather than throwing.
    if (attributes != null)
      return attributes.get(name);
    else
      return null;
  }

  /**
   * Return the object associated with the name in the specified scope or null
   */
  public Object getAttribute(String name, int scope)
  {
    // Session scope is read only when the page needs a session and one is present.
    if (scope == PAGE_SCOPE)
      return getAttribute(name);
    else if (scope == REQUEST_SCOPE && request != null)
      return request.getAttribute(name);
    else if (scope == SESSION_SCOPE && needsSession &&
             session != null)
      return session.getValue(name);
    else if (scope == APPLICATION_SCOPE && application != null)
      return application.getAttribute(name);
    else
      return null;
  }

  /**
   * Return an enumeration of attribute names with the specified scope or null
   */
  public Enumeration getAttributeNamesInScope(int scope)
  {
    if (scope == PAGE_SCOPE && attributes != null)
      return attributes.keys();
    else if (scope == REQUEST_SCOPE && request != null)
    {
      // On version 1 the request must be a JspHttpRequest, or this cast throws ClassCastException.
      if (JspVersion.getServletVersion(application) == 1)
          return ((JspHttpRequest)request).getAttributeNames(); 
      else
          return ((ServletRequest)request).getAttributeNames();
    }
    else if (scope == SESSION_SCOPE && needsSession &&
             session != null)
    {
      // The session exposes names only as an array, so they are copied into a Vector to produce an
      // Enumeration.
      String[] s = session.getValueNames();
      Vector v = new Vector();
      for (int i = 0; i < s.length; i++)
        v.addElement(s[i]);
      return v.elements();
    }
    else if (scope == APPLICATION_SCOPE && application != null)
    {
      if (JspVersion.getServletVersion(application) == 1)
         return ((JspServletContext)application).getAttributeNames(); 
      else
         return application.getAttributeNames();
    }
    else
      return null;
  }

  /**
   * Returns the scoping location containing the specified name
   */
  public int getAttributesScope(String name)
  {
    Object obj;

    // 0 stands for "not found"; removeAttribute(String) relies on it to do nothing.
    if (getAttribute(name) != null)
      return PAGE_SCOPE;
    else if ((obj = getAttribute(name, REQUEST_SCOPE)) != null)
      return REQUEST_SCOPE;
    if (needsSession)
      obj = getAttribute(name, SESSION_SCOPE);
    if (obj != null)
      return SESSION_SCOPE;
    else if (getAttribute(name, APPLICATION_SCOPE) != null)
      return APPLICATION_SCOPE;

    // Object was not found in any scope
    return 0;
  }

  /**
   * Return the current error Exception for this page or null
   */
  public Exception getException()
  {
    // should never throw an exception, should return null if no
    // exception is set/found
    try {
      // The catch also turns a non-Exception value stored under EXCEPTION into a null return.
      return (Exception)getAttribute(EXCEPTION,
                                     REQUEST_SCOPE);
    } catch (Exception e) { }

    return null;
  }

  /**
   * Return the current JspWriter object for this page 
   */
  public JspWriter getOut()
  {
    return out;
  }

  /**
   * Return the current page's servlet instance
   */
  public Object getPage()
  {
    return servlet;
  }


  /**
   * Return the current request 
   */
  public ServletRequest getRequest()
  {
    return request;
  }


  /**
   * Returns the response object for this page.
   */
  public ServletResponse getResponse()
  {
    return response;
  }

  /**
   * Returns the servlet configuration object for this page.
   */
  public ServletConfig getServletConfig()
  {
    if (servlet == null)
      return null;
    else
      return servlet.getServletConfig();
  }

  /**
   * Returns the servlet context object for this page.
   */
  public ServletContext getServletContext()
  {
    return application;
  }


  /**
   * Returns the session object for this page.
   */
  public HttpSession  getSession()
  {
    return session;
  }

  public void setSession(HttpSession session)
  {
    this.session = session;
  }

  /**
   * Handles all uncaught exceptions thrown by the current JSP
   */
  public void handlePageException(Exception e)
  throws ServletException, IOException 
  {
    // The exception is stored before any forward so the error page can read it back through
    // getException.
    setAttribute(EXCEPTION, e,
                 REQUEST_SCOPE);

    // When an error page is set, the exception is neither logged nor written to the client here.
    if (errorPageURL != null &&  errorPageURL.length() > 0)
    {
      forward(errorPageURL);
      return;
    }

    if (application != null)
      application.log(e, e.getMessage());

    if (response != null)
    {
      ((HttpServletResponse)response).setStatus(
        HttpServletResponse.SC_INTERNAL_SERVER_ERROR);

      // report the exception to the client
      reportException(e);
    }
  }

  public void handlePageException(Throwable t)
  throws ServletException, IOException
  {
    handlePageException(t instanceof Exception ? (Exception)t : new ServletException(t));
  }

  private void reportException(Exception e)
  {
    PrintWriter pw;
    
    try {
      // If no writer can be obtained, the client gets only the 500 status and no report.
      pw = OracleJspWriter.acquireWriter(response);    
    } catch (Exception e2) { return; } // no writer available

    pw.println("<HTML><BODY>");
    pw.println("<P> <H2  ALIGN=CENTER>JSP Error</H2> <HR  ALIGN=CENTER>"+
               " <P>");
    pw.println("<BR><H3>"+
      msgs.getString("exception_hdr")+"</H3><PRE>");
    pw.println(JspServlet.escapeHtml(e.toString()));
    pw.println("</PRE>");
    pw.println("<P><P><HR ALIGN=CENTER");
    pw.println("</HTML></BODY>");

    pw.close();
  }


  /**
   * A subclass can call this method to dynamically include a local resource.
   */
  public void include(String path)
  throws ServletException, IOException
  {
    // Version 1 containers include through the JSP wrapper classes
    if (JspVersion.getServletVersion(application) == 1)
    {
      if (!(application instanceof JspServletContext) ||
          !(request instanceof JspHttpRequest))
        throw new ServletException(
                    MessageFormat.format(
                        msgs.getString("include_failed"),
                        new Object[] {path}));

      JspServletContext ctx = (JspServletContext)application;
      
      if (path.charAt(0) != '/')
        path = page2AppPath20(path);

      path = JspUtil.handleDotsInPath(path, '/');

      RequestDispatcher disp = ctx.getRequestDispatcher(path);

      if (disp == null)
        throw new ServletException(
                    MessageFormat.format(
                      msgs.getString("bad_include_url"),
                      new Object[] {path}));

      disp.include(request, response);
    }
    else
    {
      if (path.charAt(0) != '/')
        path = page2AppPath(path);

      path = JspUtil.handleDotsInPath(path, '/');

      RequestDispatcher disp = application.getRequestDispatcher(path);
      HttpServletRequest req = (HttpServletRequest)request;
      
      // just use native request impl unless it's wrapped
      if (request instanceof JspHttpRequest)
        req = ((JspHttpRequest)request).getNativeRequest(); 
      
      if (disp == null)
        throw new ServletException(
                    MessageFormat.format(
                      msgs.getString("bad_include_mime"),
                      new Object[] {path}));

      disp.include(req, response);
    }
  }


  /**
   * Initialize this context for use.
   */
  public void initialize(Servlet s, ServletRequest req, ServletResponse res,
                         String errorPageURL, boolean needsSession,
                         int bufferSize, boolean autoFlush)
  throws IOException, IllegalStateException, IllegalArgumentException
  {
    // Start with a fresh page scope
    attributes = new Hashtable();

    // Page scope starts empty on every initialize, apart from this context itself.
    attributes.put(PAGECONTEXT, this);

    // Set attributes
    this.servlet      = s;
    this.request      = (HttpServletRequest)req;
    this.response     = res;
    this.errorPageURL = errorPageURL;
    this.needsSession = needsSession;
    // bufferSize and autoFlush must be set before createOut, which reads them.
    this.bufferSize   = bufferSize;
    this.autoFlush    = autoFlush;

    // Extract config, page, request, and response objects
    ServletConfig config =  s.getServletConfig();

    attributes.put(CONFIG, config);
    attributes.put(PAGE, s);
    attributes.put(REQUEST, request);
    attributes.put(RESPONSE, response);

    // Extract application, session
    application = config.getServletContext();
    attributes.put(APPLICATION, application);

    createOut(response);

    // Other code sharing the request can reach this context through the request attributes.
    setAttribute(PAGECONTEXT, this,
                 REQUEST_SCOPE);

    // Initialize a new session only if this page requires it
    if (needsSession)
    {
      // getSession(true) creates a session if the request has none.
      session = request.getSession(true);
      attributes.put(SESSION, session);
    }
    else
      session = null;

    // Increment the reference count.
    if (req != null)
    {
      // Only an initialized context with a request is counted; one built with the four-argument
      // constructor never increments.
      incrementRequestRefCount();
    }
  }

  private void createOut(ServletResponse res)
  {
    // After this method out is never null: if the response is missing or its writer cannot be
    // built, a writer with no response is used.
    out = null;

    if (res != null)
    {
      try
      {
        // Built from the four-argument constructor, this uses the default bufferSize of -1 and an
        // autoFlush of false.
        out = new OracleJspWriter(res, bufferSize, autoFlush);
      } catch (Exception j) { out = null; }
    }

    if (out == null)
      out = new OracleJspWriter(null, bufferSize, autoFlush);

    attributes.put(OUT, out);
  }


  /**
   * Releases this context: notifies page and request scope listeners
   * unless the page is flagged not to notify, then clears all members.
   */
  public void release()
  {
    // Skip notification when the page carries the "DontNotify" flag
    if (getAttribute("oracle.jsp.pageDontNotify",
        PAGE_SCOPE) == null)
    {
      // Release the page (page scope)
      notifyPageRelease();

      // Notify request listeners once the last page using the request
      // has been released
      if (request != null)
      {
        // The count is shared by every context initialized on the same request, so request
        // listeners fire only when the last one releases. Example: an outer page initializes
        // (count 1) and an included page initializes (count 2); the inner release leaves 1, and
        // the outer release reaches 0 and notifies.
        if ( decrementRequestRefCount() <= 0 )
          notifyRequestRelease();
      }
    }
    else // Delete the "DontNotify" flag
    {
      this.removeAttribute("oracle.jsp.pageDontNotify",
        PAGE_SCOPE);
    }

    // Clean out all members
    removeAttribute(PAGECONTEXT, REQUEST_SCOPE);
    // Clears every reference to the finished request, so initialize must run again before this
    // object is reused.
    needsSession = false;
    attributes   = null;
    request      = null;
    response     = null;
    session      = null;
    application  = null;
    out          = null;
    servlet      = null;
    errorPageURL = null;
    autoFlush    = false;
    bufferSize   = 0;
    pagePath     = null;
  }


  /**
   * Remove the object reference associated with the given name
   */
  public void removeAttribute(String name)
  {
    // The name is removed only from the first scope that holds it, searched in page, request,
    // session, application order.
    int scope = getAttributesScope(name);

    if (scope != 0)
      removeAttribute(name, scope);
  }


  /**
   * Remove the object reference associated with the given name,
   * in the given scope.
   */
  public void removeAttribute(String name, int scope)
  {
    if (scope == PAGE_SCOPE && attributes != null)
      attributes.remove(name);
    else if (scope == REQUEST_SCOPE && request != null)
    {
      request.removeAttribute(name);
    }
    else if (scope == SESSION_SCOPE && session != null)
      session.removeValue(name);
    else if (scope == APPLICATION_SCOPE && application != null)
    {
      if (JspVersion.getServletVersion(application) == 1)
        ((JspServletContext)application).removeAttribute(name);
      else
        application.removeAttribute(name);
    }
  }

  /**
   * Register the name and object specified with page scope semantics.
   */
  public void setAttribute(String name, Object attribute)
  {
    setAttribute(name, attribute, PAGE_SCOPE);
  }

  /**
   * Register the name and object specified in the given scope.
   */
  public void setAttribute(String name, Object attribute, int scope)
  {
    // An unknown scope, or a scope whose target is null, silently stores nothing.
    if (scope == PAGE_SCOPE && attributes != null)
      attributes.put(name, attribute);
    else if (scope == REQUEST_SCOPE && request != null)
    {
      if (JspVersion.getServletVersion(application) == 1)
        ((JspHttpRequest)request).setAttribute(name, attribute);
      else
        request.setAttribute(name, attribute);
    }
    else if (scope == SESSION_SCOPE && session != null)
      session.putValue(name, attribute);
    else if (scope == APPLICATION_SCOPE && application != null)
    {
      if (JspVersion.getServletVersion(application) == 1)
        ((JspServletContext)application).setAttribute(name, attribute);
      else
        application.setAttribute(name, attribute);
    }
  }

  /**
   * Resolves relative pathnames for RequestDispatcher forward
   * and include semantics. If the path does not start w/ '/' then its relative
   * to the current page path.
   */
  private String page2AppPath(String path)
  throws ServletException
  {
    // The page directory is computed on first use and then reused for the rest of this context's
    // life.
    if (pagePath == null)
      pagePath = JspUtil.request2AppPath((HttpServletRequest)request);

    return pagePath + path;
  }

  // Resolves a relative path against the directory of the current page,
  // taken from the path info or, failing that, the servlet path
  private String page2AppPath20(String path)
  throws ServletException
  {
    if (pagePath == null)
    {
      String tmp = JspUtil.getPathInfo( (HttpServletRequest)request );
      
      if( tmp == null )
	tmp = JspUtil.getServletPath( (HttpServletRequest)request );

      if (tmp == null)
        throw new ServletException(msgs.getString("no_page_path"));

      // Keep the directory part, including its trailing slash. Example: "/dir/page.jsp" gives
      // "/dir/", "/dir/" stays as it is, and "page.jsp" has no slash and throws.
      int i = tmp.lastIndexOf("/");
      
      if (i == -1)
        throw new ServletException(msgs.getString("no_page_path"));

      else if (i != tmp.length()-1)
        pagePath = tmp.substring(0, i+1);
      else // last index == end of string
        pagePath = tmp;
    }
    
    return pagePath + path;
  }

  /* Increments the RefCount for a ServletRequest. */
  private void incrementRequestRefCount()
  {
    Integer refCount =
      (Integer)((ServletRequest)request).getAttribute(JSP_REQUEST_REFCOUNT);

    // A missing count is taken as 0, so the first context on a request stores 1.
    int newValue = ((refCount != null)?(refCount.intValue()):0) + 1;
    
    // use Jsp wrapper if it's used
    if (request instanceof JspHttpRequest)
      ((JspHttpRequest)request).setAttribute(JSP_REQUEST_REFCOUNT,
                                             new Integer(newValue));
    else
      ((ServletRequest)request).setAttribute(JSP_REQUEST_REFCOUNT,
                                             new Integer(newValue));
  }

  /* Decrement the RefCount.
     Return the new value.
  */
  private int decrementRequestRefCount()
  {
    // With no count stored this returns 0, so a request never counted still gets its listeners
    // notified on release.
    int newValue = 0;
    Integer refCount =
      (Integer)((ServletRequest)request).getAttribute(JSP_REQUEST_REFCOUNT);
      
    if (refCount != null)
    {
      newValue = refCount.intValue() - 1;
      
      // use Jsp wrapper if it's used
      if (request instanceof JspHttpRequest)
        ((JspHttpRequest)request).setAttribute(JSP_REQUEST_REFCOUNT,
                                             new Integer(newValue));
      else
        ((ServletRequest)request).setAttribute(JSP_REQUEST_REFCOUNT,
                                             new Integer(newValue));
    }

    return newValue;
  }

  /* Informs every request-scoped JspScopeListener attribute that the
     request has been released.
  */
  private void notifyRequestRelease()
  {
    if (request == null)
      return;

    Enumeration attributes = null;

    // use Jsp wrapper if it's used
    if (request instanceof JspHttpRequest)
      attributes = ((JspHttpRequest)request).getAttributeNames();
    else // use native implementation
      attributes = ((ServletRequest)request).getAttributeNames();

    // Listeners are notified in whatever order the request enumerates its attribute names.
    while (attributes.hasMoreElements() == true)
    {
      String key   = (String)attributes.nextElement();
      Object value = ((ServletRequest)request).getAttribute(key);

      // Values are read back through the plain request even when the names came from the wrapper.
      if (value != null && (value instanceof JspScopeListener) == true)
        ((JspScopeListener)value).outOfScope(
          new JspScopeEvent(application, request, key,
                            REQUEST_SCOPE));
    }
  }
  
  /* Informs every page-scoped JspScopeListener attribute that the
     page has been released.
  */
  private void notifyPageRelease()
  {
    // A context that never had initialize called has no servlet, so page-scope listeners are never
    // told of its release.
    if (servlet == null || attributes == null)
      return;
   
    Enumeration names = attributes.keys();

    while (names.hasMoreElements() == true)
    {
      String key   = (String)names.nextElement();
      Object value = getAttribute(key);

      // Each page-scope value that implements JspScopeListener gets one outOfScope event, with
      // this context as the source.
      if (value != null && (value instanceof JspScopeListener) == true)
        ((JspScopeListener)value).outOfScope(
          new JspScopeEvent( application, this, key,
                             PAGE_SCOPE));
    }
  }

  /**
   * The current writer is saved and becomes the enclosing writer of the new body content. Every
   * pushBody must be matched by one popBody; a popBody on an empty stack throws
   * EmptyStackException.
   */
  public BodyContent pushBody() {
  	JspWriter lastWriter = out;
  	writerStack.push(out);
	out = new OracleBodyContent(lastWriter); //use lastWriter as the enclosing writer	
	return (BodyContent)out;
  }

  public JspWriter popBody() {
  	out = (JspWriter)writerStack.pop();
  	return out;
  }

}
