package oracle.jsp.parse;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class JspBeanPropertyInfo
{
  /**
   * Set to true if this represents an array of values, or one that
   * uses indexed methods to get a particular value.
   */
  public boolean isMultiValue;

  /**
   * The type of the property.
   */
  public Class type;

  /**
   * Set only by the public constructor; subclasses built through the protected constructor
   * override getName instead.
   */
  private String myName;

  public JspBeanPropertyInfo (String name, Class type)
  {
    this.type = type;
    this.isMultiValue = false;
    this.myName = name;
  }

  /**
   * Subclasses using this constructor must fill in type and isMultiValue themselves.
   */
  protected JspBeanPropertyInfo ()
  {
  }

  public String getName()
  {
    return myName;
  }

  public boolean isMethod()
  {
    return false;
  }

  public boolean isField()
  {
    return false;
  }

  public Method getMethod()
  {
    return null;
  }

  public Field getField()
  {
    return null;
  }

}
