/*
 * Handles a flush tag that has no body by emitting one indented out.flush() call into the
 * generated code.
 */
package oracle.jsp.parse;

public class OpenJspTagFlush extends OpenJspTagHandler
{
  public OpenJspTagFlush()
  {
    super.htmlTag = "flush";
  }

  public boolean allowsBody() {
    return false;
  }

  public void emitStart(JspEmitState state)
  {
    state.iprintln("out.flush();");
  }
}
