/*
 * Translates a forward tag into Java source for the generated page. While the body is parsed, the
 * base class registers the param sub-tag listed in subTags, and this class admits only that
 * handler, skipping whitespace and rejecting other text. At emit time it writes a block that turns
 * the page attribute into a URL, adds any param names and values through
 * OracleJspRuntime.genPageUrl, clears buffered output, forwards and returns. The tag's name space
 * decides which attribute description list applies.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

import oracle.jsp.runtime.OracleJspRuntime;

// <jsp:forward>
// <forward>
public class OpenJspTagForward extends OpenJspTagHandler
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs;
  private static final OpenJspAVDesc[] avList1;
  private static final OpenJspAVDesc[] avList2;
  private static final String[] subTags;

  static {
    msgs = ResourceBundle.getBundle(MSG_FILE);
    avList1 = new OpenJspAVDesc[]{
      new OpenJspAVDesc("page", 11, true),
    };
    avList2 = new OpenJspAVDesc[]{
      new OpenJspAVDesc("page", 12, true),
    };
    // Holds pairs of tag string and handler class name, read two at a time by parseBody; the
    // leading ':' puts param in this tag's own name space, so jsp:forward accepts jsp:param.
    subTags = new String[2];
  }

  public OpenJspTagForward() {
    htmlTag = "forward";
    // The array is static, so only the first instance fills it and every later one reuses it.
    if (subTags[0] == null) {
      subTags[0] = ":param";
      subTags[1] = OpenJspTagPluginParam.class.getName();
    }
  }

  public String[] getSubTags()
  {
    return subTags;
  }

  public boolean isTagValidInBody(JspParseState state, String tagString, Class tagHandler, JspParseTag tag)
  {
    if (tagHandler.equals(OpenJspTagPluginParam.class))
      return true;

    return false;
  }

  public void addTagToBody(JspParseState state, JspParseTag tag)
    throws JspParseException
  {
    // Whitespace between params is dropped before the text check, so line breaks in the body are
    // not reported as bad text.
    if (JspUtils.isTagWhitespace(tag)) return;
    if (tag.getClass().equals(JspParseTagText.class))
      throw new JspParseException(state, msgs.getString("bad_text_inside"));

    body.addElement(tag);
  }

  public OpenJspAVDesc[] getAVDescriptions()
  {
    // nameSpace comes from setTagString: "jsp:forward" gives "jsp", while a tag with no prefix
    // gives "" and gets avList2.
    if (nameSpace.equals("jsp"))
      return avList1;
    else
      return avList2;
  }

  public void emitStart(JspEmitState state)
  {
    // The if (true) wrapper keeps __url local to this block, and it stops the generated return
    // from making later page code unreachable to the Java compiler.
    state.iprintln( "if (true) {" );
    state.indent();

    emitUrl(state);

    // The generated block forwards and returns from the page.
    state.iprintln( "// Forward " );
    state.iprintln( "out.clear();" );
    state.iprintln( "pageContext.forward( __url);" );
    state.iprintln( "return;" );

    state.undent();
    state.iprintln( "}" );
    state.println( "" );
  }

  private void emitUrl(JspEmitState state)
  {
    String url = getAV(0).getExpression();

    state.iprintln("String __url=OracleJspRuntime.toStr(" + url + ");");

    int num_childs = body.size();
    if ( num_childs == 0 )
      return;

    // Example: params a=x and b=y give names {"a", "b"} and values {toStr(x), toStr(y)} once the
    // trailing ", " is cut; the early return above means the cut never reaches the opening brace.
    StringBuffer paramNames = new StringBuffer();
    paramNames.append("new String[] {");
    StringBuffer paramValues = new StringBuffer();
    paramValues.append("new String[] {");
    for(int x=0; x<num_childs; x++)
    {
      // The cast relies on isTagValidInBody admitting only the param handler class.
      OpenJspTagPluginParam sonElement = (OpenJspTagPluginParam)body.elementAt(x);
      String name = sonElement.getAV(0).getStringValue();
      paramNames.append("\"");
      paramNames.append(OracleJspRuntime.encodeQueryStringName(name));
      paramNames.append("\", ");

      String value = sonElement.getAV(1).getExpression();
      paramValues.append("OracleJspRuntime.toStr(");
      paramValues.append(value);
      paramValues.append("), ");
    }
    paramNames.setLength(paramNames.length()-2);
    paramValues.setLength(paramValues.length()-2);
    paramNames.append(" } ");
    paramValues.append(" } ");
    state.iprintln("__url=OracleJspRuntime.genPageUrl(__url,request,"+paramNames+","+paramValues+");");
  }
}
