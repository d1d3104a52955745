package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

//
// OpenJspTagSet
//
// ---------
// Tag which generates a statement to assign a value to a property of a Jsp Bean.
//
// Attributes:
//		-----------------------------------------
//		| Name			| Type		| Default	| Use |
//		-----------------------------------------
//		| name			| String	|			| M	  |
//		| value			| Expr		|			| M	  |
//		-----------------------------------------
//
public class OpenJspTagSet extends OpenJspTagHandler {

	private static final String LocalRes = "oracle.jsp.parse.LocalStrings";
	private static ResourceBundle msgs = ResourceBundle.getBundle( LocalRes);

	private static final OpenJspAVDesc avList[] = {
		new OpenJspAVDesc("name",9,true),
		new OpenJspAVDesc("value",12,true)
	};

	// standard constructor
			public OpenJspTagSet() {
		super.htmlTag = "set";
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

	// validate the name and value
	// make sure that the value equals the expected type if it is a constant
	public String validateAttributeList (JspParseState ps, OpenJspAVInfo avi[]) {
		// nameType is the property type resolved for the "name" attribute.
		String			value = avi[1].getExpression();
		Class			nameType = avi[0].getValueType();

		// an array property cannot be set from a constant
		if (nameType.isArray() && JspUtils.valueIsQuoted(value))
			return msgs.getString("need_expr_for_prop");

		// A quoted constant must convert to the property type here. emitStart repeats the same
		// conversion when it emits the value.
		if (JspUtils.valueIsQuoted (value)) {
			Object o = JspUtils.convertConstant (value, nameType);
			if (o == null)
				return MessageFormat.format(msgs.getString("no_convert_to_type"), nameType.getName());
		}

		return null;
	}

	// emit the Java code to perform this tag's action.
	public void emitStart (JspEmitState es) {
		String	expr		= getAV(1).getExpression();
		Class	exprType	= getAV(0).getValueType();
		String	nameExpr	= getAV(0).getExpression();

		// note that, if the attribute expression has surrounding double quotes, then
		// the value is a constant and is converted to the property's type here
		if (JspUtils.valueIsQuoted (expr)) {
			// Quoted constants are replaced by the string form of their converted value before
			// being passed to convertExpression.
			Object o = JspUtils.convertConstant (expr, exprType);
			 if (o == null)
				expr = "ConversionError!!!";
			 else
 				expr = o.toString();
		}

		// the name expression is either an assignment ("... = ") or an open
		// setter call that needs a closing parenthesis
		if (nameExpr.endsWith("= "))
			es.iprintln( nameExpr + JspUtils.convertExpression( expr, exprType) + ";");
		else
			es.iprintln( nameExpr + JspUtils.convertExpression( expr, exprType) + ");");
	}

}
