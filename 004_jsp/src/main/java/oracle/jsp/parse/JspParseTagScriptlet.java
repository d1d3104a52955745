package oracle.jsp.parse;

/**
 * A scriptlet, <% ... %> or <jsp:scriptlet>: its Java code goes into the service method as it
 * stands.
 */
public class JspParseTagScriptlet extends JspParseTagCore
{
  public JspParseTagScriptlet()
  {
    super(4);
  }

  public void emit(JspEmitState state)
  {
    state.printLineInfoUser();
    state.printLineInfo(startLine, startCol);
    // The code is written unindented and unchanged, with line info before and after it that maps
    // it back to the page.
    state.println(text);
    state.printLineInfoTranslated();
  }
}
