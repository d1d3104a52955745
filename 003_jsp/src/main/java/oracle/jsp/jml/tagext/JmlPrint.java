package oracle.jsp.jml.tagext;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Implements the print tag.  The text specified in the tag will be written out
 * to jsp output stream.
 */

public class JmlPrint extends TagSupport {

  private String eval = null;

  public JmlPrint() {
  }

  /**
   * Eval is the actual data which is written out.
   */
  public void setEval(String eval) {
    this.eval = eval;
  }

  public String getEval() {
    return eval;
  }

  /**
   * The start tag doesn't do anything.
   */
  public int doStartTag() throws JspException 
  {
    // The tag has no body; printing happens in doEndTag.
    return SKIP_BODY;
  }


  /**
   * When the end tag is processed, we print out the eval string.
   */
  public int doEndTag()
  {
    try {
      // A null eval is printed as the text "null" by JspWriter.print.
      super.pageContext.getOut().print(eval);
    }
    catch (Throwable t) {
    }

    return EVAL_PAGE;
  }


  public void release()
  {
    super.release();
    eval = null;
  }

}
