/*
 * Emits the opening of the generated applicationOnEnd method. It declares pageContext and out,
 * opens a try block and builds a page context from the event's application. Then it re-declares
 * each scope-4 bean by reading it back from the application attributes. The try block and the
 * method are closed by OpenJspTagEvent.emitEnd, and whitespace-only text is left out of the body.
 */
package oracle.jsp.parse;

import java.util.Enumeration;
import java.util.ResourceBundle;

/** 
 * This is the class for the application_OnEnd event tag.
 */

public class OpenJspTagAppEnd extends OpenJspTagEvent {
	private static final String MSG_FILE =
		"oracle.jsp.parse.LocalStrings";
	private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

	/**
	 * A type and name pair for the "this" bean; it matches the application variable declared in
	 * the generated method.
	 */
	private static final String thisObjects[] = 
		{ "javax.servlet.ServletContext", "application" };

	public OpenJspTagAppEnd() {
		super();
		htmlTag = "application_OnEnd";
	}

	/** Get 'this' value for this event.
	  */
	public JspThisBeanInfo getEventThisBean( JspParseState state) {
		String objectName = "java.lang.Object";
		return new JspThisBeanInfo( "this", objectName, thisObjects, state);
	}


	public void emitStart( JspEmitState outState) {
		// Emit the start of the method
		outState.iprintln( "public void applicationOnEnd( ApplicationEvent e) {");
		outState.indent();

		// Declared before the try so the cleanup code that emitEnd writes after the catch can
		// still test them for null.
		outState.iprintln( "PageContext pageContext = null;");
		outState.iprintln( "JspWriter out = null;");
		
    	outState.iprintln( "try {");
		outState.indent();

		outState.iprintln( "ServletContext application = e.getApplication();");
		outState.iprintln( "pageContext = new OraclePageContext( application, null, null, null);");
		outState.iprintln( "out = pageContext.getOut();");

		// Declare the application level beans and assign them the stored values
		Enumeration e;
		if (outState.getGlobalBeans() != null)
			e = outState.getGlobalBeans().getAllBeans();
		else
			e = null;
		if (e != null) {
			while (e.hasMoreElements()) {
				JspBeanInfo bi = (JspBeanInfo) e.nextElement();
				// Only scope-4 beans are re-read; the generated cast assumes the stored attribute
				// is an instance of the bean's class.
				if (bi.scope == 4) { 
					outState.iprint( bi.className + " " + bi.name + " =  (" + bi.className + ")");
					outState.println( "pageContext.getAttribute( \"" + bi.name +
						"\", PageContext.APPLICATION_SCOPE);");
				}
			}
		}
		outState.println("");
		
		outState.iprintln( "// application_OnEnd body");
	
	}

	public void addTagToBody( JspParseState state, JspParseTag tag) throws JspParseException {
		// Whitespace-only text between tags is dropped so it produces no output; every other tag
		// goes to the superclass.
		if (tag instanceof JspParseTagText) {
			if (!JspUtils.isTagWhitespace( tag))
				super.addTagToBody( state, tag);
		}
		else
			super.addTagToBody( state, tag);
	}
	
}
