/*
 * Base wrapper for a dispatched request, where nearly every call is delegated to the wrapped
 * JspHttpRequest. Parameters are the exception: on the first parameter call they are built once
 * from the query part of the dispatch uri merged with the wrapped request's own parameters. The
 * merged table is then cached in the parameters field for later calls. Attribute methods and the
 * path getters are left overridable so subclasses such as the include wrapper can change them.
 */
package oracle.jsp.provider;

import java.io.BufferedReader;
import java.io.IOException;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUtils;

import oracle.jsp.runtime.JspHttpRequest;

public abstract class JspRDRequest implements JspHttpRequest, HttpServletRequest
{

  /**
   * The dispatch target in JSP path form; its text after the first '?' becomes extra parameters.
   */
  protected String          uri;
  protected JspHttpRequest request;
  /**
   * Application mount point, expected to end with '/', as removeAppPath drops its last character.
   */
  protected String appPath;

  /**
   * Null until the first parameter lookup, then the cached merged table; it is never rebuilt, so
   * later changes to the wrapped request's parameters are not seen.
   */
  protected Hashtable parameters;

  public JspRDRequest(JspHttpRequest request, String uri, String appPath)
  {

    this.request = request;
    this.uri        = uri;
    this.appPath    = appPath;
    parameters = null;
  }

  /**
   * Not final, so a subclass can layer its own attributes over the wrapped request's.
   */
  public Object getAttribute(String attribute)
  {
    return request.getAttribute(attribute);
  }

  public Enumeration getAttributeNames(){
    return request.getAttributeNames();
  }

  public final String getCharacterEncoding(){
    return request.getCharacterEncoding();
  }

  public final int getContentLength(){
    return request.getContentLength();
  }

  public final String getContentType(){
    return request.getContentType();
  }

  public final ServletInputStream getInputStream() throws IOException{
    return request.getInputStream();
  }

  public final String getProtocol(){
    return request.getProtocol();
  }

  public final String getScheme(){
    return request.getScheme();
  }

  public final String getServerName(){
    return request.getServerName();
  }

  public final int getServerPort(){
    return request.getServerPort();
  }

  public final BufferedReader getReader() throws IOException{
    return request.getReader();
  }

  public final String getRemoteAddr(){
    return request.getRemoteAddr();
  }

  public final String getRemoteHost(){
    return request.getRemoteHost();
  }

  public void setAttribute(String key, Object o){
    request.setAttribute(key, o);
  }

