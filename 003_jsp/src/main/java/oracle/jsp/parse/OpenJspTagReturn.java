package oracle.jsp.parse;

//
// OpenJspTagReturn
//
// ---------
// Return to caller
//
// Attributes: none
//
public class OpenJspTagReturn extends OpenJspTagHandler {

	// standard constructor
			public OpenJspTagReturn() {
        super.htmlTag = "return";
		}

	// this tag has no body
		public boolean allowsBody () { return false; }

	// emit the Java code to perform this tag's action
	public void emitStart (JspEmitState es) {
        // The "if (true)" guard stops the compiler from rejecting statements emitted after it as
        // unreachable.
        es.iprintln ( "if (true) return;");
	}

}
