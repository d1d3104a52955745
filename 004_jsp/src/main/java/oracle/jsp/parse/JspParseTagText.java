/*
 * Holds template text collected line by line, undoes the "<\%" escape when asked for its string,
 * and emits a write of the text.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

/**
 * Template text of a page. It is written to the response as it stands, except that with escapes
 * enabled "<\%" stands for "<%".
 */
public class JspParseTagText extends JspParseTag
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private StringBuffer text = new StringBuffer();
  private boolean escapeEnabled = true;

  public JspParseTagText(JspParseTag parent)
  {
    super(1);
    this.parent = parent;
  }

  public void setEscapeEnabled(boolean enabled)
  {
    escapeEnabled = enabled;
  }

  public void addLine(String line)
  {
    if (line != null)
      text.append(line);
  }

  public String toString()
  {
    String s = text.toString();
    if (!escapeEnabled)
      return s;
    int i;
    // Only the backslash is dropped. For "x<\%y", i is 1, "x<" is kept and "%y" follows, giving
    // "x<%y".
    while ((i = s.indexOf("<\\%")) != -1)
      s = s.substring(0, i + 1) + s.substring(i + 2);
    return s;
  }

  protected void parse(JspParseState state) throws JspParseException
  {
    // Text tags are built and filled by their parent through addLine, never parsed on their own.
    throw new JspParseException(state, msgs.getString("bad_parse_call"));
  }

  public void emit(JspEmitState state)
  {
    String s = toString();
    // Empty text produces no code and no line marker.
    if (s.length() == 0)
      return;
    state.printLineInfo(startLine, startCol);
    // With static chars, the text is stored once and written by its index in the static text
    // class. Otherwise it is inlined as a quoted literal.
    if (state.parms.staticChars)
    {
      int id = state.addStaticText(s);
      state.iprintln("out.write(" + JspEmitter.STATICTEXT_CLASSNAME + ".text[" + id + "]);");
      state.lastTextEndLine = s.endsWith("\n");
    }
    else
    {
      state.iprintln("out.write(\"" + sanitizeQuotedString(s) + "\");");
      state.lastNonTextEndLine = s.endsWith("\n");
    }
  }
}
