/*
 * Event object for application listeners, carrying the servlet context next to the standard event
 * source so a listener can reach application-wide state.
 */
package oracle.jsp.event;

import java.util.EventObject;

import javax.servlet.ServletContext;

public class ApplicationEvent extends EventObject
{
  public static final int APPLICATION_ONSTART = 0;
  public static final int APPLICATION_ONEND   = 1;

  //private attributes
  private ServletContext application;

  public ApplicationEvent (Object source, int eventType, ServletContext application)
  {
    super(source);
    this.application = application;
  }

  public ServletContext getApplication ()
  {
    return application;
  }
}
