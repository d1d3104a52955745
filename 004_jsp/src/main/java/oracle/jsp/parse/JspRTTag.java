package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.TagAttributeInfo;
import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * JspRTTag implements runtime evaluation of any tag that is not
 * a JSP standard tag.  It uses generated code to create the tag
 * instance at runtime.
 *
 * @see OpenJspTagHandler
 * @see javax.servlet.jsp.tagext.Tag
 * @see javax.servlet.jsp.tagext.BodyTag
 */

public class JspRTTag extends OpenJspTagHandler
{
	// java.util.ResourceBundle for error messages
    private final static String MSG_FILE= "oracle.jsp.parse.LocalStrings";
    private static ResourceBundle msgs =
                ResourceBundle.getBundle(MSG_FILE);

	private TagInfo tagInfo;
	private JspParseState parseState;

	private OpenJspAVDesc [] avDesc;
	private String tagClassName;
	private Class  tagClass;
	private boolean allowsBodyFlag;
	private boolean bodyTagFlag;
    private int		tagVarCount;
    private String  tagVarName;
    private String  tagStartEvalVarName;
	private JspBeanPropertyInfo [] propsInfo;
	private String pushBodyCondition;
	private TagData tagAttrData;
	private VariableInfo [] tagVars;
	private OpenJspDefineItem [] beforeObjectsList;
	private OpenJspDefineItem [] afterObjectsList;
    
    /*************************************************************
     *	Constructor for a new JspRTTag instance.
     *
     *	@param	tagInfo		TagInfo for the tag
     *	@param  parseState	parse state for the page being translated
     */

    public JspRTTag (
    		TagInfo tagInfo,
	    		JspParseState parseState
            )
    		throws JspParseException
    {
    	// convertAttrDesc reads tagInfo, so tagInfo must be assigned before this call.
    	this.tagInfo = tagInfo;
    	this.parseState = parseState;
    	convertAttrDesc();
    	// htmlTag is built before the class is loaded so that the load-failure message can name
    	// the tag, for example "x:loop".
    	htmlTag = new StringBuffer(String.valueOf(tagInfo.getTagLibrary().getPrefixString())).append(":").append(tagInfo.getTagName()).toString();
		tagClassName = tagInfo.getTagClassName();
		tagClass = JspUtils.loadClass(tagClassName,parseState);
		if (tagClass == null) {
			throw new JspParseException(parseState,MessageFormat.format(
					msgs.getString("no_tag_class"),
					new Object [] {htmlTag,tagClassName}));
		}

		// This flag decides whether the generated code pushes and pops body content and loops on
		// doAfterBody.
		bodyTagFlag = BodyTag.class.isAssignableFrom(tagClass);
		// Only the exact value "EMPTY" disables the body. Any other value, including
		// "TAGDEPENDENT", allows one.
		allowsBodyFlag = !tagInfo.getBodyContent().equals("EMPTY");
		bodyIsText = tagInfo.getBodyContent().equals("TAGDEPENDENT");

		// tag dependent generates a TEXT tag with substitution checking
		// JSP dependent (default) generates for non-TEXT
        tagVarCount = parseState.getVarCount();
        tagVarName = new StringBuffer("__jsp_tagext_taghandler_").append(tagVarCount).toString();
        tagStartEvalVarName = new StringBuffer("__jsp_tagext_tag_start_eval_").append(tagVarCount).toString();
		// emitStart and emitEnd share this condition, so pushBody and popBody are always guarded
		// by the same test.
		pushBodyCondition = new StringBuffer("if (").append(tagStartEvalVarName).append("==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)").toString();
	}

	protected boolean getScopeSensitive ()
	{
		return false;
	}

	/**
	 * Returns whether this tag allows a body.  If not, it is
	 * considered empty, so the body is ignored.
	 */
	public boolean allowsBody() 
	{
		return allowsBodyFlag;
	}

	/*****************************************************************
	 * Returns an array of JspAVDesc instances that define the
	 * attributes that this tag accepts.
	 */

	public OpenJspAVDesc [] getAVDescriptions ()
    {
        return avDesc;
	}

	/**
	 * Convert tag attribute information to JspAVDesc instances.
	 */

	private void convertAttrDesc ()
	{

		// The descriptions are built only once, and later calls reuse the existing array.
		if (avDesc == null) {
		    TagAttributeInfo [] attrs = tagInfo.getAttributes();
		    // A null attribute list is treated as no attributes, so loops over avDesc never see a
		    // null array.
		    if (attrs == null) {
		    	attrs = new TagAttributeInfo[0];
		    }
		    avDesc = new OpenJspAVDesc[attrs.length];
		    for (int i=0; i< attrs.length; i++) {
		    	// request-time capable attributes accept any value kind, others translation-time only
		    	int type = attrs[i].canBeRequestTime() ? 11
                    : 1;
                avDesc[i] = new OpenJspAVDesc
		    	(attrs[i].getName(),type,
		    	 attrs[i].isRequired(),true, null);
		    }
		}
	}

