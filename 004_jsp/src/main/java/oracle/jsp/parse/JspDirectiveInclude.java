package oracle.jsp.parse;

import java.io.Serializable;
import java.util.ResourceBundle;

public class JspDirectiveInclude extends JspDirective implements Serializable 
{
                             private static final String   MSG_FILE = "oracle.jsp.parse.LocalStrings";

                             private static ResourceBundle msgs     = ResourceBundle.getBundle(MSG_FILE);

                             private static final JspDirectiveAttrDesc[] attrs = new JspDirectiveAttrDesc[1];

                             private static final JspDirectiveAttrDesc   dirAttr = 
      new JspDirectiveAttrDesc("include", true);

  public String file;


  /**
   *  Constructor for the JspDirectiveInclude object 
   */
  public JspDirectiveInclude()
  {
    // The descriptors are static and shared by every instance, so only the first construction
    // fills them. The empty validValues on the directive itself means "include" takes no value of
    // its own.
    if (attrs[0] == null)
    {
      attrs[0] = new JspDirectiveAttrDesc("file", true);
      dirAttr.validValues = new String[0];
    }
  }


  /**
   *  Gets the directiveDescription attribute of the JspDirectiveInclude object 
   *
   *@return   The directiveDescription value 
   */
  public JspDirectiveAttrDesc getDirectiveDescription()
  {
    return dirAttr;
  }


  /**
   *  Gets the attributeDescriptions attribute of the JspDirectiveInclude object 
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
   *@exception  JspParseException        if the file attribute is empty
   */
  public void validateAttributes(JspParseState state) 
      throws JspParseException
  {
    super.validateAttributes(state);
    file = getAttrValue("file");

    // trim spaces off before and after string
    // but don't worry about spaces in the middle of something
    file = file.trim();
    if (file.length() == 0) 
    {
       throw new JspParseException(state, msgs.getString("no_inc_file_attr"));
    }
  }


}
