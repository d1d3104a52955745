package oracle.jsp.parse;

import java.io.IOException;

/**
 * A declaration, <%! ... %> or <jsp:declaration>: its Java code becomes members of the page
 * class. The parse state keeps it as the line (from 0), the file and the text, which the emitter
 * writes out before the service method.
 */
public class JspParseTagDeclaration extends JspParseTagCore
{
  public JspParseTagDeclaration()
  {
    super(5);
  }

  protected void parse(JspParseState state) throws IOException, JspParseException
  {
    super.parse(state);
    // Each declaration adds three entries, always in this order: line less one, source file, text.
    state.declarations.addElement(new Integer(startLine - 1));
    state.declarations.addElement(state.currentSourceFile);
    state.declarations.addElement(text);
    // The declarations of globals.jsa reach every page of the application too.
    if (state.isGlobalsPage() && state.parms.globalInfo != null
        && state.parms.globalInfo.globalDeclarations != null)
      state.parms.globalInfo.globalDeclarations.addElement(text);
  }

  /**
   * Nothing is emitted here; the text was handed to the parse state while parsing.
   */
  public void emit(JspEmitState state)
  {
  }
}
