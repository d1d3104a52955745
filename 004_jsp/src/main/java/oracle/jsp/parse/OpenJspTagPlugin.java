/*
 * Emits, at request time, out.print calls that write an OBJECT element with an EMBED element
 * inside its COMMENT. Both are built from the tag's attributes and from its one params child, when
 * present. The body holds only params and fallback tags, and whitespace text is dropped. Fallback
 * content is emitted inside NOEMBED. The plugin writes everything itself; the params and fallback
 * tags emit nothing alone.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

/**
 * <jsp:plugin>: writes the OBJECT and EMBED markup that makes a browser run an applet or bean in
 * the Java Plug-in. Its body may hold <jsp:params> with <jsp:param> sub-tags, which become PARAM
 * elements and EMBED attributes, and <jsp:fallback>, whose content is shown where the plug-in
 * cannot run.
 */
public class OpenJspTagPlugin extends OpenJspTagHandler
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  /** Class id of the Java Plug-in's ActiveX control. */
  private static final String CLASSID = "clsid:8AD9C840-044E-11D1-B3E9-00805F499D93";

  /**
   * These are passed with the type description. The chosen type names the MIME type, so "applet"
   * gives "application/x-java-applet".
   */
  private static final String[] validTypes = { "bean", "applet" };

  private static final OpenJspAVDesc[] avList = {
    new OpenJspAVDesc("type", 1, true, true, validTypes),
    new OpenJspAVDesc("code", 1, true),
    new OpenJspAVDesc("codebase", 1, true),
    new OpenJspAVDesc("align", 1),
    new OpenJspAVDesc("archive", 1),
    new OpenJspAVDesc("height", 1),
    new OpenJspAVDesc("hspace", 1),
    new OpenJspAVDesc("jreversion", 1),
    new OpenJspAVDesc("name", 1),
    new OpenJspAVDesc("vspace", 1),
    new OpenJspAVDesc("width", 1),
    new OpenJspAVDesc("nspluginurl", 1),
    new OpenJspAVDesc("iepluginurl", 1),
  };

  /**
   * These are pairs of tag suffix and handler class name for the sub-tags this tag accepts.
   */
  private static final String[] subTags = {
    ":params", OpenJspTagPluginParams.class.getName(),
    ":fallback", OpenJspTagPluginFallback.class.getName() };

  public OpenJspTagPlugin()
  {
    htmlTag = "plugin";
  }

  public OpenJspAVDesc[] getAVDescriptions()
  {
    return avList;
  }

  public String[] getSubTags()
  {
    return subTags;
  }

  public boolean isTagValidInBody(JspParseState state, String tagString, Class tagClass,
                                  JspParseTag tag)
  {
    // Only the params and fallback classes may appear in the body.
    return tagClass.equals(OpenJspTagPluginParams.class)
      || tagClass.equals(OpenJspTagPluginFallback.class);
  }

  public void addTagToBody(JspParseState state, JspParseTag tag) throws JspParseException
  {
    // Whitespace-only text between sub-tags is dropped, but any other template text is an error.
    if (JspUtils.isTagWhitespace(tag))
      return;
    if (tag.getClass().equals(JspParseTagText.class))
      throw new JspParseException(state, msgs.getString("bad_text_in_plugin"));
    body.addElement(tag);
  }

  /** Writes " name=value" for an attribute that was given, the value as a quoted literal. */
  private void attribute(JspEmitState state, String htmlName, String avName)
  {
    OpenJspAVInfo av = findAV(avName);
    // An attribute that was not given writes nothing, so optional ones vanish from the markup.
    if (av.valueExists())
      printText(state, " " + htmlName + "=\"" + av.getStringValue() + "\"");
  }

  /** The attributes OBJECT and EMBED share: name, size and placement. */
  private void placement(JspEmitState state)
  {
    // Each of these names is the same in the HTML markup and in the tag's attributes.
    String[] names = { "name", "width", "height", "hspace", "vspace", "align" };
    for (int i = 0; i < names.length; i++)
      attribute(state, names[i], names[i]);
  }

  static void printText(JspEmitState state, String text)
  {
    // The whole string is turned into a Java literal by sanitizeQuotedString. This is
    // package-visible so the params tag can write its pieces the same way.
    state.iprintln("out.print(\"" + sanitizeQuotedString(text) + "\");");
  }

  private OpenJspTagPluginParams params()
  {
    // The first params child is used, or null when there is none.
    for (int i = 0; i < body.size(); i++)
      if (body.elementAt(i) instanceof OpenJspTagPluginParams)
        return (OpenJspTagPluginParams)body.elementAt(i);
    return null;
  }

  public void emitTagBody(JspEmitState state) throws JspEmitException
  {
    // For example, type "applet" with jreversion "1.2" gives
    // "application/x-java-applet;version=1.2".
    String mimeType = "application/x-java-" + findAV("type").getStringValue()
      + (findAV("jreversion").valueExists() ? ";version=" + findAV("jreversion").getStringValue()
                                          : "");
    OpenJspTagPluginParams params = params();

    printText(state, "<OBJECT classid=\"" + CLASSID + "\"");
    placement(state);
    // OBJECT's codebase comes from iepluginurl, while the tag's own codebase goes into the
    // java_codebase PARAM.
    attribute(state, "codebase", "iepluginurl");
    printText(state, ">\n<PARAM name=\"java_code\" value=\"" + findAV("code").getStringValue()
              + "\">\n<PARAM name=\"java_codebase\" value=\""
              + findAV("codebase").getStringValue() + "\">\n");
    if (findAV("archive").valueExists())
      printText(state, "<PARAM name=\"java_archive\" value=\""
                + findAV("archive").getStringValue() + "\">\n");
    printText(state, "<PARAM name=\"type\" value=\"" + mimeType + "\">\n");
    // For OBJECT, each pair becomes <PARAM name="n" value="v">.
    if (params != null)
      params.emitParams(state, "<PARAM name=\"", "\" value=\"", "\">\n");

    // The EMBED part repeats the MIME type and placement. It takes its plug-in page from
    // nspluginurl.
    printText(state, "<COMMENT>\n<EMBED type=\"" + mimeType + "\"");
    placement(state);
    attribute(state, "pluginspage", "nspluginurl");
    attribute(state, "java_code", "code");
    attribute(state, "java_codebase", "codebase");
    attribute(state, "java_archive", "archive");
    // For EMBED, each pair becomes an attribute n="v" of the element.
    if (params != null)
      params.emitParams(state, " ", "=\"", "\"");
    printText(state, "><NOEMBED>\n");
    // Fallback content is emitted through emitTagBody, because the fallback tag's own emit writes
    // nothing.
    for (int i = 0; i < body.size(); i++)
      if (body.elementAt(i) instanceof OpenJspTagPluginFallback)
        ((JspParseTag)body.elementAt(i)).emitTagBody(state);
    printText(state, "\n</NOEMBED></EMBED>\n</COMMENT>\n</OBJECT>");
  }
}
