package oracle.jsp.provider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.jsp.runtime.JspHttpRequest;
import oracle.jsp.runtime.JspHttpSession;

/**
 * Wraps a container request for JSP pages. When the container refuses request attributes, it keeps
 * them in a local table. For non-root applications it adds or strips the application path. It can
 * re-decode parameters in the response encoding, and it hands out JspUniversalHttpSession objects
 * when the context holds "oracle.jsp.jspGlobals". Most other methods only delegate.
 */
public class JspUniversalHttpRequest implements JspHttpRequest, HttpServletRequest
{
  private HttpServletRequest request;
  private HttpServletResponse response;
  private ServletContext sc;
  private boolean translateParams;
  private boolean appPathIsRoot;
  private String appPath;
  private boolean localAttributes;
  private Hashtable attributes;
  /**
   * The constructor recomputes this from the servlet context; the initializer only holds until
   * then.
   */
  private boolean nativeSession = true;
  private boolean sessionSharing = true;    // default to sharing


  public JspUniversalHttpRequest(
     HttpServletRequest request, 
     HttpServletResponse response, 
     ServletContext sc, 
     boolean translateParams,
     boolean sessionSharing)
  {
    this(request, response, sc, translateParams);
    this.sessionSharing = sessionSharing;
  }

  /**
  * Creates an HttpRequest object that assists the page author in
  * obtaining information about the request made from
  * the client.  The page author has access to the inital request,
  * the response object, and the servlet's context.
  *
  * @param       request The HttpServletRequest object passed
  *              in by client.
  * @param       response The HttpServletResponse Object.
  * @param       sc The servlet's ServletContext for this servlet.
  * @param       translateParams Whether to ISO translate request params.
  */

  public JspUniversalHttpRequest( HttpServletRequest request,
                                  HttpServletResponse response,
                                  ServletContext sc,
                                  boolean translateParams)
  {
    this.request = request;
    this.response = response;
    this.sc = sc;
    this.translateParams = translateParams;

    // Allocate the initial request attributes hashtable if needed.
    try {
      // Registering this wrapper is also a probe. If the container rejects setAttribute with any
      // Throwable, every later attribute call uses the local table instead. This choice is made
      // once per wrapper.
      request.setAttribute("oracle.jsp.JspRequest", this);
    }
    catch (Throwable t) {
      localAttributes = true;
      attributes = new Hashtable();
    }

    setNativeSession();
  }

  /**
   * Inspect the servlet context to determine if a custom session is being
   * used or not.
   */
  private void setNativeSession()
  {
    // The same context attribute is the session listener that JspUniversalHttpSession notifies, so
    // its presence switches getSession to those sessions.
    nativeSession = sc.getAttribute("oracle.jsp.jspGlobals") == null;
  }


  /**
   * Returns an Object containing the value of the named 
   * attribute found in the current request. It returns
   * the null value if there is no attribute under the name.
   *
   *@param name The name of the attribute.
   */
  public final Object getAttribute(String name)
  {
    // Local values win. A null local value falls through to the native request, and a native
    // failure gives null rather than an exception.
    if (localAttributes) 
    {
      Object value = getLocalAttribute(name);
      if (value == null)
        try {
          value = request.getAttribute(name);    
        }
        catch (Throwable t2) {	
          return null;
        }
      return value;
    }
    else 
    {
      return request.getAttribute(name);
    }
  }


  /**
   * Helper method to look up the attributes stored in the local hashtable.
   */
  private synchronized Object getLocalAttribute(String name)
  {
    return attributes.get(name);
  }


  /**
   * Returns an Enumeration of the attribute names for all attribute values
   * in this request.
   */
  public final Enumeration getAttributeNames()
  {
    // In local mode only local names are listed, not names the native request may still hold.
    if (localAttributes)
      return getLocalAttributeNames();
    
    return request.getAttributeNames(); 
  }


  /**
   * Helper method to retrieve an enumeration of keys from the local attribute
   * hashtable.
   */
  private synchronized Enumeration getLocalAttributeNames()
  {
    return attributes.keys();
  }


  /**
   * Returns the name of the character encoding used in the body of this
   * request. 
   */
  public final String getCharacterEncoding()
  {
    return request.getCharacterEncoding();
  }


