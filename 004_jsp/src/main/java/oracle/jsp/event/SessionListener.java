/*
 * Listener pair for session start and end, both given a SessionEvent.
 */
package oracle.jsp.event;

import java.util.EventListener;

public interface SessionListener extends EventListener
{
  public void sessionOnStart (SessionEvent event);

  public void sessionOnEnd   (SessionEvent event);
}
