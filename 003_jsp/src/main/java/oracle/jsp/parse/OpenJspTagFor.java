package oracle.jsp.parse;

//
// OpenJspTagFor
//
// ---------
// Tag which generates a structured "for" loop.
//
// Attributes:
//		-----------------------------------------
//		| Name		| Type		| Default	| Use |
//		-----------------------------------------
//		| id		| String	|			| M	  |
//		| from		| int		|			| M	  |
//		| to		| int		|			| M	  |
//		-----------------------------------------
//
public class OpenJspTagFor extends OpenJspTagHandler {

	private static final OpenJspAVDesc avList[] = new OpenJspAVDesc[3];
	private OpenJspDefineItem itemList[];

	// standard constructor
			public OpenJspTagFor() {
		super.htmlTag = "for";
		this.requiresBody = true;
		// The attribute table is static and shared by every instance, so it is filled only by the
		// first constructor call and reused afterwards.
		if (avList[0] == null) {
			avList[0] = idDesc;
			avList[1] = new OpenJspAVDesc("from",7,true);
			avList[2] = new OpenJspAVDesc("to",7,true);
		}
 	}

	// attribute descriptions
			public OpenJspAVDesc[] getAVDescriptions () {
		return avList;
	}

	// defined objects:  the loop variable, of type int
			public OpenJspDefineItem[] getDefinedObjects()
	{
		if (itemList == null) {
			itemList = new OpenJspDefineItem [1];
			// Built once and cached. The loop variable takes its name from "id" and is always
			// typed int.
			itemList[0] = new OpenJspDefineItem( getAV(0).getStringValue(), "int");
		} // if

		return itemList;
	}

	// emit the Java code to perform this tag's action
	public void emitStart (JspEmitState es) {
		StringBuffer code = new StringBuffer();

		// Both bounds are inclusive and "to" is re-evaluated on every pass. For example, from="1"
		// to="3" runs the body with the id set to 1, 2 and 3.
		code.append("for (int ").append(getAV(0).getStringValue()).append(" = (");
		code.append(getAV(1).getExpression());
		code.append("); ").append(getAV(0).getStringValue()).append(" <= (");
		code.append(getAV(2).getExpression()).append("); ");
		code.append(getAV(0).getStringValue()).append("++) {");

		es.iprintln(code.toString());
		es.indent();
	}

	// emit the end of the "for" loop
			public void emitEnd (JspEmitState es) {
		es.undent();
		es.iprintln("}");
	}

}
