/*
 * Wraps a JspHttpRequest for a forward, so that the path, query and URI getters read from the
 * target URI instead of the original request.
 */
package oracle.jsp.provider;

import java.util.Hashtable;

import oracle.jsp.runtime.JspHttpRequest;
import oracle.jsp.util.JspUtil;

/**
 * A Request that wraps a JspHttpRequest and presents a different path
 * for a forward.
 */
public class JspForwardedRequest extends JspRDRequest
{
  Hashtable parameters = null;


  public JspForwardedRequest(JspHttpRequest newRequest, 
                             String uri, String appPath)
  { super(newRequest, uri, appPath); }

  /**
   * Strips the protocol and everything from '?' on, then hands the rest to removeAppPath.
   */
  public final String getPathInfo()
  {
    String pathInfo = JspUtil.stripProtocol(super.uri);
    int     qPos = pathInfo.indexOf('?');
    if (qPos != -1)
    {
      pathInfo = pathInfo.substring(0, qPos);
    }
    return removeAppPath(pathInfo);
  }

  public final String getPathTranslated()
  {
    String pathInfo = getPathInfo();
    return super.request.getRealPath(pathInfo);
  }

  public final String getQueryString()
  {
    String qstr = null;
    int    qPos = super.uri.indexOf('?');
    // A '?' in last position yields null: "/a.jsp?x=1" gives "x=1", while "/a.jsp?" gives null.
    if ( (qPos != -1) && (qPos != (super.uri.length() - 1)) )
    {
      qstr = super.uri.substring(qPos+1);
    }

    return qstr;
  }

  public final String getRequestURI()
  {
    int qPos = super.uri.indexOf('?');
    if (qPos != -1)
    {
      return super.uri.substring(0, qPos);
    }
    return super.uri;
  }

  public final String getServletPath()
  {
    // No servlet path is reported, so the whole target appears in getPathInfo.
    return null;
  }
}
