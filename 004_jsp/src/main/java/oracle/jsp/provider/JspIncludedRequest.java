/*
 * Wraps a request for a JSP include, exposing the four javax.servlet.include.* attributes computed
 * once in the constructor. A JspForwardedRequest built on the same target supplies their values.
 * Lookups check that table before the wrapped request, so those keys shadow any same-named
 * attribute there. Writes and all other attributes pass straight through to the wrapped request.
 */
package oracle.jsp.provider;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jsp.runtime.JspHttpRequest;

public class JspIncludedRequest extends JspRDRequest
{
  static final String empty = "";
  JspForwardedRequest forward;
  Hashtable parameters;

  private Hashtable includedAttr = new Hashtable();

  public JspIncludedRequest(JspHttpRequest request,
                         String uri, String appPath)   
  {
      super(request, uri, appPath);
      // The forwarded view of the same uri and appPath supplies the URI, path info and query
      // string; each null is stored as the empty string because Hashtable rejects null values.
      forward = new JspForwardedRequest(request, uri, appPath); 
      String temp = forward.getRequestURI();
      if (temp == null)
          temp = empty;
      includedAttr.put("javax.servlet.include.request_uri", temp);

      // the servlet path of an included request is always recorded as empty
      temp = null;
      if (temp == null)
          temp = empty;
      includedAttr.put(
          "javax.servlet.include.servlet_path", temp);
      if ((temp = forward.getPathInfo()) == null)
          temp = empty;

      includedAttr.put("javax.servlet.include.path_info", temp);

      if ((temp = forward.getQueryString()) == null)
          temp = empty;

      includedAttr.put(
          "javax.servlet.include.query_string", temp);

      parameters = null;        
  }

  public Object getAttribute(String key)
  {
      Object o = includedAttr.get(key);
      if (o != null)
          return o;
      return super.request.getAttribute(key);
  }

  public void setAttribute(String key, Object value)
  {
      // Writes go only to the wrapped request, so setting one of the four include keys does not
      // change what getAttribute returns here.
      super.request.setAttribute(key, value);
  }

  public Enumeration getAttributeNames()
  {
      Enumeration e = super.request.getAttributeNames();
      Hashtable hashtable = new Hashtable();

      while (e.hasMoreElements())
         hashtable.put((String)e.nextElement(), empty);
      hashtable.put("javax.servlet.include.request_uri", empty);
      hashtable.put("javax.servlet.include.servlet_path", empty);
      hashtable.put("javax.servlet.include.path_info", empty);
      hashtable.put("javax.servlet.include.query_string", empty);

      return hashtable.keys();     
  }   
}
