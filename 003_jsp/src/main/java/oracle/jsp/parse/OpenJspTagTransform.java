package oracle.jsp.parse;

//
// OpenJspTagTransform
//
// ---------
// Causes the transformed contents of the body to be added on the output stream.
//
// Attributes:
//		---------------------------------------
//		| Name		| Type		| Default	| Use |
//		---------------------------------------
//		| href		| Expr		|			| M	  |
//		---------------------------------------
//
public class OpenJspTagTransform extends OpenJspTagHandler {

	private static final OpenJspAVDesc avList[] = new OpenJspAVDesc[1];

	// count of how many of these tags have been emitted
	private static int transformCount;

	// the value of transformCount for this occurrence of the tag
	private int	outCount;

	// standard constructor
			public OpenJspTagTransform() {
		super.htmlTag = "transform";
		this.requiresBody = true;
		if (avList[0] == null) {
			avList[0] = new OpenJspAVDesc("href",12,true);
		}
 	}

    // attribute descriptions
			public OpenJspAVDesc[] getAVDescriptions () {
		return avList;
	}

    public String validateAttributeList (JspParseState ps, OpenJspAVInfo avi[]) {

		// add imports
        JspUtils.addImport("java.net.*" ,ps);
        JspUtils.addImport("org.w3c.dom.*" ,ps);
        JspUtils.addImport("oracle.xml.parser.v2.*" ,ps);

		return null;
	}

	// emit the Java code to initialize for the transformation
	public void emitStart (JspEmitState es) {

		transformCount++;
		// Captured per instance so that emitEnd uses the same suffix even if other transform tags
		// were emitted in between.
		outCount = transformCount;
		String buffer = es.getDirectiveAttrValue("page", "buffer" );
		int size = JspUtils.translateBufferSize( buffer );
			// Sizes outside 1 byte to 64 MB (64<<20 = 67108864) fall back to 16 KB (16<<10 =
			// 16384).
			if( size <= 0 || size >= (64<<20) ) {
				size = (16 << 10);           // default buffer size
		}

		// output block and declarations			
		es.iprintln( "{" );
		es.indent();		
        // The href expression must yield a String. A null value fails at trim() when the page
        // runs.
        es.iprintln ("String __href" + outCount + " = (String) " + getAV(0).getExpression() + ";");
		es.iprintln ("__href" + outCount + " = __href" + outCount + ".trim();");			
		es.iprintln ("JspWriter __oldOut" + outCount + " = out;");

		// push a JSP buffer on top of the output stream
		es.iprintln( "{");
		es.indent();
		// The body writes into this in-memory writer. The original writer is saved above and
		// restored in emitEnd.
		es.iprintln( "out = new OracleJspWriter( " + size + ");");
	}

	// emit the Java code to finish the transformation
    public void emitEnd (JspEmitState es) {

		// transform what's in the out
		es.iprintln( "// Transform what's in the temporary out");
		// This must be emitted while "out" is still the buffer writer, before the inner block
		// closes and "out" is restored.
		es.iprintln( "StringReader __reader" + outCount + " = new StringReader( ((oracle.jsp.runtime.OracleJspWriter)out).getBufferAsString());");
		es.iprintln( "oracle.jsp.jml.JmlTransform.transform( pageContext, __reader" + outCount + ", __oldOut" + outCount + ", __href" + outCount + ");");

		// remove the temporary JSP buffer on top of the output stream
        es.undent();
		es.iprintln( "}");
		// The page's original writer is restored after the transformed output has been written to
		// it.
		es.iprintln( "out = __oldOut" + outCount + ";");
        es.undent();
		es.iprintln( "}");
	}
}
