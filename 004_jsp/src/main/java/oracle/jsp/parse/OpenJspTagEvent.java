package oracle.jsp.parse;

import java.io.IOException;
import java.util.Vector;

/** 
 * OpenJspTagEvent is a generic class for event tags.
 * Extend from this class to create specialized event tags.
 */

public class OpenJspTagEvent extends OpenJspTagHandler		{
	/**
	 * Bean dictionary left by parse and swapped in by emit for this tag only.
	 */
	private JspBeanDictionary localBeans;	 // Those beans declared at this scope or lower 

	public OpenJspTagEvent() {
		super();
	}
	
	/**
	 * Resolved on first use in isTagValidInBody and then cached.
	 */
	static Class jspParseTagDirectiveClass;
	static Class jspParseTagDeclarationClass;
	static Class openJspTagEventClass;
	
	static Class classForName( String name) {
		try {
			return Class.forName( name);
		}
		catch (ClassNotFoundException e) {
			// A missing parser class is rethrown as an Error, not a checked exception.
			throw new NoClassDefFoundError( e.getMessage());
		}
	}
  
	/** We may not have any directives, declarations or nested event tags in our body.
   */
  public boolean isTagValidInBody( JspParseState state, String tagName, Class tagClass, JspParseTag thisTag) {

		if ((jspParseTagDirectiveClass != null ? jspParseTagDirectiveClass :
			 (jspParseTagDirectiveClass = classForName( "oracle.jsp.parse.JspParseTagDirective"))).isAssignableFrom( tagClass))
			return false;

		if ((jspParseTagDeclarationClass != null ? jspParseTagDeclarationClass :
			 (jspParseTagDeclarationClass = classForName( "oracle.jsp.parse.JspParseTagDeclaration"))).isAssignableFrom( tagClass))
			return false;

		if ((openJspTagEventClass != null ? openJspTagEventClass : 
			(openJspTagEventClass = classForName( "oracle.jsp.parse.OpenJspTagEvent"))).isAssignableFrom( tagClass))
       return false;
       
    return true;
  }

	/** Find the first UseBean tag whose ID matches the given id. 
	  */
	public JspParseTag findUseBeanTag( String useBeanId) {
		if (parent == null)
		  return null;
		int i = 0;
		Vector siblings = parent.body;
		while (i < siblings.size()) {
			Object tag = siblings.elementAt( i++);
	 		if (tag instanceof OpenJspTagHandler) {
				OpenJspTagHandler handlerTag = (OpenJspTagHandler) tag;
				OpenJspAVInfo av = handlerTag.findAV( "id");
				if (av != null && av.getStringValue().equals(useBeanId))
					return handlerTag;
			}
		}
		return null;
	}	

	/** Get 'this' value for this event.
	  * Returns null here; derived classes supply their own.
	  */
	public JspThisBeanInfo getEventThisBean( JspParseState state) {
		return null;
	}


  /**
   * The body is parsed against a copy of the bean dictionary, so beans declared inside stay local.
   * The outer dictionary is exposed as the global beans meanwhile. Both are restored afterwards,
   * and the copy is kept in localBeans.
   */
  protected void parse( JspParseState state) throws IOException, JspParseException	{
	
		JspBeanDictionary savedGlobalBeans = state.getGlobalBeans();
		JspBeanDictionary savedBeans;
		JspThisBeanInfo savedThis = null;

		// Save beans before parsing each event body definition.
		
		if (state.parms.globalInfo != null) {
			state.parms.globalInfo.globalBeans = state.beans;
		}
		
		savedBeans = state.beans;
		
		try {
			// If cloning fails, the body starts with an empty dictionary and sees none of the
			// outer beans.
			state.beans = (JspBeanDictionary) state.beans.clone();
		}
		catch( Exception ignored) {
			state.beans = new JspBeanDictionary();
		}

		// Get this bean.
		// This will be null for generic event tag 
		// and will be set by each derived class.
		//
		JspThisBeanInfo eventThisBean = getEventThisBean( state);
		// The event's 'this' bean is set only while the body is parsed, and the previous one is
		// put back after.
		if (eventThisBean != null)
			savedThis = state.setThisBean( eventThisBean);

		// Parse the body of this tag
		
		super.parse( state);

		if (eventThisBean != null)
			state.setThisBean( savedThis);

		localBeans = state.beans;
		
		state.beans = savedBeans;
		
		if (state.parms.globalInfo != null) {
					state.parms.globalInfo.globalBeans = savedGlobalBeans;
		}
	}


	/**
	 * Mirrors parse: the outer beans act as global beans and localBeans as the current scope. Both
	 * are restored after the tag end, so siblings see neither.
	 */
	public void emit( JspEmitState outState) throws JspEmitException
	{
		JspBeanDictionary savedBeans = outState.beans;
		JspBeanDictionary savedGlobalBeans = outState.getGlobalBeans();

		if (localBeans != null) {
			// The beans in Event bodies shoud only apply to the scope local to this event body,
			// therefore assign the locally defined beans temporarily for the duration of 
			// the emit code within this tag (i.e. none of the ensuing siblings)
			if (outState.parms.globalInfo != null)
				outState.parms.globalInfo.globalBeans = outState.beans;
			outState.beans = localBeans;
		}
		else {
			if (outState.parms.globalInfo != null)
				outState.parms.globalInfo.globalBeans = outState.beans;
		}
		
		// Emit code for this tag
		
		outState.printLineInfoGenerated();
		emitTagStart( outState);
		
		// Emit code for body 
		
		outState.printLineInfoTranslated();
		emitTagBody( outState);
		
		// Emit code for tag end
		
		outState.printLineInfoGenerated();
		emitTagEnd( outState);

		// Restore the local and global beans
		
		outState.beans = savedBeans;
		if (outState.parms.globalInfo != null) 
			outState.parms.globalInfo.globalBeans = savedGlobalBeans;
	}	


	/**
	 * Closes the try block opened by a subclass's emitStart. Any Throwable is logged to the
	 * application log, not rethrown. Cleanup of out and pageContext runs in its own try, with its
	 * failures logged too.
	 */
	public void emitEnd( JspEmitState outState) {
		// Close try block begun at start of event method
		outState.undent();
		outState.iprintln( "}");

		// Emit code to catch exceptions
    	outState.iprintln( "catch( Throwable t) {");
		outState.indent();
		outState.iprintln( "ServletContext application = e.getApplication();");
		outState.iprintln( "if (application != null) application.log( \"event " + htmlTag +
			": Exception \" + t.toString());");
		outState.undent();
		outState.iprintln( "}");

		// Clean up the writer and page context
		outState.iprintln( "try {");
		outState.indent();
		
		outState.iprintln( "if (out != null) out.clear();");
		outState.iprintln( "if (pageContext != null) pageContext.release();");
		
		outState.undent();
		outState.iprintln( "}");

		outState.iprintln( "catch( Exception theException) {");
		outState.indent();
		outState.iprintln( "ServletContext application = e.getApplication();");
		outState.iprintln( "if (application != null) application.log( \"event " + htmlTag +
			": Exception \" + theException.toString());");
		outState.undent();
		outState.iprintln( "}");

		// Close method
		outState.undent();
		outState.iprintln( "}");
	}

}
