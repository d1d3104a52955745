package oracle.jsp.jml.tagext;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

/**
 *  This tag is a subclass of use.  It looks for a named cookie in the
 *  http server request.  If it is found, the value is used to set the
 *  specified jml variable.
 *
 */
public class JmlUseCookie extends JmlUse {

  private String cookie = null;


  public JmlUseCookie() {
  }

  /**
   * The cookie attribute provides the name of the cookie which will be 
   * looked for in the http server request.
   */
  public void setCookie(String cookie) {
    this.cookie = cookie;
  }

  public String getCookie() {
    return cookie;
  }

  /**
   *  When the start tag is processed, super.doStartTag is first called.
   */
  public int doStartTag() throws JspException
  {
    // Called first so the scope is resolved before setJmlValue needs it.
    int rc = super.doStartTag();

    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

    // getCookies returns null when the request carries no cookies.
    Cookie[] cookies = request.getCookies();

    if (cookies != null) {
      for (int i=0; i<cookies.length; i++) {
        // Names are compared ignoring case and the first match wins. With no match, the variable
        // keeps its value as it was.
        if (cookies[i].getName().equalsIgnoreCase(cookie)) {
          setJmlValue(cookies[i].getValue());
          break;
        }
      }
    }

    return rc;
  }

  public void release()
  {
    cookie = null;
    super.release();
  }
}
