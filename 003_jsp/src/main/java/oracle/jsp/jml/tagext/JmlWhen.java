package oracle.jsp.jml.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Implements the when tag.  The when tag must be nested within a
 * choose tag.
 */
public class JmlWhen extends BodyTagSupport {

  private final static String MSG_FILE = "oracle.jsp.jml.tagext.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

 private boolean condition=false;
 private JmlChoose myChoose = null;
 static Class jmlChooseClass;

  public JmlWhen() {
  }

  /**
   * A when can have a condition attribute, indicating a true or false value.
   */
  public void setCondition(boolean condition) {
    this.condition = condition;
  }

  public boolean getCondition() {
    return condition;
  }

  /**
   * If the parent tag is not a choose tag, it is an error.
   */
  public int doStartTag() throws JspException {

    // Any enclosing choose is accepted, not only the direct parent; the class lookup is cached
    // after first use.
    myChoose = (JmlChoose) TagSupport.findAncestorWithClass(this,
                                                 jmlChooseClass != null
                                                 ? jmlChooseClass
                                                 : (jmlChooseClass = loadClass("oracle.jsp.jml.tagext.JmlChoose")));
    // This check runs before the condition is tested, so a when outside a choose fails even when
    // its condition is false.
    if (myChoose == null)
      throw new JspException(msgs.getString("when_outside_choose"));

    // A false condition skips the body, so doAfterBody is not called and nothing is passed to
    // choose.
    if (condition)
      return EVAL_BODY_BUFFERED;

    return SKIP_BODY;
  }


  /**
   * The body content is passed to the parent choose to use.
   */
  public int doAfterBody() throws JspException {

    BodyContent body = getBodyContent();
    // choose keeps only the first body it receives, so the first true when wins.
    myChoose.setWhenBody(body);
    // The body is evaluated once.
    return SKIP_BODY;
  }


  public int doEndTag() {
    return EVAL_PAGE;
  }


  public void release() {
    myChoose = null;
    condition=false;
    super.release();
  }

  static Class loadClass(String clazz) {
    try {
      return Class.forName(clazz);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
