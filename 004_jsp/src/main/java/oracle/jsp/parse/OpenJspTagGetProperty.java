/*
 * Handles a getProperty tag, which takes no body. Validation looks up the named bean and its
 * property and stores the property info in info. Emission uses that info to print either a field
 * read or a getter call on the bean.
 */
package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class OpenJspTagGetProperty extends OpenJspTagHandler
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs;
  private static final OpenJspAVDesc[] avList;

  static {
    msgs = ResourceBundle.getBundle(MSG_FILE);
    avList = new OpenJspAVDesc[]{
      new OpenJspAVDesc("name", 4, true),
      new OpenJspAVDesc("property", 4, true),
    };
  }

  /**
   * Set by validateAttributeList and read by emitStart, so emitting works only after validation
   * has succeeded.
   */
  private JspBeanPropertyInfo info;

  public OpenJspTagGetProperty()
  {
    htmlTag = "getProperty";
  }

  public boolean allowsBody()
  {
    return false;
  }

  public OpenJspAVDesc[] getAVDescriptions()
  {
    return avList;
  }

  public String validateAttributeList(JspParseState state, OpenJspAVInfo[] av)
  {
    // Check to see if this is a valid bean.
    JspBeanInfo beanInfo = state.beans.getBeanInfo(av[0].getStringValue());
    if (beanInfo == null) {
      return MessageFormat.format(msgs.getString("not_bean"),
        av[0].getStringValue());
    }

    // Check that this attribute is defined in one of the beans.
    info = beanInfo.getGetProperty(av[1].getStringValue(), true);
    if (info == null) {
      return MessageFormat.format(msgs.getString("bad_bean_prop"),
        av[1].getStringValue(), beanInfo.name);
    }

    // A multi-valued property cannot be printed as one value, so it is rejected with bad_get_prop.
    if (!info.isMultiValue) return null;

    return msgs.getString("bad_get_prop");
  }

  public void emitStart(JspEmitState state)
  {
    // A field is printed as bean.name, and any other property as a call to bean.name().
    if (info.isField()) {
      state.iprintln("out.print( " + getAV(0).getStringValue() + "." + info.getName()+");");
    } else {
      state.iprintln("out.print( " + getAV(0).getStringValue() +
     "." + info.getName() + "());");
    }
  }
}
