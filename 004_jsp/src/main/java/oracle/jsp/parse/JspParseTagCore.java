package oracle.jsp.parse;

import java.io.IOException;
import java.util.ResourceBundle;

/**
 * The base of the scripting tags. Their body is Java text read up to the closing "%>" (or
 * "--%>" for a comment), or for the XML form up to the end tag; in it "%\>" stands for "%>".
 */
public class JspParseTagCore extends JspParseTag
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  protected String text;

  public JspParseTagCore(int tagType)
  {
    super(tagType);
  }

  protected void parse(JspParseState state) throws IOException, JspParseException
  {
    String end;
    if (tagString.startsWith("%"))
      end = tagString.equals("%--") ? "--%>" : "%>";
    else
    {
      // A true return means the start tag closed with no body, and these tags need one.
      if (parseAttributes(state))
        throw new JspParseException(state, msgs.getString("missing_body"));
      end = "</" + tagString + ">";
    }
    StringBuffer buf = new StringBuffer();
    while (true)
    {
      // An empty or used-up line pulls the next input line; reaching the end of input before the
      // closing text is an error.
      if (state.line == null || state.line.length() == 0)
      {
        if (state.ReadLine() == null)
          throw new JspParseException(state, msgs.getString("bad_eof_in_tag"));
      }
      int i = state.line.indexOf(end);
      if (i != -1)
      {
        buf.append(state.line.substring(0, i));
        // Whatever follows the closing text stays in state.line for the caller to parse.
        state.line = state.line.substring(i + end.length());
        break;
      }
      buf.append(state.line);
      state.line = null;
    }
    text = buf.toString();
    // In a comment "%\>" is left as it stands; elsewhere each one becomes "%>", e.g. a%\>b gives
    // a%>b.
    if (!tagString.equals("%--"))
    {
      int i;
      while ((i = text.indexOf("%\\>")) != -1)
        text = text.substring(0, i + 1) + text.substring(i + 2);
    }
    validateTagParse(state);
  }

  public String toString()
  {
    return text;
  }
}
