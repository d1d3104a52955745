/*
 * Holds one attribute value of a parsed JSP tag and converts the raw text according to the type
 * code in its descriptor. setValue is the entry point. It applies case folding, then branches on
 * desc.type. Some types are checked as plain strings, booleans, numbers or identifiers; others
 * have their `<%= %>`, `$[ ]` or `$` markers stripped and the rest handed to an
 * OpenJspBeanExpression translator. The getters then expose the converted text, the expression
 * flag and, for property and method references, the resolved value type.
 */
package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * This class represents the value slot in a JSP tag's attribute value list.
 */
public class OpenJspAVInfo {
	private static final String MSG_FILE =
		"oracle.jsp.parse.LocalStrings";
	private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

	public OpenJspAVDesc desc;

	/**
	 * Null until setValue runs, which is what valueExists reports; after setValue it holds the
	 * checked, stripped or translated form rather than the raw attribute text.
	 */
	private String stringValue;
	private OpenJspBeanExpression expr;
	/**
	 * Set only by types 8, 9 and 10, from the translator's expression type; it stays null for
	 * every other type.
	 */
	private Class valueClass;
	/**
	 * Only ever set to true, by types 5, 7, 8, 9 and 10, and by types 11 and 12 when the value
	 * turns out to be an expression.
	 */
	private boolean amExpression;
	

	public OpenJspAVInfo( OpenJspAVDesc desc) {
		this.desc = desc;
	}
	
	public boolean valueExists() {
		if (stringValue == null)
			return false;
		return true;
	}
	
	public String getQuotedValue() {
		return "\"" + JspParseTag.sanitizeQuotedString( stringValue) + "\"";
	}

	public String getStringValue() {
		return stringValue;
	}
	
	public void setStringValue( String s) {
		stringValue = s;
	}

	/**
	 * Returns the same field as getStringValue; for expression types it already holds the stripped
	 * or translated expression text.
	 */
	public String getExpression() {
		return stringValue;
	}
	
	public Class getValueType() {
		return valueClass;
	}
	
	public boolean isExpression() {
		return amExpression;
	}
	
	/**
	 * Strips the scriptlet expression markers; for example "<%=x%>" (length 6) gives substring(3,
	 * 4) = "x", while the bare "<%=%>" (length 5) gives "". Other text is returned unchanged and
	 * the caller trims.
	 */
	private String removeJavaExpressionSyntax( String expression) {
		if (expression.startsWith( "<%=") &&
		    expression.endsWith( "%>")) {
			if (expression.length() > 5)
				expression = expression.substring( 3, expression.length() - 2);
			else
				expression = "";
	    }
		return expression;
	}

	/**
	 * For example "$[a.b]" (length 6) gives substring(2, 5) = "a.b", and "$[]" (length 3) gives
	 * "". Text without both brackets is returned unchanged.
	 */
	private String removePropertyReferenceSyntax( String expression) {
		if (expression.startsWith( "$[") &&
		    expression.endsWith( "]")) {
			if (expression.length() > 3)
				expression = expression.substring( 2, expression.length() - 1);
			else
				expression = "";
		}
		return expression;
	}
	
	private String removeGetExpressionSyntax( String expression) {
	    // If expression is a Java Expression,
		// strip off Java expression syntax,
		// else strip a leading '$' that does not start a property reference
		if (expression.startsWith( "<%=") &&
		    expression.endsWith( "%>")) {
			if (expression.length() > 5)
				return expression.substring( 3, expression.length() - 2);
			else
				return "";
	    }
		else if (expression.startsWith( "$") && !expression.startsWith( "$[")) {
			return expression.substring( 1);
		}
		else
			return expression;
  }
	
	/**
	 * Removes the backslash from the escapes `<\%` and `%\>`, so "a<\%b" becomes "a<%b". The kept
	 * prefix ends at idx+1 and the tail resumes at idx+2, which drops exactly the backslash.
	 */
	public static String decodeEscapes( String s) {
		int idx = s.indexOf( "<\\%");
		while (idx != -1) {
			s = s.substring( 0, idx+1) + s.substring( idx+2);
			idx = s.indexOf( "<\\%", idx+1);
		}
		
		idx = s.indexOf( "%\\>");
		while (idx != -1) {
			s = s.substring( 0, idx+1) + s.substring( idx+2);
			idx = s.indexOf( "%\\>", idx+1);
		}
		
		return s;
	}
	
