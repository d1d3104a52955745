package oracle.jsp.jml.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.jsp.jml.JmlTransform;

/**
 * Implements the stylesheet tag.   The embedded body of the stylesheet tag
 * is processed with an XSL stylesheet.
 */
public class JmlStyleSheet extends BodyTagSupport {

  private final static String MSG_FILE = "oracle.jsp.jml.tagext.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private String href = null;

  public JmlStyleSheet() {
  }

  /**
   * Indicates which stylesheet is used to process the body.
   */
  public void setHref(String href) {
    this.href = href;
  }

  public String getHref() {
    return href;
  }


  public int doStartTag() throws JspException
  {
    // The body is buffered so it can be fed to the transform instead of being written directly.
    return EVAL_BODY_BUFFERED;
  }


  /**
   * JmlTransform is called to process the input body with the 
   * stylesheet.  Any failure is reported as a JspException.
   */
  public int doAfterBody() throws JspException
  {
    BodyContent bodyContent = getBodyContent();

    try {
      // Only the transformed result reaches the enclosing writer; the raw body is never written
      // out.
      JmlTransform.transform(pageContext, bodyContent.getReader(), getPreviousOut(), href);
    }
    catch (Throwable ie) {
      // Any failure, including runtime errors, is reported with the stylesheet href appended to
      // the message.
      StringBuffer sb = new StringBuffer(msgs.getString("error_stylesheet"));
      sb.append(" ").append(href);
      throw new JspException(sb.toString());
    }

    bodyContent.clearBody();

    // The body is transformed once.
    return SKIP_BODY;
  }

  public int doEndTag()
  {
    return EVAL_PAGE;
  }

  public void release()
  {
    href = null;

    super.release();
  }

}
