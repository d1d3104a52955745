/*
 * Dispatches to a JSP target by wrapping the incoming JspHttpRequest in an included or forwarded
 * request. The wrapped request goes to the JSP servlet that the request carries as an attribute.
 * Both include and forward reject any other request type, and any request without that attribute,
 * with a ServletException whose localized message names the target.
 */
package oracle.jsp.provider;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import oracle.jsp.runtime.JspHttpRequest;

/**
 * A class implementing a RequestDispatcher object using a servlet
 * URI given during construction.
 */
public class Jsp20RequestDispatcher
  implements RequestDispatcher
{
  /**
   * Target URI handed to the wrapping request and named in error messages.
   */
  private String target;
  private String appPath;
  private static final String MESSAGE_FILE = "oracle.jsp.provider.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MESSAGE_FILE);
  
  public Jsp20RequestDispatcher(String target, String appPath)
  {
    this.target = target;
    this.appPath = appPath;
  }

  public void include(ServletRequest request, ServletResponse response)
  throws ServletException, IOException
  {
    if (!(request instanceof JspHttpRequest))
    {
      throw new ServletException(MessageFormat.format(msgs.getString("bad_request"), target));
    }

    JspHttpRequest jRequest = (JspHttpRequest)request;
    // The servlet is looked up under the attribute name oracle.jsp.JspServlet; if nothing stored
    // it there, dispatch cannot proceed.
    Servlet jspServlet = (Servlet)jRequest.getAttribute("oracle.jsp.JspServlet");
    if (jspServlet == null)
    {
      throw new ServletException(MessageFormat.format(msgs.getString("no_jspservlet"), target));
    }
    // The caller's response is passed through unchanged, so the included output is written into
    // it.
    JspIncludedRequest newRequest = new JspIncludedRequest(jRequest, target, appPath);
    jspServlet.service(newRequest, response);
  }

  public void forward(ServletRequest request, ServletResponse response)
  throws ServletException, IOException
  {
    if (!(request instanceof JspHttpRequest))
    {
      throw new ServletException(MessageFormat.format(msgs.getString("bad_request"), target));
    }

    JspHttpRequest jRequest = (JspHttpRequest)request;
    Servlet jspServlet = (Servlet)jRequest.getAttribute("oracle.jsp.JspServlet");
    if (jspServlet == null)
    {
      throw new ServletException(MessageFormat.format(msgs.getString("no_jspservlet"), target));
    }
    // Differs from include only in the wrapper, which reports the target's URI, path info and
    // query string in place of the original ones.
    JspForwardedRequest newRequest = new JspForwardedRequest(jRequest, target, appPath);
    jspServlet.service(newRequest, response);
  }
}
