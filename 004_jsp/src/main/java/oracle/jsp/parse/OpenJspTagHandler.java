package oracle.jsp.parse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public class OpenJspTagHandler extends JspParseTag
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);;

  public OpenJspTagHandler()
  {
    // The 7 is passed to the JspParseTag constructor unchanged.
    super(7);
  }

  // Block scope opened for this tag's defines, 0 if none.
  private int blockScope = 0;

  // name space (e.g. jsp, or provider)
  public String nameSpace;

  // Synthesized html tag
  public String htmlTag;

  public boolean allowsBody()
  {
    return true;
  }

  public String toString()
  {
    return "<Custom Tag: " + getTagName() + ">";
  }

  // By default, reflect the name of the HTML tag
  public String getTagName()
  {
    return htmlTag;
  }

  // Tell me what the tag string is.
  public void setTagString(String tag)
  {
    super.setTagString(tag);
    int colonIndex = tag.indexOf(':');
    // A trailing colon, as in "jsp:", gives an empty name space, as does a tag with no colon at
    // all.
    if (colonIndex != -1 && colonIndex+1 < tag.length())
      nameSpace = tag.substring(0, colonIndex);
    else
      nameSpace = "";
  }

  // When set, the body is read as plain text up to the end tag instead of
  // being parsed as tags.
  public boolean bodyIsText = false;

  // Builds the attribute info array lazily from the AV descriptions.
  private void getAVInfo()
  {
    // The array is built once, so getAVDescriptions must already return its final answer when this
    // first runs. For Forward and Include that means nameSpace must be set before this point.
    if (avInfo != null) return;
    OpenJspAVDesc[] avDesc = getAVDescriptions();
    if (avDesc == null || avDesc.length == 0) {
      avInfo = new OpenJspAVInfo[0];
      return;
    }
    avInfo = new OpenJspAVInfo[avDesc.length];
    for (int i=0; i<avDesc.length; i++)
      avInfo[i] = new OpenJspAVInfo(avDesc[i]);
  }

  /// AV handling
  private OpenJspAVInfo[] avInfo;
  public OpenJspAVDesc[] getAVDescriptions()
  {
    return null;
  }

  /// This tells us about objects we define
  public OpenJspDefineItem[] getDefinedObjects()
  {
    return null;
  }

  /// Objects defined once the tag has been parsed
  public OpenJspDefineItem[] getDefinedAfterObjects()
  {
    return null;
  }

  /// no subTags
  public String[] getSubTags() {
    return null;
  }


  public void processAttributeValue( JspParseState state,
                                     int vn,
                                     String name,
                                     String value )
    throws JspParseException
  {
  // An attribute may appear only once. A second occurrence, or a name not in the descriptions,
  // throws.
  if (avInfo == null) getAVInfo();
    for (int i = 0; i < avInfo.length; i++) {
      if (avInfo[i].desc.name.equals(name)) {
        if (avInfo[i].valueExists())
          throw new JspParseException(state,
                                      MessageFormat.format(msgs.getString("same_attr"),
                                                           new Object[] { name }));
        avInfo[i].setValue(state, value);
        return;
      }
    }
    throw new JspParseException(state,
                                MessageFormat.format(msgs.getString("bad_attr_name"),
                                                     new Object[] { name }));
  }

  // Whether the scope attribute is checked against the page.
  protected boolean getScopeSensitive() {
    return true;
  }

  public void validateTextBody(JspParseState state, String body)
    throws JspParseException
  { }

  public String validateAttributeList(JspParseState state, OpenJspAVInfo[] avInfo)
  { return null; }

  public void validateTagAttributes(JspParseState state)
    throws JspParseException
  {
    if (avInfo == null) getAVInfo();
    // Required-attribute checks run before validateAttributeList. Subclasses can therefore index
    // required attributes without null-checking them.
    for (int i = 0; i < avInfo.length; i++)
      {
        if (avInfo[i].desc.required && !avInfo[i].valueExists())
          throw new JspParseException(state,
                                      MessageFormat.format( msgs.getString("need_attr"),
                                                            new Object[] { avInfo[i].desc.name }));
      }

    // Remaining validation which consists of validating all the av's together
    // to conform to tag-specific needs (like mutually exclusive av's).
    String errMsg = validateAttributeList(state, avInfo);
    if (errMsg != null)
      throw new JspParseException(state,
                                  MessageFormat.format(msgs.getString("bad_attr_list"),
                                                       new Object[] { errMsg }));

    // If valid, digest any defines.
    blockScope = defineBeans(state);
    if (getScopeSensitive()) {
      OpenJspAVInfo avi = findAV("scope");
      if (avi != null && avi.valueExists()) {
        String value = avi.getStringValue();
        // On a globals page, only session or application scope is allowed. On an ordinary page,
        // session scope requires the page directive's session attribute; when that attribute is
        // absent it is treated as true.
        if (state.isGlobalsPage()) { // globals must be session scoped
          if (!value.equals("session") && !value.equals("application"))
            throw new JspParseException(state, msgs.getString("bad_scope_in_globals"));
        } else { // make sure page directive session attr == true
          if (value.equals("session")) {
            String sessionAttr = state.getDirectiveAttrValue("page", "session");
            if (!JspUtils.translateBoolean(sessionAttr, true)) // session = false
              throw new JspParseException(state, msgs.getString("bad_session_scope"));
          }
        }
      }
    }
  }

  // Validate the body
  public void parseBody( JspParseState state )
    throws IOException, JspParseException
  {
    String[] subTags = getSubTags();
    if (subTags != null && subTags.length > 0) {
      // subTags holds (tag, handler class) pairs, so the length must be even or subTags[i+1] goes
      // out of bounds.
      for (int i = 0; i < subTags.length; i+=2) {
        registerHandlers(state, subTags[i], subTags[i+1]);
      }
    }

    try {
      if (bodyIsText)
        validateTextBody(state, parseBodyAsText(state));
      else
        super.parseBody(state);
    } finally {
      // Unregistering inside finally keeps the sub-tag handlers from leaking to the enclosing
      // parse when the body throws.
      if (subTags != null && subTags.length > 0) {
        for (int i = 0; i < subTags.length; i+=2) {
          unRegisterHandlers(state, subTags[i]);
        }

      }
    }
  }

  // Register the handler class for a sub-tag under its plain, lower- and
  // upper-case names. A leading ':' puts the sub-tag in this tag's name space.
  private void registerHandlers(JspParseState state, String tagString, String handlerClass)
  {
    String prefix = nameSpace + ":";
    // For example, in name space "jsp", ":param" registers "jsp:param", "jsp:PARAM" and, if
    // different, the lowercase form. A name with no leading ':' gets no prefix.
    if (tagString.charAt(0) == ':')
      tagString = tagString.substring(1);
    else
      prefix = "";

    state.registerTagHandler(prefix + tagString, handlerClass);
    String lowerCaseTagString = tagString.toLowerCase();
    if (!lowerCaseTagString.equals(tagString)) {
      state.registerTagHandler(prefix + lowerCaseTagString, handlerClass);
    }
    String upperCaseTagString = tagString.toUpperCase();
    if (!upperCaseTagString.equals(tagString)) {
      state.registerTagHandler(prefix + upperCaseTagString, handlerClass);
    }
  }

  private void unRegisterHandlers(JspParseState state, String tagString)
  {
    String prefix = nameSpace + ":";
    if (tagString.charAt(0) == ':')
      tagString = tagString.substring( 1 );
    else
      prefix = "";

    state.unRegisterTagHandler(prefix + tagString);
    String lowerCaseTagName = tagString.toLowerCase();
    if (!lowerCaseTagName.equals(tagString)) {
      state.unRegisterTagHandler(prefix + lowerCaseTagName);
    }
    String upperCaseTagName = tagString.toUpperCase();
    if (!upperCaseTagName.equals(tagString))
      state.unRegisterTagHandler(prefix + upperCaseTagName);
  }

  // body as text - default behavior
  // followed by validateTextBody(JspParseState,String)
  public String parseBodyAsText(JspParseState state)
    throws IOException, JspParseException
  {
    String text = null;
    // Read a line if none is pending
    if (state.line == null || state.line.length() == 0) {
      state.ReadLine();
    }

    // The end-tag match is exact and case-sensitive on the tag string as written.
    String endTagString = "</"+tagString+">";
    for (; state.line != null;) {
      int endTagIndex = state.line.indexOf(endTagString);
      if (endTagIndex != -1) {
        // Text before the end tag is kept, and anything after it stays in state.line for the next
        // parse step. The result is null if the body is empty.
        if (endTagIndex > 0) {
          if (text != null)
            text += state.line.substring(0, endTagIndex);
          else
            text = state.line.substring(0, endTagIndex);
        }
        if ((endTagIndex + endTagString.length()) >= state.line.length())
          state.line = null;
        else
          state.line = state.line.substring(endTagIndex + endTagString.length());
        return text;
      }

      // Otherwise read the rest of this line.
      if (text != null)
        text += state.line;
      else
        text = state.line;
      // Line breaks are not kept, so the lines of a multi-line body are joined directly together.
      state.line = null;
      if (state.line == null || state.line.length() == 0)
        state.ReadLine();
    }
    // This is reached when input runs out before the end tag.
    throw new JspParseException(state,
                                MessageFormat.format(msgs.getString("no_end_tag"),
                                                     new Object[] { endTagString }));
  }

  public OpenJspAVInfo getAV(int index)
  {
    if (avInfo == null) getAVInfo();
    // An out-of-range index returns null instead of throwing.
    if (index < 0 || index >= avInfo.length)
      return null;
    else
      return avInfo[index];
  }

  public OpenJspAVInfo findAV(String name)
  {
    if (avInfo == null) getAVInfo();
    for (int i = 0; i < avInfo.length; i++)
      if (avInfo[i].desc.name.equals(name))
        return avInfo[i];
    return null;
  }

  protected boolean containsTag(String subTag) {
    // True if a tag with this name is present in the body.
    JspParseTag pt = findTagInBody(subTag);
    if (pt == null) return false;
    return true;
  }

  // After parsing, close the block scope of this tag's defines and digest
  // the objects defined after the tag.
  protected void parse(JspParseState state)
    throws IOException, JspParseException
  {
    super.parse(state);
    // The tag's own block scope is closed only after its body is parsed, so the beans stay visible
    // inside the body. Objects defined after the tag get their own scope, which is closed right
    // away.
    if (blockScope > 0) state.beans.killBlockScope(blockScope);

    int afterScope = defineBeans(state, getDefinedAfterObjects());
    if (afterScope > 0) state.beans.killBlockScope(afterScope);
  }

  /**
   * Digest the objects this tag defines after it has been parsed.
   */
  private int defineAfterBeans(JspParseState state)
    throws JspParseException
  {
    return defineBeans(state, getDefinedAfterObjects());
  }

  private int defineBeans(JspParseState state)
    throws JspParseException
  {
    return defineBeans(state, getDefinedObjects());
  }

  // Returns the block scope opened for the defines, or 0 if none was opened.
  private int defineBeans(JspParseState state, OpenJspDefineItem[] defines)
    throws JspParseException
  {
    boolean newParseScopeEntered = false;
    // The 10 is never returned. The method returns 0 unless a new block scope was actually taken.
    int blockScopeEntered = 10;
    if (defines != null && defines.length > 0) {
      for (int i = 0; i < defines.length; i++) {
        int scopeForBean;
        if (defines[i].getScope() != 0) {
          // The duplicate-name check is applied only to beans with an explicit scope. Scope-0
          // defines are not checked.
          if (state.beans.beanExists(defines[i].name)) {
            throw new JspParseException(state,
                                 MessageFormat.format(msgs.getString("seen_bean"), new Object[] {defines[i].name}));
          }
          // An explicit scope directive.
          scopeForBean = defines[i].getScope();
        } else {
          // All scope-0 defines from one call share a single new block scope.
          if (!newParseScopeEntered) {
            blockScopeEntered = state.beans.getNextBlockScope();
            newParseScopeEntered = true;
          }
          scopeForBean = blockScopeEntered;
        }

        JspBeanInfo newBean = new JspBeanInfo(defines[i].name, defines[i].className, scopeForBean);
        if (!newBean.loadBean(state))
          throw new JspParseException(state,
                                      MessageFormat.format(msgs.getString("no_bean_class"),
                                                           new Object[] {defines[i].name, defines[i].className}));
        state.beans.addBean(newBean);
        defines[i].bean = newBean;
      }
    }
    if (newParseScopeEntered)
      return blockScopeEntered;

    return 0;
  }

  public void emitStart( JspEmitState state ) { }
  public void emitEnd( JspEmitState state ) { }

  public void emitTagStart(JspEmitState state) throws JspEmitException {
    try {
      emitStart(state);
    } catch (Throwable ex) {
      throw new JspEmitException(MessageFormat.format(msgs.getString("emit_error"),
                                                      new Object [] { htmlTag, ex.getMessage()}));
    }
  }

  public void emitTagEnd(JspEmitState state)
    throws JspEmitException {

    try {
      emitEnd(state);
    } catch (Throwable ex) {
      throw new JspEmitException(MessageFormat.format(msgs.getString("emit_end_error"),
                                                      new Object[] { htmlTag, ex.getMessage()}));
    }

  }

  // Valid JML type names.
  public static final String[] validJmlTypes = new String[] {"string",
                                                     "boolean",
                                                     "number",
                                                     "fpnumber"};

  // used by various tags
  public static final String[] validScopes = new String[]
    { "page", "request", "session", "application"
  };
  public static final OpenJspAVDesc idDesc
    = new OpenJspAVDesc("id", 4, true);

  public static final OpenJspAVDesc scopeDesc
    = new OpenJspAVDesc("scope", 1,
                        false, true, validScopes);
}
