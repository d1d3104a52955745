/*
 * Listener pair for application start and end, both given an ApplicationEvent.
 */
package oracle.jsp.event;

import java.util.EventListener;

public interface ApplicationListener extends EventListener
{
  public void applicationOnStart(ApplicationEvent event);

  public void applicationOnEnd  (ApplicationEvent event);
}
