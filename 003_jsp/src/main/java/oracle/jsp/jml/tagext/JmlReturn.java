package oracle.jsp.jml.tagext;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Implements the return tag.  The return tag causes the evaluation of
 * the current page to be stopped.
 */

public class JmlReturn extends TagSupport {

  public JmlReturn() {
  }

  /**
   * When the tag is processed, we abort the evaluation of the page.
   */
  public int doEndTag() throws JspException
  {
    // SKIP_PAGE makes the container skip the rest of the page after this tag.
    return SKIP_PAGE;
  }



}
