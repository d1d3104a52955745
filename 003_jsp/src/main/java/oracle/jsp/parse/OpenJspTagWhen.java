/*
 * Handler for a "when" tag that needs a body and has one condition attribute. emitStart opens a
 * generated if block on the condition's expression, and emitEnd closes it, so the body's code
 * lands inside.
 */
package oracle.jsp.parse;

public
class OpenJspTagWhen extends OpenJspTagHandler {

  private static final OpenJspAVDesc[] avList = new OpenJspAVDesc[1];

  public OpenJspTagWhen() {
     super.htmlTag = "when";
     requiresBody = true;
     if (avList[0] == null) {
       avList[0] = new OpenJspAVDesc ("condition", 7, true);
     }
  }

  public OpenJspAVDesc[] getAVDescriptions() {
     return avList;
  }

  public void emitStart (JspEmitState ejo) {
     ejo.println ("if ("+getAV(0).getExpression ()+") {");
     ejo.indent ();
  }

  public void emitEnd (JspEmitState ejo) {
     ejo.undent();
     ejo.iprintln("}");
  }

}