	/**
	 * Converts attribute value information to a TagData instance
	 * for use in calling the TagInfo isValid and getVariableInfo methods.  It does
	 * this the first time it is called, and expects the same list of attributes
	 * after that.
	 *
	 */
	private void convertAttrData (OpenJspAVInfo[] attrs)
	{
		// Only the first call builds the TagData. Attribute lists passed on later calls are
		// ignored.
		if (tagAttrData == null) {
			Hashtable ht = new Hashtable();
			for (int i=0; i<attrs.length; i++) {
				String attName = attrs[i].desc.name;
				String aValue = attrs[i].getStringValue();

				// expressions have no translation-time value; strip quotes from fixed values
				if (aValue != null) {
					if (attrs[i].isExpression()) {
						aValue = null;
					}
					else if (JspUtils.valueIsQuoted(aValue)) {
						// A quoted fixed value such as "red" (with its quotes) is stored as red.
						aValue = aValue.substring(1,aValue.length()-1);
					}
				}
				if (aValue != null) { // don't store null values
					ht.put(attName,aValue);
				}
			}
			tagAttrData = new TagData(ht);
		}
	}

	/*************************************************************************
	 * Checks if the seen attribute set is valid according to the tag info
	 *
	 *	@return null if the attributes are valid, else an error message
	 */


	public String validateAttributeList (JspParseState parseState,
	 OpenJspAVInfo[] attrs) {
		// This also sets tagAttrData, which getDefinedObjects passes to getVariableInfo, so this
		// method must run first.
		convertAttrData(attrs);
		if (!tagInfo.isValid(tagAttrData)) {
			return MessageFormat.format(msgs.getString("invalid_attr_value"),
							new Object [] {htmlTag,tagClassName});
		}
		
		return null;
	}

	/**
	 *	Gets the list of objects that this tag defines before the body is parsed:
	 *	the tag handler itself followed by the declared NESTED and AT_BEGIN
	 *	scripting variables.  AT_END variables are kept for getDefinedAfterObjects.
	 */

	public OpenJspDefineItem [] getDefinedObjects() {
		VariableInfo [] vi = tagInfo.getVariableInfo(tagAttrData);
		// The variables are kept so that emitStart and emitEnd can declare and synchronize them.
		tagVars = vi;
		Vector beforeVec = new Vector();
		Vector afterVec = new Vector();
		OpenJspDefineItem thisTag = new OpenJspDefineItem(tagVarName,tagClassName);
		// The handler itself gets the same scope value as NESTED variables.
		thisTag.setScope(10);
		beforeVec.addElement(thisTag);
		if (vi != null) {
			for (int i=0; i<vi.length; i++) {
				// Variables with getDeclare() false are not defined here, but the emit code still
				// synchronizes them.
				if(vi[i].getDeclare()) {
                    thisTag = new OpenJspDefineItem(vi[i].getVarName(),
                        vi[i].getClassName());
					switch (vi[i].getScope()) {
					case VariableInfo.NESTED:
						thisTag.setScope(10);
						beforeVec.addElement(thisTag);
						break;
					case VariableInfo.AT_BEGIN:
						thisTag.setScope(1);
						beforeVec.addElement(thisTag);
						break;
					case VariableInfo.AT_END:
						thisTag.setScope(1);
						afterVec.addElement(thisTag);
						break;
					}
				}
			}
		}
		// Both arrays are replaced on every call. getDefinedAfterObjects returns the array from
		// the latest call.
		beforeObjectsList = new OpenJspDefineItem[beforeVec.size()];
		beforeVec.copyInto(beforeObjectsList);
		afterObjectsList = new OpenJspDefineItem[afterVec.size()];
		afterVec.copyInto(afterObjectsList);
		return beforeObjectsList;
	}

	/*************************************************************************
	 *	Per tag post-parse validations.
	 *	Resolves and checks the setter properties for the given attributes.
	 */


	public void validateTagParse (JspParseState parseState)
	throws JspParseException
	{
		getSetProperties();
	}

	/******************************************************************
	 * Validates and adds a text body.  This transforms the
	 * text body into a JspParseTagText object so that it will be emitted
	 * without escaping.  Since the body is a
	 * direct child in the body, this does not go through the generic
	 * addParseElement routine.
	 */
	
