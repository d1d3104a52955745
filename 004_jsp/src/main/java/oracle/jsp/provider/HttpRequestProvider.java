/*
 * Declares one hook that, given the request, response, servlet context and a forward flag, returns
 * the HttpServletRequest to use.
 */
package oracle.jsp.provider;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface HttpRequestProvider 
{
  public HttpServletRequest 
  getRequest(HttpServletRequest request, 
             HttpServletResponse response, 
             ServletContext servletContext, 
             boolean forward);
}
