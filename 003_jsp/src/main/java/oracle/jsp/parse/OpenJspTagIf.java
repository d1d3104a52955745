package oracle.jsp.parse;

//
// OpenJspTagIf
//
// ---------
// Tag which generates a structured "if" statement.
//
// Attributes:
//		---------------------------------------------------
//		| Name		| Type		| Default	| Use |
//		---------------------------------------------------
//		| condition	| Expr		|			| M	  |
//		---------------------------------------------------
//
public class OpenJspTagIf extends OpenJspTagHandler {

	private static final OpenJspAVDesc avList[] = new OpenJspAVDesc[1];

	// standard constructor
			public OpenJspTagIf() {
		super.htmlTag = "if";
		this.requiresBody = true;
		if (avList[0] == null) {
			avList[0] = new OpenJspAVDesc("condition",7,true);
		}
 	}

	// attribute descriptions
			public OpenJspAVDesc[] getAVDescriptions () {
		return avList;
	}

	// emit the Java code to perform this tag's action
	public void emitStart (JspEmitState es) {
		StringBuffer code = new StringBuffer();

		// The condition is pasted unchanged inside parentheses, so it must be a boolean Java
		// expression in the generated page.
		code.append("if (").append(getAV(0).getExpression()).append(") {");
		es.iprintln(code.toString());
		es.indent();
	}

	// emit the end of the "if" block
	public void emitEnd (JspEmitState es) {
		// Closes the brace opened in emitStart. indent and undent calls must stay paired.
		es.undent();
		es.iprintln("}");
	}


} //OpenJspTagIf
