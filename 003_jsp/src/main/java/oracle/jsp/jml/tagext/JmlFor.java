/*
 * Repeats a tag body once for each integer from the from attribute to the to attribute, inclusive,
 * and publishes the current value as a page attribute named by id. doStartTag stores the first
 * value. Each doAfterBody writes the buffered pass to the enclosing output, then advances the
 * counter it reads back from that attribute.
 */
package oracle.jsp.jml.tagext;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Implements the for tag.  The body of a for tag is evaluated repeatedly.
 */
public class JmlFor extends BodyTagSupport {

  private final static String MSG_FILE = "oracle.jsp.jml.tagext.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private String id = null;
  private int from = 0;
  private int to = 0;

  public JmlFor() {
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public void setFrom(int from) {
    this.from = from;
  }

  public int getFrom() {
    return from;
  }

  public void setTo(int to) {
    this.to = to;
  }

  public int getTo() {
    return to;
  }

  public int doStartTag() throws JspException 
  {
    // The attribute is set even when from exceeds to and the body is skipped.
    pageContext.setAttribute(id, new Integer(from));

    if (from <= to) {
      return EVAL_BODY_BUFFERED;
    }

    return SKIP_BODY;
  }


  public int doAfterBody() throws JspException
  {
    BodyContent bodyContent = getBodyContent();

    try {
      bodyContent.writeOut(getPreviousOut());
    }
    catch (IOException ie) {
      throw new JspException(msgs.getString("io_error"));
    }

    bodyContent.clearBody();
    int val = ((Integer) pageContext.getAttribute(id)).intValue();
    val++;

    // With from 1 and to 3 the body runs three times; when val reaches 4 the attribute is not
    // updated, so it keeps 3.
    if (val <= to) {
      pageContext.setAttribute(id, new Integer(val));
      return EVAL_BODY_BUFFERED;
    }
    else
      return SKIP_BODY;
  }


  public int doEndTag() 
  {
    return EVAL_PAGE;
  }


  public void release()
  {
    id = null;
    from = 0;
    to = 0;
    super.release();
  }

}