  /**
   * Returns the size of the request entity data, or -1 if not known. 
   */
  public final int getContentLength()
  {
    return request.getContentLength();
  }


  /**
   * Returns the MIME type of the body of the request, or null if not known. 
   */
  public final String getContentType()
  {
    return request.getContentType();
  }


  /**
   * Returns an input stream for reading binary data in the request body. 
   */
  public final ServletInputStream getInputStream() throws IOException
  {
    return request.getInputStream();
  }


  /**
   * Returns the value of a request parameter as a String, or null if the
   * parameter does not exist. Request parameters are extra information sent
   * with the request. For HTTP servlets, parameters are contained in the
   * query string or posted form data.  
   */
  public final String getParameter(String name)
  {    
    return translateParams ? getTranslatedParameter(name) : request.getParameter(name);
  }


  /**
   * Return the character encoding of the response.
   */
  private String getTranslatedCharacterEncoding()
  {
    return response.getCharacterEncoding();
  }


  /**
   * Return the ISO translated parameter.
   */
  private String getTranslatedParameter(String name)
  {
    // The response encoding is used, not the request's. Parameters are taken to arrive decoded
    // byte for byte as ISO-8859-1 and are re-decoded here.
    String contentEnc = getTranslatedCharacterEncoding();

    // The name is first turned back into the raw form the container stores, so the lookup matches;
    // only the value is re-decoded.
    String param = translateParamName(name, contentEnc);
    String value = request.getParameter(param);
    return translateString(value, contentEnc);
  }


  /**
   * Returns an Enumeration of String objects containing the names of the
   * parameters contained in this request. If no parameters exist in this
   * request, the method will return null.
   */
  public final Enumeration getParameterNames()
  {    
    return translateParams ? getTranslatedParameterNames() : request.getParameterNames();
  }


  /**
   * Returns the ISO translated parameter names.
   */
  private Enumeration getTranslatedParameterNames()
  {
    Enumeration params = request.getParameterNames();
    if (params == null)
      return params;

    // allParams stays null until the first name, so a request without parameters gives null, not
    // an empty enumeration.
    Vector allParams    = null;
    String contentEnc   = getTranslatedCharacterEncoding();

    while (params.hasMoreElements())
    {
      if (allParams == null)
        allParams = new Vector(10,10);

      String param = (String)params.nextElement();
      param = translateString(param, contentEnc);

      allParams.addElement(param);
    }

    return (allParams != null) ? allParams.elements() : null;
  }


  /**
   * Returns an array of String objects containing all of the values the
   * given request parameter has, or null if the parameter does not exist.
   * If the parameter has a single value, the array has a length of 1.
   */
  public final String[] getParameterValues(String name)
  {    
    return translateParams ? getTranslatedParameterValues(name) : request.getParameterValues(name);
  }


  /**
   * Returns the ISO translated parameter values associated in this request
   * with the passed parameter name.
   */
  private String[] getTranslatedParameterValues(String name)
  {
    String contentEnc = getTranslatedCharacterEncoding();

    String param = translateParamName(name, contentEnc);

    String[] values = request.getParameterValues(param);
    // Null and empty arrays pass through unchanged.
    if (values == null || values.length == 0)
      return values;

    String[] returnValues = new String[values.length];
    for (int i=0; i < values.length; i++)
    {
      returnValues[i] = translateString(values[i], contentEnc);
    }
    return returnValues;
  }


  public StringBuffer getRequestURL()
  {
    return request.getRequestURL();
  }

  public void setCharacterEncoding(String env) throws java.io.UnsupportedEncodingException
  {
    request.setCharacterEncoding(env);
  }

  public java.util.Map getParameterMap()
  {
    return parameterMap(this);
  }

  /** The parameters as a request presents them, names mapped to value arrays. */
  static java.util.Map parameterMap(HttpServletRequest request)
  {
    Hashtable map = new Hashtable();
    for (Enumeration e = request.getParameterNames(); e != null && e.hasMoreElements(); )
    {
      String name = (String)e.nextElement();
      map.put(name, request.getParameterValues(name));
    }
    return map;
  }

