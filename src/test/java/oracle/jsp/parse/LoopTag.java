package oracle.jsp.parse;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/** A body tag the test pages use: runs its body "times" times with the variable index set. */
public class LoopTag extends BodyTagSupport
{
  private int times, index;

  public void setTimes(int times) { this.times = times; }

  public int doStartTag()
  {
    // Reset on every start so a reused handler begins counting from zero again.
    index = 0;
    return next();
  }

  public int doAfterBody() throws JspException
  {
    try
    {
      // Each pass is copied to the enclosing writer and then cleared. Without clearBody, earlier
      // passes would be written again.
      bodyContent.writeOut(getPreviousOut());
      bodyContent.clearBody();
    }
    catch (java.io.IOException e)
    {
      throw new JspException(e.toString());
    }
    return next();
  }

  private int next()
  {
    // With times at 0 or less the body never runs. With times=3 the body sees index 1, 2, 3.
    if (index >= times)
      return SKIP_BODY;
    pageContext.setAttribute("index", new Integer(++index));
    return EVAL_BODY_TAG;
  }

  /** Declares the index variable inside the body. */
  public static class TEI extends TagExtraInfo
  {
    public VariableInfo[] getVariableInfo(TagData data)
    {
      // NESTED makes index visible only inside the tag body, which is what the pages' <%= index %>
      // relies on.
      return new VariableInfo[] { new VariableInfo("index", "java.lang.Integer", true, VariableInfo.NESTED) };
    }
  }
}
