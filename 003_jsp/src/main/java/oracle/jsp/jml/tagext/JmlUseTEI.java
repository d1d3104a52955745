/*
 * Tells the JSP translator which scripting variable a use tag declares. The id attribute names the
 * variable, and the type attribute, mapped to a jml class name, gives its type. isValid rejects
 * any type that has no mapping.
 */
package oracle.jsp.jml.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class JmlUseTEI extends TagExtraInfo {

  private String translateType(String s)
  {
    String jmlType = null;

    // Matching ignores case and surrounding spaces, so " Number " maps to JmlNumber; an unknown
    // name gives null.
    String typeTmp = s.trim().toLowerCase();

    if (typeTmp.equals("string"))
      jmlType = "oracle.jsp.jml.JmlString";
    else if (typeTmp.equals("boolean"))
      jmlType = "oracle.jsp.jml.JmlBoolean";
    else if (typeTmp.equals("number"))
      jmlType = "oracle.jsp.jml.JmlNumber";
    else if (typeTmp.equals("fpnumber"))
      jmlType = "oracle.jsp.jml.JmlFPNumber";

    return jmlType;
  }


  private boolean isValidType(String s)
  {
    if (translateType(s) == null)
      return false;

    return true;
  }


 
  public VariableInfo[] getVariableInfo(TagData data)
  {
    String id = data.getAttributeString("id");
    String type = data.getAttributeString("type");

    type = translateType(type);

    // AT_BEGIN makes the variable visible from the tag's start to the end of the page.
    VariableInfo vi = new VariableInfo(id, type, true, VariableInfo.AT_BEGIN);
    VariableInfo result[] = { vi };
    return result;
  }


  public boolean isValid(TagData data)
  {
    String type = data.getAttributeString("type");
    if (!isValidType(type))
      return false;

    return true;
  }
}
