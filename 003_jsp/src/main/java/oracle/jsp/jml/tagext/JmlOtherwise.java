package oracle.jsp.jml.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Implements the otherwise tag.  The otherwise tag must appear within a
 * choose tag.  
 */
public class JmlOtherwise extends BodyTagSupport {

  private final static String MSG_FILE = "oracle.jsp.jml.tagext.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private JmlChoose myChoose = null;

  static Class jmlChooseClass;

  public JmlOtherwise() {
  }


  /**
   * The parent tag must be a choose tag.  Otherwise, it is an error.
   */
  public int doStartTag() throws JspException {

    // Any enclosing choose is accepted, not only the direct parent; the class lookup is cached
    // after first use.
    myChoose = (JmlChoose) TagSupport.findAncestorWithClass(this,
                                                 jmlChooseClass != null
                                                 ? jmlChooseClass
                                                 : (jmlChooseClass = loadClass("oracle.jsp.jml.tagext.JmlChoose")));
    if (myChoose == null)
      throw new JspException(msgs.getString("otherwise_outside_choose"));

    // Buffered so the output is handed to choose instead of going straight to the page.
    return EVAL_BODY_BUFFERED;
  }


  /**
   * Pass the buffered body to the parent choose to use.
   */
  public int doAfterBody() throws JspException {

    BodyContent body = getBodyContent();
    // The buffer itself is passed, and choose writes it only if no when condition was true. A
    // later otherwise replaces an earlier one.
    myChoose.setOtherwiseBody(body);
    // The body is evaluated once.
    return SKIP_BODY;
  }


  public int doEndTag() {
    return EVAL_PAGE;
  }


  public void release() {
    myChoose = null;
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
