package oracle.jsp.runtime;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A request as the engine wraps it: it knows the container's own request underneath and the
 * response that goes with it.
 */
public interface JspHttpRequest extends HttpServletRequest
{
  /**
   * The container's own request, which this one wraps.
   */
  public HttpServletRequest getNativeRequest();

  /**
   * The response paired with this request.
   */
  public HttpServletResponse getResponse();
}
