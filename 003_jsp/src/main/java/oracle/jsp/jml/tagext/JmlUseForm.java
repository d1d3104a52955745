package oracle.jsp.jml.tagext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

/**
 *  This tag is a subclass of use.  It looks for a named form parameter in the
 *  http server request.  If it is found, the value is used to set the
 *  specified jml variable.
 *
 */
public class JmlUseForm extends JmlUse {

  private String param = null;

  public JmlUseForm() {
  }

  /**
   * param indicates the name of the form variable which will be looked for
   * in the http server request.
   */
  public void setParam(String param) {
    this.param = param;
  }

  public String getParam() {
    return param;
  }

  /**
   * When processing the tag, super.doStartTag() is first called.  Then, the
   * value of the form variable is accessed.  If it is found, setJmlValue is
   * called to set the jml variable with the form variables value.
   */
  public int doStartTag() throws JspException
  {
    // Called first so the scope is resolved before setJmlValue needs it.
    int rc = super.doStartTag();

    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

    // Only the first value is used: for a=1&a=2 the variable gets "1". A missing parameter leaves
    // the variable's value as it was.
    String[] values = request.getParameterValues(param);
    if (values != null && values.length > 0) {
      setJmlValue(values[0]);
    }

    return rc;
  }

  public void release()
  {
    param = null;

    super.release();
  }
}
