/*
 * Describes the page directive and checks its attributes. The constructor fills the shared static
 * table of eleven attribute descriptors once. validateAttributes runs the base checks first, then
 * adds the exception object for error pages. It rejects an unknown language, an unparseable buffer
 * size, or a zero buffer with autoFlush off. It also rejects a contentType whose encoding differs
 * from the translation encoding.
 */
package oracle.jsp.parse;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public class JspDirectiveJsp extends JspDirective implements Serializable 
{
                             private static final String   MSG_FILE = "oracle.jsp.parse.LocalStrings";

                             private static ResourceBundle msgs     = ResourceBundle.getBundle(MSG_FILE);

                             private static final JspDirectiveAttrDesc[] attrs = new JspDirectiveAttrDesc[11];

                             private static final JspDirectiveAttrDesc   dirAttr = new JspDirectiveAttrDesc("page",
      true);
  /**
   * These are the only language values accepted; validateAttributes repeats the same check after
   * trimming.
   */
  private static final String languageValue[] = 
  {
    "java", "sqlj"
  };


  /**
   *  Constructor for the JspDirectiveJsp object 
   */
  public JspDirectiveJsp()
  {
    // attrs and dirAttr are static. The first instance fills them and every later instance reuses
    // them, with attrs[0] being null serving as the not-yet-filled test.
    if (attrs[0] == null)
    {
      // An empty validValues array means the directive name takes no value of its own.
      // JspDirectiveAttribute then accepts null and reports it as an empty string.
      dirAttr.validValues = new String[0];
      attrs[0] = new JspDirectiveAttrDesc("info", true);
      attrs[0].required = false;
      attrs[1] = new JspDirectiveAttrDesc("errorPage", true);
      attrs[1].required = false;
      attrs[2] = new JspDirectiveAttrDesc("session", false);
      attrs[2].required = false;
      attrs[2].validValues = JspDirectiveAttrDesc.booleanValues;
      attrs[3] = new JspDirectiveAttrDesc("isThreadSafe", false);
      attrs[3].required = false;
      attrs[3].validValues = JspDirectiveAttrDesc.booleanValues;
      attrs[4] = new JspDirectiveAttrDesc("isErrorPage", false);
      attrs[4].required = false;
      attrs[4].validValues = JspDirectiveAttrDesc.booleanValues;
      attrs[5] = new JspDirectiveAttrDesc("buffer", false);
      attrs[5].required = false;
      attrs[6] = new JspDirectiveAttrDesc("language", false);
      attrs[6].required = false;
      attrs[6].validValues = languageValue;
      attrs[7] = new JspDirectiveAttrDesc("extends", true);
      attrs[7].required = false;
      attrs[8] = new JspDirectiveAttrDesc("import", ',', true, true);
      attrs[8].required = false;
      attrs[9] = new JspDirectiveAttrDesc("autoFlush", false);
      attrs[9].required = false;
      attrs[9].validValues = JspDirectiveAttrDesc.booleanValues;
      attrs[10] = new JspDirectiveAttrDesc("contentType", true);
      attrs[10].required = false;
    }
  }


  /**
   *  Gets the directiveDescription attribute of the JspDirectiveJsp object 
   *
   *@return   The directiveDescription value 
   */
  public JspDirectiveAttrDesc getDirectiveDescription()
  {
    // Every instance gets the same shared descriptor object.
    return dirAttr;
  }


  /**
   *  Gets the attributeDescriptions attribute of the JspDirectiveJsp object 
   *
   *@return   The attributeDescriptions value 
   */
  public JspDirectiveAttrDesc[] getAttributeDescriptions()
  {
    return attrs;
  }


  /**
   *  Validates Attributes
   *
   *@param  state                        the current parse state
   *@exception  JspParseException        if an attribute value is invalid
   */
  public void validateAttributes(JspParseState state) 
      throws JspParseException
  {
    // After the base checks, an error page (isErrorPage true) gets an exception object of type
    // java.lang.Exception added to the page bean.
    super.validateAttributes(state);

    // add the exception object
    if (JspUtils.translateBoolean(getAttrValue("isErrorPage"), false))
      state.getThisBean().addObject("exception", "java.lang.Exception",
          state);
    String langAttrVal = getAttrValue("language");
    // A missing language defaults to java. The value is trimmed and lowercased, so " SQLJ "
    // passes.
    String lang = langAttrVal == null ? "java" : langAttrVal.toLowerCase().trim();
    if (!lang.equals("java") && !lang.equals("sqlj"))
      throw new JspParseException(state, msgs.getString("bad_lang"));
    String s = getAttrValue("buffer");
    int i = JspUtils.translateBufferSize(s);
    // -1 marks a buffer value that could not be translated; the message quotes the raw value s.
    if (i == -1)
      throw new JspParseException(state, 
          MessageFormat.format(msgs.getString("bad_buffer_val"), 
          new Object[]{s}));
    
    // A zero buffer paired with autoFlush translating to false is rejected, since unbuffered
    // output cannot hold content back.
    if (i==0 && !JspUtils.translateBoolean(getAttrValue("autoFlush"), true))
    {
      throw new JspParseException(state, msgs.getString("bad_aflush_val"));
    }

    /* this verification assumes a translator that produces a
       constant 'encoding' */

    String contentType = getAttrValue("contentType");
    if (contentType != null)
    {
      String ceEnc = JspUtils.extractEncoding(contentType);
      // With no encoding parameter, the translation encoding is taken as ISO-8859-1.
      String globalEnc = state.parms.encoding;

      if (globalEnc == null)
        globalEnc = "ISO-8859-1";
 
      // The comparison ignores case. If extractEncoding yields UTF-8 while parms.encoding is null,
      // UTF-8 is compared to ISO-8859-1 and JspEncodingException is thrown.
      if (!ceEnc.equalsIgnoreCase(globalEnc)) 
          throw new JspEncodingException(state, globalEnc, ceEnc);
    }

  }


}
