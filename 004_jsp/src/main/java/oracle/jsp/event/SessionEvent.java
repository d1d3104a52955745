/*
 * Event object for session listeners that always carries the servlet context and HTTP session. It
 * also carries the request, response and page name, but only when built as a start event, so code
 * handling any other event type sees nulls from those getters.
 */
package oracle.jsp.event;

import java.util.EventObject;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpSession;

public class SessionEvent extends EventObject
{
  public static final int SESSION_ONSTART = 0;
  public static final int SESSION_ONEND   = 1;

  //private attributes
  private ServletContext application;
  private HttpSession session;
  private ServletRequest request;
  private ServletResponse response;
  private String page;

  /**
   * With any eventType other than SESSION_ONSTART, such as SESSION_ONEND, the request, response
   * and page arguments are ignored even when non-null.
   */
  public SessionEvent ( Object source, int eventType,
                        ServletContext application, HttpSession session,
                        ServletRequest request, ServletResponse response,
                        String page)
  {
    super(source);
    this.application = application;
    this.session = session;
    // request, response and page are only kept for session start events
    if (eventType == SESSION_ONSTART)
    {
      this.request = request;
      this.response = response;
      this.page = page;
    }
  }

  public ServletContext getApplication ()
  {
    return application;
  }

  public HttpSession getSession ()
  {
    return session;
  }

  /**
   * Null unless the event was built with SESSION_ONSTART; the same holds for getResponse and
   * getPage.
   */
  public ServletRequest getRequest ()
  {
    return request;
  }

  public ServletResponse getResponse ()
  {
    return response;
  }

  public String getPage ()
  {
    return page;
  }
}
