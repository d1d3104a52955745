package oracle.jsp.parse;

/**
 * The session_OnStart event tag of globals.jsa. Its body runs when a session of the application
 * starts, with application, session, request and response at hand; the application's global
 * session beans are created for the new session.
 */
public class OpenJspTagSessionStart extends OpenJspTagSessionEnd
{
  /**
   * Adds request and response, which emitEventStart declares only for a starting session.
   */
  private static final String thisObjects[] =
    { "javax.servlet.ServletContext", "application",
      "javax.servlet.http.HttpSession", "session",
      "javax.servlet.http.HttpServletRequest", "request",
      "javax.servlet.http.HttpServletResponse", "response" };

  public OpenJspTagSessionStart()
  {
    // The implicit super() sets the end tag's name first; it is replaced here.
    htmlTag = "session_OnStart";
  }

  public JspThisBeanInfo getEventThisBean(JspParseState state)
  {
    return new JspThisBeanInfo("this", "java.lang.Object", thisObjects, state);
  }

  public void emitStart(JspEmitState outState)
  {
    emitEventStart(outState, "sessionOnStart", true);
  }
}