  /**
   * Returns the name and version of the protocol the request uses. 
   */
  public final String getProtocol()
  {
    return request.getProtocol();
  }


  /**
   * Returns the name of the scheme used to make this request, for example,
   * http, https, or ftp. 
   */
  public final String getScheme()
  {
    return request.getScheme();
  }

  /**
   * Returns the host name of the server that received the request.
   */
  public final String getServerName()
  {
    return request.getServerName();
  }


  /**
   * Returns the port number on which this request was received. 
   */
  public final int getServerPort()
  {
    return request.getServerPort();
  }


  /**
   * Returns a BufferedReader object that can read the request body. 
   */
  public final BufferedReader getReader() throws IOException
  {
    return request.getReader();
  }


  /**
   * Returns the Internet Protocol (IP) address of the client that sent the
   * request. 
   */
  public final String getRemoteAddr()
  {
    return request.getRemoteAddr();
  }


  /**
   * Returns the fully qualified name of the client that sent the request,
   * or the IP address of the client if the name cannot be determined. 
   */
  public final String getRemoteHost()
  {
    return request.getRemoteHost();
  }


  /**
   * Stores an attribute in this request. Attributes are reset between
   * requests. 
   */
  public final void setAttribute(String name, Object object)
  {
    // If the container refuses the attribute with IllegalStateException, it stays unset and
    // nothing is reported.
    if (localAttributes)
      setLocalAttribute(name, object);
    else
    try {
      request.setAttribute(name, object);
    }
    catch (IllegalStateException e) {
    }
  }


  /**
   * Helper method to set in the localAttributes the passed object in association
   * with passed name.
   */
  private synchronized void setLocalAttribute(String name, Object object)
  {
    if (object == null)
      attributes.remove(name);
    else
      attributes.put(name, object);
  }


  public final String getRealPath(String path)
  {
    // If we are not the root context, prepend the application path
    // before retrieving the real path.
    //
    initializeAppPath();
    // Example: with app path "/app/", "/img/a.gif" asks the container for "/app/img/a.gif".
    if (!appPathIsRoot) {
      String fullPath = addAppPath(path);
      return request.getRealPath(fullPath);
    }
    else
      return request.getRealPath(path);
  }  


  public final String getAuthType()
  {
    return request.getAuthType();
  }


  public final Cookie[] getCookies()
  {
    return request.getCookies();
  }


  public final long getDateHeader(String name)
  {
    return request.getDateHeader(name);
  }


  public final String getHeader(String name)
  {
    return request.getHeader(name);
  }


  public final Enumeration getHeaderNames()
  {
    return request.getHeaderNames();
  }


  public final int getIntHeader(String name)
  {
    return request.getIntHeader(name);
  }


  public final String getMethod()
  {
    return request.getMethod();
  }


  public final String getPathInfo()
  {
    initializeAppPath();
    // For a non-root application the app path is cut off, and a path that does not contain it
    // gives null.
    if (appPathIsRoot)
      return request.getPathInfo();
    else
      return removeAppPath(request.getPathInfo());
  }


  public final String getPathTranslated()
  {
    return request.getPathTranslated();
  }


  public final String getQueryString()
  {
    return request.getQueryString();
  }


  public final String getRemoteUser()
  {
    return request.getRemoteUser();
  }


  public final String getRequestedSessionId()
  {
    return request.getRequestedSessionId();
  }


  public final String getRequestURI()
  {
    return request.getRequestURI();
  }


  public final String getServletPath()
  {
    initializeAppPath();
    if (appPathIsRoot)
      return request.getServletPath();
    else
      return removeAppPath(request.getServletPath());
  }


  /**
   * Returns the current session associated with this request. 
   */
  public final HttpSession getSession(boolean create)
  {
    HttpSession session;
    if (nativeSession) {
      session = (HttpSession)request.getSession(create);
    }
    else {
      session = (HttpSession)getJspSession(create);
    }
    if (session != null) {
      // Place the session in the request attribute so that we can retrieve
      // this in our tags.
      //
      Object sessionManager = sc.getAttribute("oracle.jsp.jspSessionMgr");
      // Add the session manager to the session if not yet present.
      if (sessionManager != null) {
	// The manager is added only once, so an existing entry is never replaced.
	if (session.getValue("oracle.jsp.jspSessionMgr") == null)
	session.putValue("oracle.jsp.jspSessionMgr", sessionManager);
      }
      // Stored under "oracle.jsp.JspSession" so tags can find the session. This goes through
      // setAttribute, so local mode applies here too.
      setAttribute("oracle.jsp.JspSession", session);
    }
    return session;
  }

