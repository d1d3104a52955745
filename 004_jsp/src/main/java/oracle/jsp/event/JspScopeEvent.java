package oracle.jsp.event;

import java.util.EventObject;

import javax.servlet.ServletContext;

/**
 * Tells a JspScopeListener that the scope holding it under a name has ended. The scope is 1 for
 * page, 2 for request, 3 for session and 4 for application; the container is the object of that
 * scope (page context, request, session or application).
 */
public class JspScopeEvent extends EventObject
{
  private ServletContext application;
  private String name;
  private int scope;

  public JspScopeEvent(ServletContext application, Object container, String name, int scope)
  {
    // EventObject rejects a null source, so the container must not be null.
    super(container);
    this.application = application;
    this.name = name;
    this.scope = scope;
  }

  public ServletContext getApplication()
  {
    return application;
  }

  public String getName()
  {
    return name;
  }

  public int getScope()
  {
    return scope;
  }
}
