package oracle.jsp.parse;

import java.util.Enumeration;

/**
 * The session_OnEnd event tag of globals.jsa. Its body runs when a session of the application
 * ends, with application and session at hand, and the global session and application beans read
 * back.
 */
public class OpenJspTagSessionEnd extends OpenJspTagEvent
{
  /**
   * Pairs of type and name for the objects the event body can use. An ending session offers only
   * application and session.
   */
  private static final String thisObjects[] =
    { "javax.servlet.ServletContext", "application",
      "javax.servlet.http.HttpSession", "session" };

  public OpenJspTagSessionEnd()
  {
    super();
    // Set after super() so the tag name is fixed before any subclass replaces it.
    htmlTag = "session_OnEnd";
  }

  public JspThisBeanInfo getEventThisBean(JspParseState state)
  {
    return new JspThisBeanInfo("this", "java.lang.Object", thisObjects, state);
  }

  public void emitStart(JspEmitState outState)
  {
    emitEventStart(outState, "sessionOnEnd", false);
  }

  /**
   * Opens the event method and a try block, which OpenJspTagEvent.emitEnd closes. When the
   * session starts, its request and response are at hand too, and the global session beans
   * (scope 3) are created and stored; otherwise they are read back, as the application beans
   * (scope 4) always are.
   */
  protected void emitEventStart(JspEmitState outState, String method, boolean start)
  {
    // The generated method takes the SessionEvent; every object below is read from it.
    outState.iprintln("public void " + method + "( SessionEvent e) {");
    outState.indent();
    // Declared before the try so the code emitted after it can still reach them.
    outState.iprintln("PageContext pageContext = null;");
    outState.iprintln("JspWriter out = null;");
    outState.iprintln("try {");
    outState.indent();
    outState.iprintln("ServletContext application = e.getApplication();");
    outState.iprintln("HttpSession session = e.getSession();");
    // With no request at hand, the page context gets null for both.
    String requestAndResponse = "null, null";
    if (start)
    {
      outState.iprintln("HttpServletRequest request = (HttpServletRequest) e.getRequest();");
      outState.iprintln("HttpServletResponse response = (HttpServletResponse) e.getResponse();");
      requestAndResponse = "request, response";
    }
    outState.iprintln("pageContext = new OraclePageContext( application, " + requestAndResponse
                      + ", session);");
    outState.iprintln("out = pageContext.getOut();");
    // With no global beans nothing is emitted; a null bean set is allowed.
    for (Enumeration e = outState.getGlobalBeans() == null ? null
           : outState.getGlobalBeans().getAllBeans(); e != null && e.hasMoreElements(); )
    {
      JspBeanInfo bi = (JspBeanInfo)e.nextElement();
      // Scope 4 uses application scope and any other scope uses session scope. Only scopes 3 and 4
      // produce code.
      String scope = (bi.scope == 4) ? "PageContext.APPLICATION_SCOPE" : "PageContext.SESSION_SCOPE";
      // Session beans are created only when the session starts; at its end they are read back.
      if (bi.scope == 3 && start)
      {
        outState.iprintln(bi.className + " " + bi.name + " = new " + bi.className + "();");
        outState.iprintln("pageContext.setAttribute( \"" + bi.name + "\", " + bi.name + ", " + scope + ");");
      }
      else if (bi.scope == 3 || bi.scope == 4)
        outState.iprintln(bi.className + " " + bi.name + " = (" + bi.className
                          + ") pageContext.getAttribute( \"" + bi.name + "\", " + scope + ");");
    }
    outState.println("");
    outState.iprintln("// " + htmlTag + " body");
  }

  /** Whitespace-only text is dropped, so nothing is written for it inside the event method. */
  public void addTagToBody(JspParseState state, JspParseTag tag) throws JspParseException
  {
    // Other tags, and text with visible characters, always go into the body.
    if (!(tag instanceof JspParseTagText) || !JspUtils.isTagWhitespace(tag))
      super.addTagToBody(state, tag);
  }
}
