package oracle.jsp.event;

import java.util.EventListener;

/**
 * Implemented by a bean that wants to know when the scope holding it ends.
 */
public interface JspScopeListener extends EventListener
{
  /**
   * Called when the scope holding the bean under the event's name ends.
   */
  public void outOfScope(JspScopeEvent event);
}
