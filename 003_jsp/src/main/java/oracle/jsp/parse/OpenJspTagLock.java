package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

//
// OpenJspTagLock
//
// ---------
// Block that does synchronization
//
// Attributes:
//		---------------------------------------
//		| Name		| Type		| Default	| Use |
//		---------------------------------------
//		| name		| JML var	|			| M	  |
//		---------------------------------------
//
public class OpenJspTagLock extends OpenJspTagHandler {

	private static final String LocalRes = "oracle.jsp.parse.LocalStrings";
	private static ResourceBundle msgs = ResourceBundle.getBundle( LocalRes);

	private static final OpenJspAVDesc avList[] = new OpenJspAVDesc[1];

	// standard constructor
			public OpenJspTagLock() {
		super.htmlTag = "lock";
		this.requiresBody = true;
		if (avList[0] == null) {
			avList[0] = new OpenJspAVDesc("name", 4,true);
		}
 	}

	// attribute descriptions
			public OpenJspAVDesc[] getAVDescriptions () {
		return avList;
	}

	/**
	 * Passes only when the name refers to a bean already known to this page. Otherwise it returns
	 * the formatted "bad_name" message with that name.
	 */
	public String validateAttributeList (JspParseState ps, OpenJspAVInfo avi[]) {

		// bean name must refer to an existing bean in this execution context
		if (!ps.beans.beanExists (avi[0].getStringValue()))
			return MessageFormat.format(msgs.getString("bad_name"), avi[0].getStringValue());

		return null;
	}

	// emit the Java code to perform this tag's action
	public void emitStart (JspEmitState es) {
		// The name is emitted as a bare identifier, so the body runs while holding that bean
		// object's monitor.
		es.iprintln( "synchronized (" + getAV(0).getStringValue() + ") {");
		es.indent();
	}

	// emit the end of the "synchronized" block
			public void emitEnd (JspEmitState es) {
		es.undent();
		es.iprintln("}");
	}

}