  public final String getRealPath(String path){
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

    public final String getRemoteUser()
    {
      return request.getRemoteUser();
    }

  public final String getRequestedSessionId()
  {
    return request.getRequestedSessionId();
  }

    public final HttpSession getSession(boolean create)
  {
    return request.getSession(create);
  }

    public final HttpSession getSession()
    {
      // The no-argument form always asks for a session to be created.
      return request.getSession(true);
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

  public final boolean isRequestedSessionIdFromUrl()
  {
    // The older spelling answers from the same URL check as isRequestedSessionIdFromURL.
    return request.isRequestedSessionIdFromURL();
  }

  /**
   * Don't call it unless you very sure what you are doing.
   * Read the spec.
   * <p> this function returns the native JDK/JSDK object.
   */

  public final HttpServletRequest getNativeRequest()
  {
      return request.getNativeRequest();
  }

  public final HttpServletResponse getResponse()
  {
      return request.getResponse();
  }

  public final String getParameter(String name)
  {
    // Lazy build on first use, shared with getParameterNames and getParameterValues.
    if ( parameters == null )
      parameters = concatQueryStrings();
    Object param = parameters.get(name);
    if (param == null) return null;
    // Merged values are arrays with the uri's values first, so the dispatch target's value wins.
    // Example: uri "/a.jsp?x=1" and original x=2 give {"1","2"}, and this returns "1".
    if (param instanceof String[]){
      return ((String[])param)[0];
    }
      return (String)param;

  }

  public final Enumeration getParameterNames()
  {
    if ( parameters == null )
      parameters = concatQueryStrings();
      return parameters.keys();
  }

    public final String[] getParameterValues(String name)
    {
      if ( parameters == null )
        parameters = concatQueryStrings();
      Object param = parameters.get(name);
      if (param == null) return null;
      // A lone String is wrapped so callers always receive an array.
      if (param instanceof String){
        return new String[]{(String)param};
      }
      return (String[])param;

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
    // Passes this wrapper rather than the wrapped request, so the map is built through this
    // class's parameter methods.
    return JspUniversalHttpRequest.parameterMap(this);
  }

  /**
   * Path getters are not final, unlike most delegates here, so a subclass may report the
   * dispatched target's paths instead.
   */
  public String getPathInfo()
  {
    return request.getPathInfo();
  }

  public String getPathTranslated()
  {
    return request.getPathTranslated();
  }

  public String getQueryString()
  {
    return request.getQueryString();
  }

  public String getRequestURI()
  {
    return request.getRequestURI();
  }

  public String getServletPath()
  {
    return request.getServletPath();
  }

  private Hashtable concatQueryStrings()
  {
      // A null query string, from a uri without one, reaches parseQueryString and yields an empty
      // table.
      String qs = getIncludedQueryString(uri);
      Hashtable hashtable = parseQueryString(qs);
      Enumeration e = request.getParameterNames();
      while (e.hasMoreElements()) {
        String key = (String) e.nextElement();
        // A key present in both sources gets one array, the uri's values before the original
        // request's.
        if (hashtable.containsKey(key)) {
          // The cast relies on HttpUtils storing each value as a String[].
          String[] values = (String[]) hashtable.get(key);
          String[] e_values = request.getParameterValues(key);

          String[] concat = new String[values.length+ e_values.length];
          int index = 0;
          for (int i=0; i < values.length; i++)
            concat[index++] = values[(i)];

          for (int i=0; i < e_values.length; i++)
             concat[index++] = e_values[(i)];

          hashtable.put(key, concat);
        }
        else {
          // Keys only in the original request keep that request's array unchanged.
          hashtable.put(key, request.getParameterValues(key));
        }
      }
      return hashtable;
  }

  // uri is in jsp format and could contain "include" of jsp file
  // look for the first '?' in uri that is not the last character
  // in the uri. for example. if uri is /admin/cls/cls_detail.jsp?cnb=2&sect=3
  // then we return cnb=2&sect=3
  private String getIncludedQueryString(String uri)
  {
    String qs = null;
    // Only the first '?' counts; a uri ending in '?' gives null, and any later '?' stays inside
    // the returned text.
    int sign = uri.indexOf('?');
    if (sign != - 1 && sign != uri.length() - 1)
      qs = uri.substring(sign + 1);

    return qs;
  }

  // removes the application mount point from the path
  protected String removeAppPath(String path)
  {
    // A null path is returned unchanged, and a root mount "/" means nothing needs removing.
    if ( path == null )
      return path;
    else if ( appPath.equals("/") )
      return path;
    else {
      // The trailing '/' is dropped before matching. Example: appPath "/app/" and path
      // "/app/x.jsp" give trimPath "/app", pos 0, and the result "/x.jsp".
      String trimPath = appPath.substring(0,appPath.length()-1);
      // indexOf finds the mount text anywhere in the path, and the result is whatever follows its
      // first occurrence.
      int pos = path.indexOf(trimPath);
      if ( pos == -1 )
        return null; // path is wrong!
      else if ( path.length() == trimPath.length() )
        return "/";
      else
        return path.substring(pos+trimPath.length());
    }
  }


  protected Hashtable parseQueryString(String qs){
    try{
      // Null input is also rejected by HttpUtils with IllegalArgumentException, so it lands in the
      // same empty-table branch.
      return HttpUtils.parseQueryString(qs);
    } catch(IllegalArgumentException iae) {
        // When a bad query string is specified, return an empty
        // hashtable to avoid NPE.
        return new Hashtable();
    }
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

    public final Enumeration getHeaders(String name)
    {
      return request.getHeaders(name);
    }

    public final  String getContextPath()
    {
      return request.getContextPath();
    }

    public final void removeAttribute(String name)
    {
      request.removeAttribute(name);
    }


    public final boolean isSecure()
    {
      return request.isSecure();
    }

  public RequestDispatcher getRequestDispatcher(String path)
  {
    return request.getRequestDispatcher(path);
  }

}