	public void validateTextBody (JspParseState parseState,String txt)
		throws JspParseException
	{
		JspParseTagText tt = new JspParseTagText (this);
		// Escaping is off so that a TAGDEPENDENT body is emitted verbatim.
		tt.setEscapeEnabled(false);
		tt.addLine(txt);
		body.addElement(tt);
	}

	/**
	 * This is null until getDefinedObjects has run.
	 */
	public OpenJspDefineItem [] getDefinedAfterObjects() {
		return afterObjectsList;
	}

	/**
	 * Emit the declaration and synchronization code for locally scoped tag
	 * variables.
	 *
	 * @param state JspEmitState
	 * @param scope One of the VariableInfo scopes (eg VariableInfo.NESTED)
	 * @param emitDecl Emit the declaration?
	 * @param emitSync Emit the synchronizing?
	 */
	private void emitDeclarationAndSync(JspEmitState state,int scope,boolean emitDecl,boolean emitSync)
	{
		if (tagVars != null) {
			for (int i=0; i<tagVars.length; i++) {
				if (tagVars[i].getScope() == scope) {
					String className = tagVars[i].getClassName(); 
					String varName = tagVars[i].getVarName();
					if (emitDecl && tagVars[i].getDeclare()) {
						state.iprintln(new StringBuffer(String.valueOf(className)).append(" ").append(varName).append(" = null;").toString());
					}
					if (emitSync) {
						// The emitted line has the form x = (C) pageContext.findAttribute("x");,
						// so the variable takes whatever the handler stored under its own name.
						state.iprintln(new StringBuffer(String.valueOf(varName)).append(" = (").append(className).append(") pageContext.findAttribute(").append("\"").append(varName).append("\"").append(");").toString());
					}
				}
			}
		}
	}

	public void emitStart (JspEmitState state)
	{
		// AT_BEGIN variables are declared outside the block that opens next, so they stay visible
		// after the tag ends.
		emitDeclarationAndSync (state,VariableInfo.AT_BEGIN,true,false);
		state.iprintln("{");
		state.indent();
		state.iprintln(new StringBuffer(String.valueOf(tagClassName)).append(" ").append(tagVarName).append("=new ").append(tagClassName).append("();").toString());
		state.iprintln(new StringBuffer(String.valueOf(tagVarName)).append(".setPageContext(pageContext);").toString());
		// The nearest enclosing JspRTTag becomes the parent, skipping any other tag kinds in
		// between.
		JspRTTag parentTag = getRTParentTag();
		if (parentTag == null) {
			state.iprintln(new StringBuffer(String.valueOf(tagVarName)).append(".setParent(null);").toString());
		}
		else {
			state.iprintln(new StringBuffer(String.valueOf(tagVarName)).append(".setParent(").append(parentTag.tagVarName).append(");").toString());
		}
		// propsInfo is indexed in parallel with avDesc and is filled by validateTagParse, which
		// must run before emitting.
		for (int i=0; i<avDesc.length; i++) {
			OpenJspAVInfo at = getAV(i);
			if (at.valueExists()) {
		        PropertyUtil.emitSetValue(state, propsInfo[i], at,
                    tagVarName);

			}
		}
		
		// NESTED variables are declared inside the block, so they are gone once the tag closes.
		emitDeclarationAndSync (state,VariableInfo.NESTED,true,false);
		state.iprintln("try {");
		state.indent();
		state.iprintln(new StringBuffer("int ").append(tagStartEvalVarName).append("=").append(tagVarName).append(".doStartTag();").toString());
		if (!bodyTagFlag) {
			emitDeclarationAndSync (state,VariableInfo.AT_BEGIN,false,true);
			emitDeclarationAndSync (state,VariableInfo.NESTED,false,true);
		}

		// generate error checking for body tag value
		if (bodyTagFlag) {
			state.iprintln(new StringBuffer("if (").append(tagStartEvalVarName)
						.append("==javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)").toString());
			state.indent();
			state.iprintln(new StringBuffer(" throw new JspTagException(")
						.append("oracle.jsp.parse.JspRTTag.getMessage(\"invalid_eval_value\",")
						.append("new Object []{\"EVAL_BODY_INCLUDE\",")
						.append(tagClassName).append(".class.getName()}));")
						.toString());
			state.undent();
		}
		else {
			state.iprintln(new StringBuffer("if (").append(tagStartEvalVarName)
						.append("==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG)")
						.toString());
			state.indent();
			state.iprintln(new StringBuffer(" throw new JspTagException(")
				.append("oracle.jsp.parse.JspRTTag.getMessage(\"invalid_eval_value\",")
				.append("new Object []{\"EVAL_BODY_TAG\",")
				.append(tagClassName).append(".class.getName()}));").toString());
			state.undent();
		}
		
		// The code opened here (a block, a try, this if, and an inner try, plus a do loop when
		// there is a body) must be closed in reverse order by emitEnd.
		state.iprintln(new StringBuffer("if (").append(tagStartEvalVarName)
				.append("!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)").toString());
		state.iprintln("{");
		state.indent();
		state.iprintln("try {");
		state.indent();

		if (bodyTagFlag) { 
			// The body is pushed only on EVAL_BODY_TAG. The finally in emitEnd pops it under the
			// same test, so out is restored even if the body throws.
			state.iprintln(pushBodyCondition);
			state.iprintln("{");
			state.indent();
			state.iprintln("out=pageContext.pushBody();");
			state.iprintln(new StringBuffer(String.valueOf(tagVarName)).append(".setBodyContent(")
					.append("(javax.servlet.jsp.tagext.BodyContent)out);").toString());
			state.undent();
			state.iprintln("}");
		}
		
		if (bodyTagFlag && hasBody()) {
			// doInitBody and the loop are emitted only when the tag has a body.
			state.iprintln(new StringBuffer(String.valueOf(tagVarName)).append(".doInitBody();").toString());
			state.iprintln("do {");
			state.indent();
			// Resynchronize scripting variables on each iteration
			emitDeclarationAndSync (state,VariableInfo.AT_BEGIN,false,true);
			emitDeclarationAndSync (state,VariableInfo.NESTED,false,true);
		}
	}

