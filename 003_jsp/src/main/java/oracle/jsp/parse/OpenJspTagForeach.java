package oracle.jsp.parse;

import java.util.ResourceBundle;

//
// OpenJspTagForeach
//
// ---------
// Tag which generates a structured "foreach" loop.
//
// Attributes:
//		-----------------------------------------
//		| Name		| Type		| Default	| Use |
//		-----------------------------------------
//		| id		| String	|			| M	  |		loop variable
//		| in		| Array/	|			| M	  |		values to iterate over
//		|			| Enumeration/Vector
//		| limit		| int		|			| O	  |		max loop iterations
//		| type		| Class name|			| O	  |		Java class of items in array/Enum
//
public class OpenJspTagForeach extends OpenJspTagHandler {

	private static final String LocalRes = "oracle.jsp.parse.LocalStrings";
	private static ResourceBundle msgs = ResourceBundle.getBundle( LocalRes);

	private static final OpenJspAVDesc avList[] = new OpenJspAVDesc[4];
	private OpenJspDefineItem itemList[];

	// saved Java type of the enumerated objects
	private String enumType;

	// Java type determined from the class of the "in" attribute
	private String determinedType = "java.lang.Object";

	// standard constructor
			public OpenJspTagForeach() {
		super.htmlTag = "foreach";
		if (avList[0] == null) {
			avList[0] = idDesc;
			avList[1] = new OpenJspAVDesc("in",8,true);
			avList[2] = new OpenJspAVDesc("type",5,false);
			avList[3] = new OpenJspAVDesc("limit", 7,false);
		}
 	}

	// attribute descriptions
			public OpenJspAVDesc[] getAVDescriptions () {
		return avList;
	}