  /**
   * Returns the current session associated with this HttpServletRequest. 
   */
  public final HttpSession getSession()
  {
    // Unlike getSession(boolean), this neither attaches the session manager nor stores the session
    // as a request attribute. In custom mode it always creates a session.
    if (nativeSession)
      return request.getSession();
    else
      return (HttpSession)getJspSession();
  }

  public final boolean isRequestedSessionIdValid()
  {
    return request.isRequestedSessionIdValid();
  }


  public final boolean isRequestedSessionIdFromCookie()
  {
    return request.isRequestedSessionIdFromCookie();
  }


  public final boolean isRequestedSessionIdFromURL()
  {
    return request.isRequestedSessionIdFromURL();
  }


  /**
   * Depricated version.
   */
  public final boolean isRequestedSessionIdFromUrl()
  {
    return request.isRequestedSessionIdFromURL();
  }


  public final Locale getLocale()
  {
    return request.getLocale();
  }
  
  public final Enumeration getLocales()
  {
    return request.getLocales();
  }
  
  public final boolean isUserInRole(String role)
  {
    return request.isUserInRole(role);
  }
  
  public final Principal getUserPrincipal()
  {
    return request.getUserPrincipal();
  }
  
  public final Enumeration getHeaders(String value)
  {
    return request.getHeaders(value);
  }
  
  public final String getContextPath()
  {
    return request.getContextPath();
  }

  /**
   * Removes the named attribute from the current request. 
   */
  public final void removeAttribute(String name)
  {
    if (localAttributes) {
      // An attribute held locally is removed only locally; otherwise the native request is asked.
      if (getLocalAttribute(name) != null) {
        attributes.remove(name);
      }
      else {
        request.removeAttribute(name);
      }
    }
    else {
      request.removeAttribute(name);
    }
  }


  public final boolean isSecure()
  {
    return request.isSecure();
  }


  public RequestDispatcher getRequestDispatcher(String path) {
    return request.getRequestDispatcher(path);
  }
  
  /* === ADDITIONAL METHODS === */

  /**
   * Returns the existing Oracle (JspHttpSession) session associated with this 
   * request. If there is none and create is true, a new
   * JspUniversalHttpSession is created.
   */
  private JspHttpSession getJspSession(boolean create)
  {
    // Looks up this application's session inside the native session and never creates the native
    // session itself. When create is true and none is found, the new JspUniversalHttpSession
    // creates the native session and registers itself in it.
    JspHttpSession jspSession = null; 
    HttpSession nativeSession = null;

    // The key joins the full application path with a fixed suffix. It matches the id a
    // JspUniversalHttpSession stores itself under, so each application has its own entry in one
    // native session.
    String fullAppPath = (String)sc.getAttribute("oracle.jsp.jspFullApplicationPath");
    if (fullAppPath == null)
      fullAppPath = "/";
     

    // This will get the existing native session for this request from the
    // native servlet-API, without creating one.
    //
    nativeSession = (HttpSession)request.getSession(false);
    
    // Retrieve the JspHttpSession if it already exists. 
    //
    if (nativeSession != null)
    {
      try {
        jspSession = (JspHttpSession)nativeSession.getValue(fullAppPath + "oracle.jsp.JspSession");
      }
      catch (IllegalStateException e) {
        // Ignore
      }

      // Validate if necessary.
      if (jspSession != null)
      {
        try {
          // isNew() serves only as a validity probe. An invalidated session throws
          // IllegalStateException, and the stale entry is then dropped so a fresh one can be made.
          jspSession.isNew();
        }
        catch (IllegalStateException e) {
          // Remove the invalid session from the nativeSession.
          //
          nativeSession.removeValue(fullAppPath + "oracle.jsp.JspSession");
          jspSession = null;
        }
      }
    }

    // Everytime this object is retrieved, make sure the native engine to sync-up with this
    // object.
    //
    if (jspSession != null) {
      // The native session may differ from the one stored at creation, so it is rebound on every
      // lookup. setAccessed also clears isNew.
      jspSession.setNative(nativeSession);
      jspSession.setAccessed();
    }

    // Create only when create is true;
    if (jspSession == null && create)
      return new JspUniversalHttpSession(sc, this, response, sessionSharing);
    else
      return jspSession;
  }


