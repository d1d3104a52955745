package oracle.jsp;

import java.util.Vector;

import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;

/** A bean the test pages keep in each scope; it records the scopes it was told have ended. */
public class ScopeBean implements JspScopeListener
{
  /**
   * Static so tests can read what beans inside the server were told; tests clear it before use.
   */
  public static Vector ended = new Vector();
  public int count;

  public void outOfScope(JspScopeEvent event)
  {
    ended.addElement(event.getName() + ":" + event.getScope());
  }
}