	public void emitEnd (JspEmitState state)
	{

		// This closes the do loop, which repeats while doAfterBody returns EVAL_BODY_TAG.
		if (bodyTagFlag && hasBody()) {
			state.undent();
			state.iprintln(new StringBuffer("} while (").append(tagVarName)
				.append(".doAfterBody()==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_TAG);").toString());
		}
		state.undent();
		state.iprintln("}");
		state.iprintln("finally {");
		state.indent();
		if (bodyTagFlag) {
			state.iprintln(pushBodyCondition);
			state.iprintln("{");
			state.indent();
			state.iprintln("out=pageContext.popBody();");
			state.undent();
			state.iprintln("}");
		}
		state.undent();
		state.iprintln("}");
		state.undent();
		state.iprintln("}");
		// On SKIP_PAGE the generated method returns, and the outer finally still calls release.
		state.iprintln(new StringBuffer("if (").append(tagVarName)
			.append(".doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)").toString());
		state.indent();
		state.iprintln("return;");
		state.undent();
		// AT_BEGIN variables are resynchronized after doEndTag, before the outer try closes.
		emitDeclarationAndSync (state,VariableInfo.AT_BEGIN,false,true);
		state.undent();
		state.iprintln("}");
		state.iprintln("finally {");
		state.indent();
		state.iprintln(new StringBuffer(String.valueOf(tagVarName)).append(".release();").toString());
		state.undent();
		state.iprintln("}");
		state.undent();
		state.iprintln("}");
		// AT_END variables are declared and synchronized only after the handler's block has
		// closed.
		emitDeclarationAndSync (state,VariableInfo.AT_END,true,true);
	}

	//	Looks up the setter property for each given attribute and checks
	//	that the attribute value can be assigned to it.

	private void getSetProperties () throws JspParseException {
		// Entries stay null for attributes with no value. emitStart skips those same indexes.
		propsInfo = new JspBeanPropertyInfo[avDesc.length];
		for (int i=0; i<avDesc.length; i++) {
			OpenJspAVInfo at = getAV(i);
			if (at.valueExists()) {
				// The setter is looked up under tagVarName, the name getDefinedObjects defines the
				// handler under.
				propsInfo[i] = parseState.beans.getSetPropertyInfo(tagVarName,avDesc[i].name);
				if (propsInfo[i] == null) {
					throw new JspParseException(parseState,
							MessageFormat.format(msgs.getString("bad_bean_prop"),
							new Object [] {avDesc[i].name,tagClassName}));
				}
				PropertyUtil.checkSetValue(at,propsInfo[i],parseState);
			}
			else {
				propsInfo[i] = null;
			}
		}

	}

	private JspRTTag getRTParentTag () {
		JspParseTag pTag = parent;
		while (pTag != null) {
			if (pTag instanceof JspRTTag) {
				return (JspRTTag) pTag;
			}
			pTag = pTag.parent;
		}
		return null;
	}

	/**
	 * Generated page code calls this at runtime with the "invalid_eval_value" key.
	 */
	public static String getMessage(String key, Object [] args)
	{
	    return MessageFormat.format(msgs.getString(key),args);
	}

    /***********************************************************************
     * Get a message without argument substitution.
     */
    public static String getMessage(String key)
    {
        return msgs.getString(key);
    }

}