	// validate the attributes
	// get the expression for the Enumeration/Array/Vector
	public String validateAttributeList (JspParseState ps, OpenJspAVInfo avi[]) {

		/* If the in attribute is an array, infer the type of the elements, as they
		 * must be of the appropriate type to be assigned to an enumeration type
		 */
		Class enumClass = avi[1].getValueType();

		// The element type is inferred only for arrays. Enumeration and Vector elements stay
		// java.lang.Object unless "type" is given.
		if ( enumClass.isArray() ) {
			determinedType = enumClass.getComponentType().getName();
		} else if ( enumClass.isAssignableFrom( enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")))) {
			determinedType = "java.lang.Object";
		} else if ( enumClass.isAssignableFrom( vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")))) {
			determinedType = "java.lang.Object";
		} else {
			// Any other "in" type is rejected with a localized message. A null return means the
			// attributes passed.
			return msgs.getString("no_array_in_foreach");
		}

		return null;
	}// validateAttributeList()

	// get the enumeration data type, either from the "type" attribute or from the
	// array that we're enumerating over
	private void determineEnumType () {
		// An explicit "type" attribute overrides the inferred type.
		if (getAV(2).valueExists())
			enumType = getAV(2).getStringValue();
		else
			enumType = determinedType;
	}

	// defined objects:  type comes from the "type" attribute or the "in" attribute
			public OpenJspDefineItem[] getDefinedObjects()
	{
		// The only place that sets enumType, which emitStart then pastes into declarations and
		// casts.
		if (itemList == null) {
			itemList = new OpenJspDefineItem [1];

			// get enumeration types
			determineEnumType();

			// create the evaluation of the expression
			itemList[0] = new OpenJspDefineItem( getAV(0).getStringValue(), enumType);
		} // if

		return itemList;
	}

	// emit the Java code to perform this tag's action
	public void emitStart (JspEmitState es) {

		// the part of the string in parens "()" after Enumeration/Array
		// it is not necessarily in parens (since the value won't necessarily
		// be a Jsp Expression, but works fine that way
		String	InStringExpression = getAV(1).getExpression();

		// name of loop variable
		String id = getAV(0).getStringValue();

		// local variable for loop variable
		String idElement = "__" + id + "Element";

		// local variable for limit variable
		String idLimit = "__" + id + "Limit";

		// local variable for array
		String idArray = "__" + id + "Array";

		// JAVA class of the expression with "in" attribute
		Class	InAttributeClass = getAV(1).getValueType();

		// This outer brace scopes the helper locals. emitEnd closes both this block and the loop.
		es.iprintln( "{");
		es.indent();

		// set value for loop variable and limit variable if existing
		boolean hasLimit = getAV(3).valueExists();
		if ( hasLimit) {
			// Counts completed iterations. The limit expression is re-evaluated on every pass.
			es.iprintln("int " + idLimit + " = 0;");
		}

		// create Array variable containing the elements
		if ( InAttributeClass.isArray() ) {
			// With an explicit "type", the generated assignment compiles only if the array is
			// assignable to that element type.
			es.iprintln( enumType + "[] " + idArray + " = " + InStringExpression + ";");
			// for loop
			if (hasLimit) {
				es.iprintln("for (int " + idElement + " = 0; (" + idElement + " < " +
								idArray + ".length) && (" + idLimit + " < " +
								getAV(3).getExpression() + "); " +
								idElement + "++, " + idLimit + "++) {");
			} else {
				es.iprintln("for (int " + idElement + " = 0; " +
								idElement + " < " + idArray + ".length; " +
								idElement + "++) {");
			}
			// declare the loop variable from the current element
			es.indent();
			es.iprintln( enumType + " " + id + " = " + idArray + "[" + idElement + "];");
		// create Enumeration if "InAttributeClass" is java.util.Enumeration (or somewhat more generic)
		} else if ( InAttributeClass.isAssignableFrom( enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")))) {
			// This loop has no step for the element, because nextElement() in the body advances
			// it. "Enumeration" and "Vector" are emitted unqualified and must resolve in the
			// generated page.
			if ( hasLimit) {
				es.iprintln("for (Enumeration " + idElement + " = " + InStringExpression
							+ "; " + idElement + ".hasMoreElements() && (" + idLimit
							+ " < " + getAV(3).getExpression() + "); "
							+ idLimit + "++) {");
			} else {
				es.iprintln("for (Enumeration " + idElement + " = " + InStringExpression
							+ "; " + idElement + ".hasMoreElements(); ) {");
			}
			es.indent();
			// Each element is cast to enumType, which defaults to Object.
			es.iprintln( enumType + " " + id + " = (" + enumType + ") " + idElement + ".nextElement();");
		// create java.util.Vector if "InAttributeClass" is java.util.Vector (or somewhat more generic)
		} else if ( InAttributeClass.isAssignableFrom( vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")))) {
			// local variable for Vector
			String idVector = "__" + id + "Vector";

			// create the java.util.Vector
			es.iprintln( "Vector " + idVector + " = " + InStringExpression + ";");
			// create the for loop
			if (hasLimit) {
				es.iprintln("for (int " + idElement + " = 0; (" + idElement + " < " +
								idVector + ".size()) && (" + idLimit + " < " +
								getAV(3).getExpression() + "); " +
								idElement + "++, " + idLimit + "++) {");
			} else {
				es.iprintln("for (int " + idElement + " = 0; " +
								idElement + " < " + idVector + ".size(); " +
								idElement + "++) {");
			}
			// declare the loop variable from the current element
			es.indent();
			es.iprintln( enumType + " " + id + " = (" + enumType + ") " + idVector + ".elementAt( " + idElement + ");");
		}

 	}// emitStart()

	// emit the end of the "foreach" loop
			public void emitEnd (JspEmitState es) {
		es.undent();
		es.iprintln("}");
		es.undent();
		// Two closing braces: one for the loop and one for the outer block opened in emitStart.
		es.iprintln("}");
	}

	/* Cached Class objects for java.util.Enumeration/java.util.Vector */
	static Class enumerationClass;
	static Class vectorClass;

	/**
	 * A missing class is rethrown as NoClassDefFoundError, so callers need no checked exception
	 * handling.
	 */
	static Class loadClass( String name) {
	    try {
		    return Class.forName(name);
		}
	    catch (ClassNotFoundException  cnf) { throw new NoClassDefFoundError(cnf.getMessage());}
	}// loadClass()
}
