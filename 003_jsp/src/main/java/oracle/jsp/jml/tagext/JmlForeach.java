/*
 * Iterates a tag body over the elements of the in attribute, which may be an array, an Enumeration
 * or a Vector, and places each element in a page attribute named by id. doStartTag classifies the
 * source and fetches the first element. Each doAfterBody writes the buffered pass to the enclosing
 * output and fetches the next. Iteration stops when the source runs out or the limit is reached.
 */
package oracle.jsp.jml.tagext;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Implements the foreach tag.  This tag allows iteration over a java
 * collection object.
 */
public class JmlForeach extends BodyTagSupport {

  private final static String MSG_FILE = "oracle.jsp.jml.tagext.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private boolean isVector;
  private boolean isArray;
  private boolean isEnum;
  /**
   * Next position for arrays and Vectors; an Enumeration tracks its own position.
   */
  private int     arrayIndex;
  private int     count;         // elements handed out so far

  private String          id = null;
  private String          type = null;
  private int             limit = -1;
  private Object          in = null;

  /**
   * Class objects cached on first use through loadClass.
   */
  static Class vectorClass;
  static Class enumerationClass;

  public JmlForeach() {
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public int getLimit() {
    return limit;
  }


  public void setType(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }


  public void setIn(Object in) {
    this.in = in;
  }

  public Object getIn() {
    return in;
  }


  /**
   * Determine whether the input object is a vector, enumeration or an array
   */
  private boolean determineEnumType()
  {
    // Flags and counters are reset at each start because release does not clear them.
    count = 0;
    isVector = false;
    isEnum = false;
    isArray = false;

    Class c = in.getClass();

    // Arrays are tested first, then Enumeration, then Vector; any other type makes doStartTag
    // throw a JspException.
    if (c.isArray()) {
      isArray = true;
      arrayIndex = 0;
    }
    else {
      if ((enumerationClass != null
           ? enumerationClass
           : (enumerationClass = loadClass("java.util.Enumeration"))).isAssignableFrom(c)) {
        isEnum = true;
      }
      else if ((vectorClass != null
                ? vectorClass
                : (vectorClass = loadClass("java.util.Vector"))).isAssignableFrom(c)) {
        isVector = true;
        arrayIndex = 0;
      }
    }

    if (isVector || isEnum || isArray)
      return true;

    return false;
  }

  /**
   * In a series of calls, the elements of the collection object are returned.  
   */
  private boolean setNext()
  {
    // Returning false ends the loop: doStartTag skips the body and doAfterBody stops repeating.
    boolean rc = false;
    Object obj = null;

    // A limit of 0 or more caps the number of elements handed out; -1 means no limit.
    if (limit >= 0 && count++ >= limit)
      return false;

    // count is bumped before the fetch: with limit 2 the first two calls pass and the third sees
    // count 2 and stops; limit 0 shows nothing.
    try {
      if (isVector) {
        Vector v = (Vector ) in;
        if (arrayIndex < v.size()) {
          obj = v.elementAt(arrayIndex);
          pageContext.setAttribute(id, obj);
          rc = true;
          arrayIndex++;
        }
      }
      else if (isEnum) {
        // An Enumeration is consumed as it is read, so the same object yields nothing if iterated
        // again.
        Enumeration e = (Enumeration ) in;
        if (e.hasMoreElements()) {
          obj = e.nextElement();
          pageContext.setAttribute(id, obj);
          rc = true;
        }
      }
      else if (isArray) {
        // Array.get works for any component type and returns primitives wrapped.
        int len = Array.getLength(in);
        if (arrayIndex < len) {
          obj = Array.get(in, arrayIndex);
          pageContext.setAttribute(id,obj);
          rc = true;
          arrayIndex++;
        }
      }
    }
    catch (Throwable e) {
    }

    // Any exception while fetching leaves rc false, which ends iteration as if the source were
    // exhausted.
    return rc;
  }

  public int doStartTag() throws JspException 
  {
    if (!determineEnumType())
      throw new JspException(msgs.getString("invalid_in_attr"));

    if (setNext())
      return EVAL_BODY_BUFFERED;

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

    if (setNext())
      return EVAL_BODY_BUFFERED;
    else
      return SKIP_BODY;
  }


  public int doEndTag() 
  {
    return EVAL_PAGE;
  }


  public void release()
  {
    limit = -1;
    in = null;
    type = null;
    id = null;
    super.release();
  }

  /**
   * A missing class is rethrown as NoClassDefFoundError, an unchecked error.
   */
  static Class loadClass(String clazz) {
    try {
      return Class.forName(clazz);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
