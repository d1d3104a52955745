package oracle.jsp.parse;

//
// OpenJspTagRemove
//
// ---------
// Removes attribute from scope
//
// Attributes:
//		-----------------------------------------------------------------------
//		| Name		| Type		| Default	| Use |	Description             |
//		-----------------------------------------------------------------------
//		| id		| String	|			| M	  |
//		| scope		| String	| "page"	| O   |	scope as string         |
//		|			|			|			|	  |	page/request/session/   |
//		|			|			|			|	  |	application             |
//		-----------------------------------------------------------------------
public class OpenJspTagRemove extends OpenJspTagHandler {

	private static final OpenJspAVDesc avList[] = new OpenJspAVDesc[2];

	// standard constructor
			public OpenJspTagRemove() {
		super.htmlTag = "remove";
		if (avList[0] == null) {
			avList[0] = idDesc;
			avList[1] = scopeDesc;
		}
 	}

	// this tag has no body
        public boolean allowsBody () { return false; }

	// attribute descriptions
			public OpenJspAVDesc[] getAVDescriptions () {
		return avList;
	}

	// emit the Java code to perform this tag's action.
	// If a scope was specified remove it from the scope. Otherwise removes it from page scope.
	public void emitStart (JspEmitState es) {
		// if scope attribute defined delete from scope specified
		String	scope;
		String	id;

		// store the id value
		id = getAV(0).getStringValue();

		// Scope names match case-insensitively, and any unrecognized value falls back to page
		// scope. For example, "Session" gives SESSION_SCOPE and "global" gives PAGE_SCOPE.
		if ( getAV(1).valueExists()) {
			// store the scope value
			scope = getAV(1).getStringValue();
			// generate apropriate code
			es.iprintln( new StringBuffer( "pageContext.removeAttribute( \"").append(id)
									.append("\", ").append(
											scope.equalsIgnoreCase( "request") ? "PageContext.REQUEST_SCOPE" :
											scope.equalsIgnoreCase( "session") ? "PageContext.SESSION_SCOPE" :
											scope.equalsIgnoreCase( "application") ? "PageContext.APPLICATION_SCOPE" :
											"PageContext.PAGE_SCOPE" ).append( ");").toString());
		} else {
			// With no scope given, the name is removed from page scope only.
			es.iprintln( new StringBuffer( "pageContext.removeAttribute( \"")
									.append(id).append("\", PageContext.PAGE_SCOPE);").toString());
		}
	}
}