	public void setValue( JspParseState state, String newValue)
		throws JspParseException
	{
		// Only types 1 and 6 go on from this folded value; the other branches start again from
		// newValue.
		if (desc.caseSens)
			stringValue = newValue;
	    else
		   	stringValue = newValue.toLowerCase();
			
	    switch (desc.type) {
	    case 1:	// plain string
			// A leading `\$` escapes a literal dollar sign, so "\$abc" is stored as "$abc".
			if (stringValue.startsWith("\\$"))
				stringValue = stringValue.substring(1);
			stringValue = decodeEscapes( stringValue);
			if (desc.validValues != null && desc.validValues.length > 0) {
				int i;
				for( i = 0; i < desc.validValues.length; ++i) {
					if (stringValue.equals( desc.validValues[i]))
						break;
				}
				// The loop runs off the end only when nothing matched; the comparison uses the
				// folded, unescaped text.
				if (i == desc.validValues.length) // had no match
					throw new JspParseException( state, MessageFormat.format(msgs.getString("bad_attr_value"),
				                                new Object[] { newValue, desc.name}));
			}	
		    break;
		
		case 2:	// boolean
 	    	if (JspUtils.isBoolean( newValue))
	 	   		stringValue = newValue.toLowerCase().trim();
	    	else
	    		throw new JspParseException( state, 
				    MessageFormat.format(msgs.getString("bad_bool_attr"), 
					new Object[] { desc.name, newValue}));
			break;
						
		case 3:	// number
			stringValue = newValue.trim();
			// A leading minus is removed before the digit check, so "-12" tests "12"; the stored
			// value keeps the minus.
			if (stringValue.length() > 0 && stringValue.charAt(0) == '-') {
				if (JspUtils.allNumbers( stringValue.substring(1).trim()))
					break;
			}
			else if (JspUtils.allNumbers( stringValue))
				break;
			
			// Reached only when neither branch above breaks out.
			throw new JspParseException( state, MessageFormat.format(msgs.getString("bad_num_attr"),
			                        new Object[] { desc.name}));
			
		case 4:	// identifier
			// An exact match on the untrimmed newValue returns at once, leaving stringValue as set
			// before the switch, with no identifier check.
			if (desc.validValues != null && desc.validValues.length > 0) {
				for (int i = 0; i < desc.validValues.length; ++i) 
					if (newValue.equals( desc.validValues[i]))
						return;
			}
				
			stringValue = newValue.trim();
			if (stringValue.length() == 0)
				throw new JspParseException( state, MessageFormat.format(msgs.getString("empty_value"),
			                            new Object[] { desc.name}));
			
			// The first character must start a Java identifier and the rest must be identifier
			// parts; for example "1abc" fails here and "ab-c" fails at '-'.
			if (!Character.isJavaIdentifierStart( stringValue.charAt( 0)))
				throw new JspParseException( state, MessageFormat.format(msgs.getString("bad_id"),
			                            new Object[] { desc.name}));
			
			int len = stringValue.length();
			for (int i = 1; i < len; ++i) {
				char c = stringValue.charAt( i);
				if (!Character.isJavaIdentifierPart( c))
					throw new JspParseException( state, MessageFormat.format(msgs.getString("bad_char"),
				                                new Object[] { new Character(c), desc.name}));
			}
			break;
					
		case 5:	// Java expression
	    	amExpression = true;
			if (newValue.startsWith("\\$"))
				newValue = newValue.substring(1);
	    	// Markers are stripped before escapes are decoded, and an empty result after trimming
	    	// is rejected.
	    	stringValue = removeJavaExpressionSyntax( newValue).trim();
	    	if (stringValue.length() == 0) {
		   		throw new JspParseException( state, MessageFormat.format(msgs.getString("empty_attr_expr"),
		            								new Object[] { desc.name}));
	    	}
			stringValue = decodeEscapes( stringValue);
	    	break;
				
        case 6:
        	if (stringValue.startsWith("\\$"))
        		stringValue = stringValue.substring(1);
			stringValue = decodeEscapes( stringValue);
            break;
			         			    
		case 7:	// get expression
			amExpression = true;
			// The translator is built per call and cleared afterwards, so only the translated text
			// is kept.
			expr = new OpenJspBeanExpression( state);
	    	stringValue = removeGetExpressionSyntax( newValue).trim();
			stringValue = decodeEscapes( stringValue);
			stringValue = expr.translateJavaGetExpression( stringValue);
			expr = null;
			break;
						
		case 8:	// property reader
			amExpression = true;
			expr = new OpenJspBeanExpression( state);
	    	// Types 8, 9 and 10 differ only in which translate method is called; expr stays set so
	    	// its expression type can be read.
	    	newValue = removePropertyReferenceSyntax( newValue);
		    stringValue = expr.translateGetReference( decodeEscapes( newValue.trim()));
	    	valueClass = expr.expressionType.type;
	    	break;
				
		case 9:	// property writer
			amExpression = true;
			expr = new OpenJspBeanExpression( state);
	    	newValue = removePropertyReferenceSyntax( newValue);
		    stringValue = expr.translateSetReference( decodeEscapes( newValue.trim()));
	    	valueClass = expr.expressionType.type;
	    	break;
				
		case 10:	// method reference
			amExpression = true;
			expr = new OpenJspBeanExpression( state);
	    	String newValue2 = removePropertyReferenceSyntax( newValue);
		    stringValue = expr.translateMethodReference( decodeEscapes( newValue2.trim()));
	    	valueClass = expr.expressionType.type;
		    break;
					
		case 11:	// plain string or Java expression
		    stringValue = newValue;
			// An expression keeps its trimmed inner text, so "<%= x %>" gives "x". Any other text
			// becomes a quoted Java string literal, so abc gives "abc".
			if (stringValue.startsWith( "<%=") && stringValue.endsWith( "%>")) {
				if (stringValue.length() > 5)
					stringValue = stringValue.substring( 3, stringValue.length() - 2).trim();
				else
					stringValue = "";
				
	    		if (stringValue.length() == 0)
					throw new JspParseException( state, msgs.getString("empty_expr"));
				
				amExpression = true;
				stringValue = decodeEscapes( stringValue);
			}
			else {
				stringValue = "\"" + JspParseTag.sanitizeQuotedString( decodeEscapes( stringValue)) + "\"";
			}
			break;		               	
		
		// Accepts four forms: a scriptlet expression, a `$[...]` reference passed whole to the
		// translator, a `$name` shorthand with the dollar sign removed, or a literal where a
		// leading `\$` is unescaped and the result is quoted.
		case 12:	// plain value or get expression
	    	stringValue = newValue;
			if (stringValue.startsWith( "<%=") && stringValue.endsWith( "%>")) {
				if (stringValue.length() > 5)
					stringValue = stringValue.substring( 3, stringValue.length() - 2).trim();
				else
					stringValue = "";
				
	    		if (stringValue.length() == 0)
					throw new JspParseException( state, msgs.getString("empty_expr"));
				
				expr = new OpenJspBeanExpression( state);
		    	stringValue = expr.translateJavaGetExpression( decodeEscapes( stringValue));
				expr = null;
				amExpression = true;
			}
			else if (stringValue.startsWith("$[")) {
				expr = new OpenJspBeanExpression( state);
		    	stringValue = expr.translateJavaGetExpression( decodeEscapes( stringValue.trim()));
				expr = null;
				amExpression = true;
			}
			else if (stringValue.startsWith("$")) {
				// For example "$ foo" becomes "foo"; a lone "$" is rejected as an empty
				// expression.
				stringValue = stringValue.substring( 1).trim();
				if (stringValue.length() == 0)
					throw new JspParseException( state, msgs.getString( "empty_expr"));
		    		
				expr = new OpenJspBeanExpression( state);
		    	stringValue = expr.translateJavaGetExpression( decodeEscapes( stringValue));
				expr = null;
				amExpression = true;
			}
			else {
				if (stringValue.startsWith("\\$"))
					stringValue = stringValue.substring(1);
				stringValue = "\"" + JspParseTag.sanitizeQuotedString( decodeEscapes( stringValue)) + "\"";
			}
			break;		               	

		
		// Any type code outside 1 to 12 is rejected as an error.
		default:
			throw new JspParseException( state, 
				MessageFormat.format( msgs.getString("bad_attr_val_type"), new Object[] { desc.name}));
	    }
	}
}
