package oracle.jsp.parse;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * The root of a parse tree: a whole page, or a file it includes. Its body runs to the end of the
 * input.
 */
public class JspParseTagFile extends JspParseTag
{
  private BufferedReader in;
  private String fileName;

  public JspParseTagFile(BufferedReader in)
  {
    super(0);
    this.in = in;
  }

  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  public String getTagName()
  {
    return fileName;
  }

  protected void parse(JspParseState state) throws IOException, JspParseException
  {
    // Reading starts on a fresh line from this file's reader. An include saves and restores the
    // state's reader around this.
    state.in = in;
    state.line = null;
    parseBody(state);
  }

  public void emit(JspEmitState state) throws JspEmitException
  {
    // Line info names this file for its body and is then set back to the outer file, so text after
    // an include maps to the including page.
    String outer = state.getLineInfoFileName();
    state.printLineInfoFile(fileName);
    emitTagBody(state);
    state.printLineInfoFile(outer);
  }
}
