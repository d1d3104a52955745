package oracle.jsp.app;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * What the engine knows of one request when it dispatches it: the JSP servlet's config and
 * context, the request and response, and, when the servlet is reached through a path prefix
 * (an alias such as "/jsp/*"), that prefix.
 */
public class JspRequestContext
{
  public ServletConfig servletConfig;
  public ServletContext servletContext;
  public String aliasRoot;
  private HttpServletRequest request;
  private HttpServletResponse response;

  public JspRequestContext(ServletConfig servletConfig, ServletContext servletContext,
                           HttpServletRequest request, HttpServletResponse response)
  {
    this.servletConfig = servletConfig;
    this.servletContext = servletContext;
    this.request = request;
    this.response = response;
    String pathInfo = request.getPathInfo();
    String servletPath = request.getServletPath();
    if (pathInfo != null && pathInfo.length() > 0 && servletPath != null
        && servletPath.length() > 0)
      aliasRoot = servletPath;
  }

  public ServletConfig getServletConfig()
  {
    return servletConfig;
  }

  public ServletContext getServletContext()
  {
    return servletContext;
  }

  public HttpServletRequest getRequest()
  {
    return request;
  }

  public HttpServletResponse getResponse()
  {
    return response;
  }
}
