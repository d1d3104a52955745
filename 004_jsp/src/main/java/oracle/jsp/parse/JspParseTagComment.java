package oracle.jsp.parse;

/**
 * A JSP comment, <%-- ... --%>: it produces nothing.
 */
public class JspParseTagComment extends JspParseTagCore
{
  public JspParseTagComment()
  {
    super(2);
  }

  /**
   * Emits nothing; the comment's text is read past during parsing and then dropped.
   */
  public void emit(JspEmitState state)
  {
  }
}