  /**
   * Return the response for this request.
   */
  public final HttpServletResponse getResponse()
  {
    return response;
  }

  /**
   * Return the native request object for this request.
   */
  public HttpServletRequest getNativeRequest() {
    return this.request;
  }


  /**
   * Returns the existing Oracle (JspHttpSession) session associated with this 
   * request, creating a new one if there is none.
   */
  private JspHttpSession getJspSession()
  {
    return getJspSession(true);
  }


  /**
   * Get the application path.
   */
  private void initializeAppPath()
  {
    // Resolved once per wrapper, and a missing attribute counts as root "/". A non-root path must
    // end with "/", because addAppPath and removeAppPath depend on it.
    if (appPath == null)
    {
      appPath = (String)sc.getAttribute("oracle.jsp.jspApplicationPath");
      if (appPath == null)
        appPath = "/";
      if (appPath.equals("/")) {
        appPathIsRoot = true;
        return;
      }

      appPathIsRoot = false;
    }
  }


  private String addAppPath(String path)
  {
    if (path == null || appPathIsRoot)
      return path;

    // Example: appPath "/app/" turns both "/x.jsp" and "x.jsp" into "/app/x.jsp".
    if (path.charAt(0) == '/')
      path = appPath + path.substring(1);
    else
      path = appPath + path;

    return path;
  }


  private String removeAppPath(String path)
  {
    if (path == null)
      return path;

    // Drops the trailing slash, so "/app/" becomes "/app". Then "/app/x.jsp" gives "/x.jsp", and a
    // path as long as "/app" gives "/".
    String intAppPath = appPath.substring(0, appPath.length() - 1);

    int index = path.indexOf(intAppPath);
    if (index == -1) {
      return null;
    }

    if(path.length()==intAppPath.length())
      return "/";

    path = path.substring(index+intAppPath.length());

    return path;
  }


  /**
   * Iso translate the passed string. The "string" is broken down into individual
   * byte values, then turned into a String with the encodings numbers.
   */
  private String translateString(String str, String encoding)
  {
    if (str == null || str.length() == 0)
      return str;

    char[] chars = str.toCharArray();

    // Turn the characters/bytes into the single byte character
    byte[] bytes = new byte[chars.length];
    for (int i=0; i < chars.length; i++)
    {
      // Keeps only the low 8 bits of each char, which undoes an ISO-8859-1 decode. The bytes are
      // then decoded in the given encoding, or in the platform default when it is null. Example:
      // "Ã©" gives bytes 0xC3 0xA9, which decode in UTF-8 to "é".
      bytes[i] = (byte)chars[i];
    }

    try
    {
      if (encoding == null)
        return new String(bytes);
      else
        return new String(bytes, encoding);
    }    
    catch (UnsupportedEncodingException e)
    {
      // An unknown encoding leaves the string as it was.
      return str;
    }    
  }


  /**
   * Re-encodes the parameter name as ISO8859_1 from the given encoding.
   */
  private String translateParamName(String name, String encoding)
  {
    String newName = null;
    try
    {
      // The reverse of translateString: encodes in the response encoding (or the platform default)
      // and reads the bytes back as ISO-8859-1. Example: "é" in UTF-8 becomes bytes 0xC3 0xA9 and
      // then "Ã©".
      if (encoding == null)
        newName = new String(name.getBytes(), "ISO8859_1");
      else
        newName = new String(name.getBytes(encoding), "ISO8859_1");
    }
    catch (UnsupportedEncodingException e)
    {
      // Ignore it and return the passed name.
      newName = name;
    }
    return newName;
  }
}
