/*
 * Emits the opening of the generated applicationOnStart method, with the same setup of
 * pageContext, out and the try block as the end event. For each scope-4 bean it constructs a new
 * instance and stores it as an application attribute. It then emits the body of the useBean tag
 * with the same id inside its own block. The try block and the method are closed by
 * OpenJspTagEvent.emitEnd.
 */
package oracle.jsp.parse;

import java.util.Enumeration;
import java.util.ResourceBundle;

/** 
 * This is the class for the application_OnStart event tag.
 */

public class OpenJspTagAppStart extends OpenJspTagEvent {
	private static final String MSG_FILE =
		"oracle.jsp.parse.LocalStrings";
	private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

	private static final String thisObjects[] = 
		{ "javax.servlet.ServletContext", "application" };

	public OpenJspTagAppStart() {
		super();
		htmlTag = "application_OnStart";
	}

	/** Get 'this' value for this event.
	  */
	public JspThisBeanInfo getEventThisBean( JspParseState state) {
		String objectName = "java.lang.Object";
		return new JspThisBeanInfo( "this", objectName, thisObjects, state);
	}


	public void emitStart( JspEmitState outState) {
		// Emit the start of the method
		outState.iprintln( "public void applicationOnStart( ApplicationEvent e) {");
		outState.indent();

		outState.iprintln( "PageContext pageContext = null;");
		outState.iprintln( "JspWriter out = null;");
		
    	outState.iprintln( "try {");
		outState.indent();

		outState.iprintln( "ServletContext application = e.getApplication();");
		outState.iprintln( "pageContext = new OraclePageContext( application, null, null, null);");
		outState.iprintln( "out = pageContext.getOut();");

		outState.println("");
		outState.iprintln( "// globally declared application beans");
		Enumeration e;
		if (outState.getGlobalBeans() != null)
			e = outState.getGlobalBeans().getAllBeans();
		else
			e = null;
		if (e != null) {
			while (e.hasMoreElements()) {
				JspBeanInfo bi = (JspBeanInfo) e.nextElement();
				if (bi.scope == 4) { 
					// The generated code calls a no-argument constructor, so the bean class needs
					// an accessible one to compile.
					outState.iprintln( bi.className + " " + bi.name + " = new " + bi.className + "();");
					outState.iprintln( "pageContext.setAttribute( \"" + bi.name + "\", " + 
						bi.name + ", PageContext.APPLICATION_SCOPE);");

					//
					// Emit body of this UseBean
					//
					JspParseTag useBeanTag = findUseBeanTag( bi.name);
					if (useBeanTag != null && useBeanTag.hasBody()) {
						// The braces give each bean body its own block, so locals declared in two
						// bodies cannot collide.
						outState.iprintln("{");
						outState.indent();
						// A JspEmitException from the body is caught and not rethrown, so emission
						// carries on with the next bean.
						try {
							// Line info switches to translated for the body and back to generated
							// afterwards.
							outState.printLineInfoTranslated();
							useBeanTag.emitTagBody( outState);
							outState.printLineInfoGenerated();
						} catch (JspEmitException ex) { }
						outState.undent();
						outState.iprintln("}");
					}
				}
			}
		}

		outState.println("");
		outState.iprintln( "// application_OnStart body");
	
	}

	public void addTagToBody( JspParseState state, JspParseTag tag) throws JspParseException {
		if (tag instanceof JspParseTagText) {
			if (!JspUtils.isTagWhitespace( tag))
				super.addTagToBody( state, tag);
		}
		else
			super.addTagToBody( state, tag);
	}
	
}
