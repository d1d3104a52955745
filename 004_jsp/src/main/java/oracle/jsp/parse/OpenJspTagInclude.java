/*
 * Translates an include tag into Java source for the generated page. Parsing admits only param
 * sub-tags, registered from subTags in this tag's name space, skips whitespace and rejects other
 * text. The flush attribute must be true. The emitted block builds the URL from page and params
 * through OracleJspRuntime.genPageUrl, flushes output, includes the target and then returns early
 * only when the request-scoped redirect marker was set during the include.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

import oracle.jsp.runtime.OracleJspRuntime;

// <jsp:include>
// <include>
public class OpenJspTagInclude extends OpenJspTagHandler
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
      new OpenJspAVDesc("flush", 2, true),
    };
    avList2 = new OpenJspAVDesc[]{
      new OpenJspAVDesc("page", 12, true),
      new OpenJspAVDesc("flush", 2, true),
    };
    subTags = new String[2];
  }

  public OpenJspTagInclude()
  {
    htmlTag = "include";
    // The static array is filled once by the first instance, and all later instances share it.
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
    if (JspUtils.isTagWhitespace(tag)) return;
    if (tag.getClass().equals(JspParseTagText.class))
      throw new JspParseException(state, msgs.getString("bad_text_inside"));
    body.addElement(tag);
  }

  public OpenJspAVDesc[] getAVDescriptions()
  {
    // A tag whose name space is not "jsp", including one with no prefix, gets avList2.
    if (nameSpace.equals("jsp"))
      return avList1;
    else
      return avList2;
  }

  public String validateAttributeList(JspParseState state, OpenJspAVInfo[] av)
  {
    // flush is required, so validateTagAttributes has already confirmed it has a value; "TRUE"
    // passes, and any other value, such as "false", returns the true_flush message.
    if (av[1].getStringValue().equalsIgnoreCase("true"))
      return null;
    else
      return msgs.getString("true_flush");
  }


  public void emitStart(JspEmitState state)
  {
    // A plain block keeps __url local, so several includes in one page can each declare it.
    state.iprintln("{");
    state.indent();

    emitUrl(state);

    state.iprintln( "// Include ");
    // Flushing first writes this page's output so far ahead of the included content.
    state.iprintln( "out.flush();" );
    state.iprintln( "pageContext.include( __url);" );

    // Stop the page if the request was redirected during the include.
    state.iprintln( "if (pageContext.getAttribute(OracleJspRuntime.JSP_REQUEST_REDIRECTED, PageContext.REQUEST_SCOPE) != null) return;" );
    state.undent();
    state.iprintln("}");
    state.println("");
  }

  private void emitUrl(JspEmitState state)
  {
    String url = getAV(0).getExpression();

    state.iprintln("String __url=OracleJspRuntime.toStr("+url+");");

    int num_childs = body.size();
    // With no params, the page attribute's string is used as the URL without change.
    if ( num_childs == 0 ) return;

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
      // Names are encoded now and written as string literals, while values stay expressions that
      // the generated page evaluates.
      paramNames.append(OracleJspRuntime.encodeQueryStringName(name));
      paramNames.append("\", ");

      String value = sonElement.getAV(1).getExpression();
      paramValues.append("OracleJspRuntime.toStr(");
      paramValues.append(value);
      paramValues.append("), ");
    }
    // This cuts the trailing ", "; for example, one param n becomes new String[] {"n" }.
    paramNames.setLength(paramNames.length()-2);
    paramValues.setLength(paramValues.length()-2);
    paramNames.append(" } ");
    paramValues.append(" } ");
    state.iprintln("__url=OracleJspRuntime.genPageUrl(__url,request,"+paramNames+","+paramValues+");");
  }
}
