package oracle.jsp.provider;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <b>For customer use.</b>
 * JspUniversalRequestProvider is a provider that enhances the HttpServletRequest object
 * by creating a new JspUniversalHttpRequest(), which uses the JspUniversalHttpSession 
 * as a JspHttpSession implementor (universal). 
 */
public class JspUniversalRequestProvider implements HttpRequestProvider
{
  /**
   * Read on each getRequest, so a change through setSessionSharing affects only requests wrapped
   * afterwards.
   */
  private boolean sessionSharing = true;   // default to sharing

  public JspUniversalRequestProvider()
  {
    ;
  }
  
  /**
   * Retrieve the HttpServletRequest that this provider offers.
   */
  public HttpServletRequest getRequest(HttpServletRequest request,
                                       HttpServletResponse response,
                                       ServletContext context,
                                       boolean translateParams)
  {
    // Each wrapper gets this provider's flag and passes it on to the sessions it creates.
    return new JspUniversalHttpRequest(request, response, context, translateParams, sessionSharing);
  }
  
  public void setSessionSharing(boolean sessionSharing)
  {
    this.sessionSharing = sessionSharing;
  }
}
