package oracle.jsp.parse;

//
// OpenJspTagPrint
//
// ---------
// Tag which generates a statement to output a value.  Either the eval attribute or
// the element body can contain a JSP expression.
//
// Attributes:
//		---------------------------------------
//		| Name		| Type		| Default	| Use |
//		---------------------------------------
//		| eval		| Expr		|			| O	  |
//		---------------------------------------
//
public class OpenJspTagPrint extends OpenJspTagHandler {

	private static final OpenJspAVDesc avList[] = { new OpenJspAVDesc("eval",7,false) };

	// standard constructor
			public OpenJspTagPrint() {
		super.htmlTag = "print";
		// "eval" and a body are exclusive. Either way the expression ends up in attribute 0 and is
		// printed by emitStart.
		bodyIsText = true;
 	}

	// does the tag allow a body element?
    public boolean allowsBody() {
		// if the "eval" attribute exists, the tag does not allow a body
		if (getAV(0).valueExists())
			return false;
		else
			return true;
    }

	// attribute descriptions
			public OpenJspAVDesc[] getAVDescriptions () {
		return avList;
	}

    /**
     * The trimmed body becomes the "eval" value. For example, a body of " a+b " emits "out.print(
     * a+b);".
     */
    public void validateTextBody(JspParseState ps, String  textBody) throws JspParseException {

		// set the attribute's value to the trimmed body
		getAV(0).setValue (ps, textBody.trim());
	}

	// emit the Java code to perform this tag's action
	public void emitStart (JspEmitState es) {
		StringBuffer code = new StringBuffer();

		code.append("out.print( ").append(getAV(0).getExpression()).append(");");
		es.iprintln( code.toString());
	}

}
