/*
 * Checks, at the end of the JspParseTagCore parse, that the expression is not blank. It then emits
 * out.print of the trimmed text between user and translated line-mapping markers.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

/**
 * An expression, <%= ... %> or <jsp:expression>: its value is printed to the page.
 */
public class JspParseTagExpression extends JspParseTagCore
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  public JspParseTagExpression()
  {
    super(3);
  }

  public void validateTagParse(JspParseState state) throws JspParseException
  {
    // "<%= %>" or "<%=   %>" leaves only whitespace and is rejected here.
    if (text.trim().length() == 0)
      throw new JspParseException(state, msgs.getString("empty_expr"));
  }

  public void emit(JspEmitState state)
  {
    state.printLineInfoUser();
    state.printLineInfo(startLine, startCol);
    // Trimming keeps surrounding newlines of the source out of the print call.
    state.iprintln("out.print( " + text.trim() + ");");
    state.printLineInfoTranslated();
  }
}
