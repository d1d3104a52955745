/*
 * Handles a call tag that has no body. Its one required method attribute is written into the
 * generated code as a statement, with leading whitespace trimmed and a semicolon added.
 */
package oracle.jsp.parse;

public class OpenJspTagCall extends OpenJspTagHandler
{
  private static final OpenJspAVDesc[] avList = {
    new OpenJspAVDesc("method", 10, true) };

  public OpenJspTagCall()
  {
    super.htmlTag = "call";
  }

  public boolean allowsBody() {
    return false;
  }

  public OpenJspAVDesc[] getAVDescriptions() {
    return avList;
  }

  public void emitStart(JspEmitState state) {
    state.iprintln(JspUtils.trimBeginningWhite(getAV(0).getExpression()) + ";");
  }
}
