package oracle.jsp.jml.tagext;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * This is the logic behind the choose tag.  The choose tag uses either
 * when or otherwise tags to decide which enclosed body to evaluate.
 */
public class JmlChoose extends BodyTagSupport {

  private final static String MSG_FILE = "oracle.jsp.jml.tagext.LocalStrings";
  /**
   * Loaded once when the class is initialised, so messages follow the JVM default locale rather
   * than the request's.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private BodyContent otherwiseBody = null;
  private BodyContent whenBody = null;

  public JmlChoose() {
  }

  /**
   * This is called from the otherwise tag.  It provides the body which
   * should be evaluated if no when tags condition is met.
   */
  public void setOtherwiseBody(BodyContent bc) {
    otherwiseBody = bc;
  }

  /**
   * This is called from a when tag.  It gives the body which should
   * be evaluated.  However, only the first of these should be kept.
   */
  public void setWhenBody(BodyContent bc) {
    // Only when tags with a true condition call this, so the first true one wins and later ones
    // cannot replace it.
    if (whenBody == null)
      whenBody = bc;
  }

  /**
   * This does nothing.  However, whatever tags are enclosed within
   * the choose tag are executed once here to determine which 
   * conditions of any when tags are met.
   */
  public int doStartTag() throws JspException
  {
    whenBody = null;
    otherwiseBody = null;
    // Buffering lets the nested when and otherwise tags run and register their bodies before
    // doAfterBody picks one.
    return EVAL_BODY_BUFFERED;
  }


  /**
   * The body of the first when tag whose condition was met is output,
   * or if no when conditions were met, then the body of the otherwise
   * tag is output.
   */
  public int doAfterBody() throws JspException
  {
    // Drops any text written directly inside choose, outside a when or otherwise, so only the
    // chosen body is output.
    getBodyContent().clearBody();

    BodyContent body;
    // A true when beats otherwise, wherever the otherwise tag appears.
    if (whenBody != null)
      body = whenBody;
    else
      body = otherwiseBody;

    // If neither a true when nor an otherwise registered a body, nothing is written.
    if (body != null) {
      try {
        body.writeOut(getPreviousOut());
      }
      catch (IOException ie) {
        throw new JspException(msgs.getString("io_error"));
      }
    }
    // The choose body is evaluated only once.
    return SKIP_BODY;
  }


  public int doEndTag()
  {
    return EVAL_PAGE;
  }


  public void release()
  {
    otherwiseBody = null;
    whenBody = null;
    super.release();
  }
}
