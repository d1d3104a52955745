/*
 * Handler for a "useVariable" tag that takes no body and has id, scope, type and value attributes.
 * Validation defaults the scope and maps the type attribute to a Jml class (varType) and to a Java
 * base type (baseType). It also checks that a constant value converts to that base type. emitStart
 * then declares the variable and emits a setValue call. The call passes either the converted
 * constant or an expression wrapped for the base type. Validation must come before
 * getDefinedObjects and emitStart, because both read the fields it sets.
 */
package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public
class OpenJspTagUseVariable extends OpenJspTagHandler {
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle (MSG_FILE);

  private static final OpenJspAVDesc[] avList = new OpenJspAVDesc[4];


  // Other properties
  private OpenJspDefineItem[] itemList;
  private String varType;
  private int dimension1;
  private int dimension2;
  private Class baseType;

  public OpenJspTagUseVariable () {
     super.htmlTag = "useVariable";
     if (avList[0] == null) {
       avList[0] = idDesc;
       avList[1] = scopeDesc;
       avList[2] = new OpenJspAVDesc ("type",  1, true, false, validJmlTypes);
       avList[3] = new OpenJspAVDesc ("value",  12, false);
     }
  }

  public boolean allowsBody() {
     return false;
  }

  public OpenJspAVDesc[] getAVDescriptions() {
     return avList;
  }
  
  /**
   * Parses a "[n]" prefix and returns n, or -1 when the text is not that form: "[ 3 ]" gives 3,
   * while "[0]", "[]", "[x]" and "3" each give -1.
   */
  private int getDimension(String dim) {
    if (dim.charAt(0) != '['  ) return -1;
    int endIndex = dim.indexOf (']');
    if (endIndex == -1) return (-1);
    dim = dim.substring (1, endIndex).trim ();
    if (dim.length () == 0) return (-1);
    try {
      Integer i = Integer.valueOf (dim);
      if (i.intValue () <= 0) return (-1);
      // The Integer is unboxed to the int return.
      return (i);
    }
    catch  (Throwable e) { }
    return -1;
  }

  public String validateAttributeList (JspParseState s, OpenJspAVInfo[] info) {
     if (!info[1].valueExists ()) {
       String defScope = "page";
       info[1].setStringValue (defScope);
     }
     // Decide on type
     String typeAttr = info[2].getStringValue ();
     varType = JspUtils.getJmlClassFromType (typeAttr);
     if (varType == null)
        return (msgs.getString ("bad_type"));
     // Picks the base type by prefix in this order, and any other type text falls back to String.
     // For example, "fpnumber" does not start with "number", so it reaches the double branch.
     if (typeAttr.startsWith ("boolean"))
      baseType = boolean.class;
    else if (typeAttr.startsWith ("number"))
      baseType = int.class;
    else if (typeAttr.startsWith ("fpnumber"))
      baseType = double.class;
    else
      baseType = String.class;
    dimension1 = 0;
    dimension2 = 0;
    // Only a constant value is checked at translation time; an expression is converted later, in
    // emitSetValue.
    if (info[3].valueExists ()) { // value attribute requires stricter checking
      String val = getAV(3).getExpression ();
      if (!info[3].isExpression ()) {
    	if (dimension1 != 0) {
    	  return (msgs.getString("const_as_array"));
    	}
    	// Convert the constant to the base type so that a bad constant can be reported

        Object obj = JspUtils.convertConstant (val, baseType);
    	// The message is formatted with the raw type attribute so the user sees the type that
    	// failed.
    	if (obj == null) return (MessageFormat.format(msgs.getString("cannot_convert_const"), new Object[] {typeAttr}));
      }
    }
    return (null);
  }


  public OpenJspDefineItem[] getDefinedObjects() {
    if (itemList == null) {
      itemList = new OpenJspDefineItem[1];
      itemList[0] = new OpenJspDefineItem (getAV(0).getStringValue (), varType);
      itemList[0].setScope (getAV(1).getStringValue ());
    }
    return (itemList);
  }

  private void emitSetValue (JspEmitState ejo, String variable, String value) {
    if (value == null) return;
    // Only expressions are wrapped for the base type; constants arrive here already converted by
    // emitStart. A null value emits no setValue line at all.
    if (getAV(3).isExpression()) {
      value = JspUtils.convertExpression (value, baseType);
    }
    ejo.iprintln (variable+".setValue( "+value+");");
  }

  public void emitStart (JspEmitState ejo) {
    String value = null;
    if (getAV(3).valueExists()) {
      value = getAV(3).getExpression ();
      if (!getAV(3).isExpression()) {
        // The converted object's text replaces the raw constant; the literal fallback is reached
        // only if conversion fails.
        Object obj = JspUtils.convertConstant (value, baseType);
        if (obj != null) value = obj.toString();
        else value = "\"0\""; // should never go to this block(already checked in validate)
      }
    }
    String varName = getAV (0).getStringValue ();
    JspUtils.emitDeclaration (ejo, varName, getAV(1).getStringValue(), varType, varType, null);
    // Closes the block before the setValue line so the assignment is emitted after the
    // declaration.
    ejo.undent();
    ejo.iprintln("}");
    emitSetValue (ejo, varName, value);
  }
  
}
