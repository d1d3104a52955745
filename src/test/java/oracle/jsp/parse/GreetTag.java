package oracle.jsp.parse;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/** A tag handler the test pages use: writes "Hello " and its name attribute. */
public class GreetTag extends TagSupport
{
  private String name;

  public void setName(String name) { this.name = name; }

  public int doStartTag() throws JspException
  {
    try
    {
      pageContext.getOut().print("Hello " + name);
    }
    catch (java.io.IOException e)
    {
      // doStartTag may only throw JspException, so the IOException is rethrown carrying just its
      // text.
      throw new JspException(e.toString());
    }
    // The descriptor declares this tag's body empty.
    return SKIP_BODY;
  }
}
