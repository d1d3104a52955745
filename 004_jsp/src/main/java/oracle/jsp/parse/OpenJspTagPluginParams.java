/*
 * Collects the param tags of a plugin, rejecting any other template text, and writes nothing by
 * itself. The plugin calls emitParams twice, once in PARAM-element form and once in attribute
 * form, so the pairs appear in both OBJECT and EMBED.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

/**
 * <jsp:params> inside <jsp:plugin>: holds the <jsp:param> pairs passed to the applet or bean.
 */
public class OpenJspTagPluginParams extends OpenJspTagHandler
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private static final String[] subTags = { ":param", OpenJspTagPluginParam.class.getName() };

  public OpenJspTagPluginParams()
  {
    htmlTag = "params";
    // An empty <jsp:params/> is not accepted.
    requiresBody = true;
  }

  public String[] getSubTags()
  {
    return subTags;
  }

  public boolean isTagValidInBody(JspParseState state, String tagString, Class tagClass,
                                  JspParseTag tag)
  {
    return tagClass.equals(OpenJspTagPluginParam.class);
  }

  public void addTagToBody(JspParseState state, JspParseTag tag) throws JspParseException
  {
    // Whitespace between param tags is dropped, and other template text is an error.
    if (JspUtils.isTagWhitespace(tag))
      return;
    if (tag.getClass().equals(JspParseTagText.class))
      throw new JspParseException(state, msgs.getString("bad_text_in_plugin_param"));
    body.addElement(tag);
  }

  /** Writes each pair as before + name + between + value + after. */
  void emitParams(JspEmitState state, String before, String between, String after)
  {
    for (int i = 0; i < body.size(); i++)
    {
      // This relies on every kept child being a param tag, as isTagValidInBody admits only that
      // class.
      OpenJspTagPluginParam param = (OpenJspTagPluginParam)body.elementAt(i);
      // The name is written as a literal. The value is an expression printed at request time
      // through toStr. With the OBJECT pieces and name "color", value "red", this gives <PARAM
      // name="color" value="red">.
      OpenJspTagPlugin.printText(state, before + param.getAV(0).getStringValue() + between);
      state.iprintln("out.print(OracleJspRuntime.toStr(" + param.getAV(1).getExpression() + "));");
      OpenJspTagPlugin.printText(state, after);
    }
  }

  /** The plug-in writes the pairs where they belong. */
  public void emit(JspEmitState state)
  {
  }
}
