package oracle.jsp.jml.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * This is the tag extra info for the foreach tag.
 * It defines the type and id variables defined by the
 * for each tag.
 */
public class JmlForeachTEI extends TagExtraInfo {

  public JmlForeachTEI()
  {
  }

  public VariableInfo[] getVariableInfo(TagData data)
  {
    String id = data.getAttributeString("id");
    String type = data.getAttributeString("type");

    // NESTED limits the variable to the tag body; true declares a new scripting variable of the
    // class named by type.
    VariableInfo vi = new VariableInfo(id, type, true, VariableInfo.NESTED);
    VariableInfo result[] = { vi };
    return result;
  }

  public boolean isValid(TagData data)
  {
    // No attribute is checked when the page is translated.
    return true;
  }
}
