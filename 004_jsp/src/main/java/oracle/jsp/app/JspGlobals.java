package oracle.jsp.app;

import javax.servlet.ServletContext;

import oracle.jsp.parse.Jsp2JavaGlobals;
import oracle.jsp.runtime.OraclePageContext;

/**
 * The loaded globals.jsa of an application: the instance of its translated class, which listens
 * for the application and session events, and what its translation hands on to every page. The
 * instance is published in the application's context under oracle.jsp.jspGlobals.
 */
public class JspGlobals
{
  private ServletContext context;
  private Object instance;
  private Jsp2JavaGlobals globalInfo;

  JspGlobals(ServletContext context, Object instance, Jsp2JavaGlobals globalInfo)
  {
    this.context = context;
    this.instance = instance;
    this.globalInfo = globalInfo;
    // The instance is published as soon as the object is built; invalidate withdraws it.
    context.setAttribute(OraclePageContext.JSP_GLOBALS, instance);
  }

  public Object getInstance()
  {
    return instance;
  }

  Jsp2JavaGlobals getGlobalInfo()
  {
    return globalInfo;
  }

  /** Withdraws the instance from the application's context. */
  public void invalidate()
  {
    // This removes whatever is under the key, even an instance published later by another
    // JspGlobals.
    context.removeAttribute(OraclePageContext.JSP_GLOBALS);
  }
}
