/*
 * Factory that wraps a container context and resource provider in a new JspUniversalContext on
 * each call; each new context registers itself in the container.
 */
package oracle.jsp.provider;

import javax.servlet.ServletContext;

public class JspUniversalContextProvider implements ServletContextProvider
{

  public JspUniversalContextProvider()
  {}

  public ServletContext getServletContext(ServletContext servletContext, 
                                          JspResourceProvider provider)
  {
      return new JspUniversalContext(servletContext, provider);
  }
  
}
