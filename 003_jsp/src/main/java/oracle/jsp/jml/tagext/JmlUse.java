package oracle.jsp.jml.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.jsp.jml.JmlBoolean;
import oracle.jsp.jml.JmlFPNumber;
import oracle.jsp.jml.JmlNumber;
import oracle.jsp.jml.JmlString;

/**
 *  This is the superclass of all jml variable definition tags.  It finds 
 *  a specified jml variable in the specified jsp scope.  If it is not found,
 *  a new jml object is created.  
 *
 */
public class JmlUse extends TagSupport {

  private final static String MSG_FILE = "oracle.jsp.jml.tagext.LocalStrings";
  /**
   * Loaded once at class initialisation, so messages follow the JVM default locale.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private String id = null;
  private String scope = null;
  private String type=null;

  private int scopeVal = 0;

  public JmlUse() {
  }

  /**
   * The id attribute specifies the jml variable which is found or created.
   */
  public void setId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  /**
   * The scope attribute is used to specify the jsp scope to use.  It can
   * be: page, request, session or application.
   */
  public void setScope(String scope) {
    this.scope = scope;
  }

  public String getScope() {
    return scope;
  }

  /**
   * type is used to specify the jml variable type which is created or looked for.
   * It can be: string, boolean, number or fpnumber.
   */
  public void setType(String s) {
    this.type = s;
  }

  public String getType() {
    return type;
  }  


  /**
   * translateScope converts a string to the corresponding integer value dictated
   * by PageContext.
   */
  public static int translateScope(String scope) throws JspException
  {
    // Matching ignores case, e.g. "Session" gives SESSION_SCOPE. Null, empty or unknown names
    // throw invalid_scope.
    if (scope!=null && scope.length() > 0) {
      if (scope.equalsIgnoreCase("page")) {
        return PageContext.PAGE_SCOPE;
      }
      else if (scope.equalsIgnoreCase("request")) {
        return PageContext.REQUEST_SCOPE;
      }
      else if (scope.equalsIgnoreCase("session")) {
        return PageContext.SESSION_SCOPE;
      }
      else if (scope.equalsIgnoreCase("application")) {
        return PageContext.APPLICATION_SCOPE;
      }
    }

    throw new JspException(msgs.getString("invalid_scope"));
  }


  /**
   * setJmlValue is called by subclass to set the jml variable value to be the 
   * specified string.  The variable is created in the scope if it does not
   * exist yet.  If string is null, the existing value is left unchanged.
   */
  public void setJmlValue(String val) throws JspException
  {
    // scopeVal must already be set by doStartTag, so subclasses call super.doStartTag() first. Any
    // exception raised while looking up, creating or setting the variable is reported as
    // cant_set_value.
    try {
      // The type is trimmed and lowercased, so " Number " is accepted. A null type fails here and
      // is reported as cant_set_value.
      String typeTmp = type.trim().toLowerCase();
      if (typeTmp.equals("string")) {
        // An existing attribute is reused, so a value stored in session or application scope
        // persists. An attribute of another class under the same id fails the cast.
        JmlString jmlString = (JmlString) super.pageContext.getAttribute(id, scopeVal);
        if (jmlString == null) {
          jmlString = new JmlString();
          super.pageContext.setAttribute(id, jmlString, scopeVal);
        }

        if (val != null)
          jmlString.setValue(val);

        return;
      }
      else if (typeTmp.equals("boolean")) {
        JmlBoolean jmlBoolean = (JmlBoolean) super.pageContext.getAttribute(id, scopeVal);
        if (jmlBoolean == null) {
          jmlBoolean = new JmlBoolean();
          super.pageContext.setAttribute(id, jmlBoolean, scopeVal);
        }

        if (val != null)
          jmlBoolean.setTypedValue(val);

        return;
      }
      else if (typeTmp.equals("number")) {
        JmlNumber jmlNumber = (JmlNumber) super.pageContext.getAttribute(id, scopeVal);
        if (jmlNumber == null) {
          jmlNumber = new JmlNumber();
          super.pageContext.setAttribute(id, jmlNumber, scopeVal);
        }

        if (val != null)
          jmlNumber.setTypedValue(val);

        return;
      }
      else if (typeTmp.equals("fpnumber")) {
        JmlFPNumber jmlfpNumber = (JmlFPNumber) super.pageContext.getAttribute(id, scopeVal);
        if (jmlfpNumber == null) {
          jmlfpNumber = new JmlFPNumber();
          super.pageContext.setAttribute(id, jmlfpNumber, scopeVal);
        }

        if (val != null)
          jmlfpNumber.setTypedValue(val);

        return;
      }
    }
    catch (Throwable e) {
      throw new JspException(msgs.getString("cant_set_value"));
    }

    // Reached only when the type matches none of the four names.
    throw new JspException(msgs.getString("invalid_jml_type"));
  }


  /**
   *  When the start tag is processed, the scope attribute is resolved,
   *  defaulting to page scope when none is given.
   */
  public int doStartTag() throws JspException
  {
    // The scope is resolved, and the variable is found or created; subclasses then set its value
    // through setJmlValue.
    if (this.scope == null || this.scope.length() ==0) {
      scopeVal = PageContext.PAGE_SCOPE;
    }
    else {
      scopeVal = translateScope(this.scope);
    }
    setJmlValue(null);

    return SKIP_BODY;
  }

  public void release()
  {
    scope = null;
    id = null;
    type=null;
    scopeVal = 0;
    super.release();
  }
}
