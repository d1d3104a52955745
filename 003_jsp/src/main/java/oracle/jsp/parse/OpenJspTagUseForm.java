/*
 * Handler for a "useForm" tag that takes no body and declares a Jml variable filled from a request
 * parameter. validateAttributeList defaults the scope and picks the variable's class,
 * getDefinedObjects reports the variable, and emitStart generates Java code that declares it and
 * copies in the first value of the named parameter. validateAttributeList must run first, because
 * the other two read varType, which it sets.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

public
class OpenJspTagUseForm extends OpenJspTagHandler {
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle (MSG_FILE);

  /**
   * Shared by every instance and filled by the first constructor; the indices are the ones getAV
   * uses: 0 id, 1 scope, 2 type, 3 param.
   */
  private static final OpenJspAVDesc[] avList = new OpenJspAVDesc[4];


  // Other properties
  private OpenJspDefineItem[] itemList;
  private String varType;

  public OpenJspTagUseForm () {
     super.htmlTag = "useForm";
     if (avList[0] == null) {
       avList[0] = idDesc;
       avList[1] = scopeDesc;
       avList[2] = new OpenJspAVDesc ("type",         1, false, false, validJmlTypes);
       avList[3] = new OpenJspAVDesc ("param",        4, true);
     }
  }

  public boolean allowsBody() {
     return false;
  }

  public OpenJspAVDesc[] getAVDescriptions () {
     return avList;
  }

  public String validateAttributeList (JspParseState s, OpenJspAVInfo[] info) {
     // A missing scope becomes "page", so later getAV(1) reads always find a value.
     if (!info[1].valueExists ()) {
       String defScope = "page";
       info[1].setStringValue (defScope);
     }
     // Decide on type
     if (info[2].valueExists ()) {
       varType = JspUtils.getJmlClassFromType (info[2].getStringValue ());
       // A type with no Jml class rejects the tag with a message; a null return means the
       // attributes are valid.
       if (varType == null)
          return (msgs.getString ("need_str_bool_num"));
     }
     else
        varType = "oracle.jsp.jml.JmlString";
     return (null);
  }


  public OpenJspDefineItem[] getDefinedObjects() {
    // Built once and cached, from the id and scope values.
    if (itemList == null) {
      itemList = new OpenJspDefineItem[1];
      itemList[0] = new OpenJspDefineItem (getAV(0).getStringValue (), varType);
      itemList[0].setScope (getAV(1).getStringValue ());
    }
    return (itemList);
  }

  public void emitStart (JspEmitState ejo) {
     String param = getAV(3).getQuotedValue ();
     String varName = getAV(0).getStringValue ();
     JspUtils.emitDeclaration (ejo, varName, getAV(1).getStringValue(), varType, varType, null);
     // Steps back out and emits a closing brace, then a new opening brace, so the parameter lookup
     // is generated in its own block.
     ejo.undent();
     ejo.iprintln("}");
     ejo.iprintln("{");
     ejo.indent();
     // In the generated code, a missing parameter leaves the variable untouched, and for a
     // multi-valued parameter only the first value is used.
     ejo.iprintln("String[] __paramVals = request.getParameterValues( "+param+");");
     ejo.iprintln("if (__paramVals != null) {");
     ejo.indent();
     ejo.iprintln("if (__paramVals.length > 0)");
     ejo.indent();
     ejo.iprintln (varName+".setTypedValue( __paramVals[0]);");
     ejo.undent();
     // These two undents match the two indents above; the undent before the final brace matches
     // the indent after the opening brace.
     ejo.undent();
     ejo.iprintln ("}");
     ejo.undent();
     ejo.iprintln("}");
  }
     
}
