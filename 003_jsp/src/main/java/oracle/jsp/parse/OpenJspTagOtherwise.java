package oracle.jsp.parse;

//
// OpenJspTagOtherwise
//
// ---------
// Tag which generates a structured "otherwise" statement.
//
// Attributes: none
//
public class OpenJspTagOtherwise extends OpenJspTagHandler {

	// standard constructor
			public OpenJspTagOtherwise() {
		super.htmlTag = "otherwise";
		this.requiresBody = true;
 	}

	// emit the Java code to perform this tag's action.
	public void emitStart (JspEmitState es) {
		// Emits a bare "else", so it compiles only directly after the closing brace of an if
		// statement.
		es.iprintln("else {");
		es.indent();
	}

	// emit the end of the "otherwise" statement
			public void emitEnd (JspEmitState es) {
		es.undent();
		es.iprintln("}");
	}


} //OpenJspTagOtherwise
