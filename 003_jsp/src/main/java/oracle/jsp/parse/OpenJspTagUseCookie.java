package oracle.jsp.parse;

import java.util.ResourceBundle;

//
// OpenJspTagUseCookie
//
// ---------
// Declares and initializes a JML object representing the value of the named Cookie.  If
// there is no Cookie with the given name, then the default value is used. Note that JML
// objects are not supposed to be NULL.
//
// Attributes:
//		-------------------------------------------------------------------------
//		| Name		| Type		  | Default	| Use | Description             |
//		-------------------------------------------------------------------------
//		| id		| String	  |			| M	  |
//		| scope		| String	  | "page"	| O	  | scope as string         |
//		|			|			  |			|	  | page/request/session/   |
//		|			|			  |			|	  | application             |
//		| type		| String	  |"string"	| O	  | the JML data type to    |
//		|			|			  |			|	  | instantiate             |
//		| cookie    | String	  |			| M	  | the cookie              |
//		|           |             |           |     | name to retrieve        |
//		-------------------------------------------------------------------------
public class OpenJspTagUseCookie extends OpenJspTagHandler {

	private static final String LocalRes = "oracle.jsp.parse.LocalStrings";
	private static ResourceBundle msgs = ResourceBundle.getBundle( LocalRes);

	private static final OpenJspAVDesc avList[] = new OpenJspAVDesc[4];
	private OpenJspDefineItem itemList[];

	// saved JML type specified in the "type" attribute
	private String varType;


	// standard constructor
			public OpenJspTagUseCookie() {
		super.htmlTag = "useCookie";
		if (avList[0] == null) {
			avList[0] = idDesc;
			avList[1] = scopeDesc;
			avList[2] = new OpenJspAVDesc( "type", 1, false,
												   false, validJmlTypes);
			avList[3] = new OpenJspAVDesc( "cookie", 4, true);
		}
 	}

	// does the tag allow a body element?
		public boolean allowsBody()
	{
		return (false);
	}

	// attribute descriptions
			public OpenJspAVDesc[] getAVDescriptions () {
		return avList;
	}

	// validate the scope value
	public String validateAttributeList (JspParseState ps, OpenJspAVInfo avi[]) {

		// if no scope given, use default: "page"
		if (!avi[1].valueExists())
			avi[1].setStringValue("page");

		// determine JML class to instantiate
		if (avi[2].valueExists()) {
			// An unrecognized type name yields null and an error. A missing "type" means
			// JmlString.
			varType = JspUtils.getJmlClassFromType (avi[2].getStringValue());
				if (varType == null)
					return msgs.getString("need_str_bool_num");
		} else	// default is "String"
			varType = "oracle.jsp.jml.JmlString";

		return null;
	}

	// return the settable object defined by this tag, a JML object of the chosen type
	public OpenJspDefineItem[] getDefinedObjects()
	{
		if (itemList == null) {
			itemList = new OpenJspDefineItem [1];
			itemList[0] = new OpenJspDefineItem( getAV(0).getStringValue(), varType);
			// default scope of the variable is "page"
			itemList[0].setScope(getAV(1).getStringValue());
		} // if

		return itemList;
	}

	// define the variable in the proper scope and assign the value
	public void emitStart (JspEmitState es)
	{
		// The quoted value is pasted into the generated code as a Java string literal.
		String	cookieName	= getAV(3).getQuotedValue();
		String	id			= getAV(0).getStringValue();

		// define the variable
		JspUtils.emitDeclaration(es, id, getAV(1).getStringValue(),
									 varType, varType, null);

		// close the block containing the declaration
		es.undent(); es.iprintln( "}");

		// open new block to check for Cookie
		es.iprintln( "{");
		es.indent();

		// get the Cookie value
		es.iprintln( "Cookie[] __cookies = request.getCookies();");
		// Under the Servlet API, getCookies() returns null when the request carries no cookies, so
		// the variable keeps its default value.
		es.iprintln( "if (__cookies != null) {");
		es.indent();

		// find the matching Cookie name
		es.iprintln( "int __cookieNum;");
		es.iprintln( "for (__cookieNum = 0; __cookieNum < __cookies.length; __cookieNum++) {");
		es.indent();
		// Names are compared ignoring case. The first match wins and "break" stops the search.
		es.iprintln( new StringBuffer("if (__cookies[__cookieNum].getName().equalsIgnoreCase( ")
								.append(cookieName).append(")) {").toString());
		// set the value
		es.indent();
		// The raw cookie string is handed to setTypedValue on the declared variable.
		es.iprintln( new StringBuffer( id).append(".setTypedValue(")
			.append( " __cookies[__cookieNum].getValue());").toString());
		es.iprintln( "break;");
		// close blocks
		es.undent(); es.iprintln( "}");
		// The remaining closes end the loop, the null check and the cookie block, in that order.
		es.undent(); es.iprintln( "}");
		es.undent(); es.iprintln( "}");
		es.undent(); es.iprintln( "}");
	}
}
