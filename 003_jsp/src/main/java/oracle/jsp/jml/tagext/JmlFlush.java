package oracle.jsp.jml.tagext;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Implements the flush tag.  The action of this tag is to flush out
 * the jsp output stream.
 */

public class JmlFlush extends TagSupport {

  public JmlFlush() {
  }

  /**
   * Flushing happens at the start tag; the tag has no body to evaluate.
   */
  public int doStartTag() throws JspException 
  {
    try {
      super.pageContext.getOut().flush();
    }
    catch (Throwable t) {
    }

    return SKIP_BODY;
  }
}
