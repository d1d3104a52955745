/*
 * Wraps a reflected getter or setter as a bean property, recording the property type and whether
 * access is indexed, either from a given type or worked out from the method signature.
 */
package oracle.jsp.parse;

import java.lang.reflect.Method;

public class JspBeanMethodInfo extends JspBeanPropertyInfo
{
  public Method method;

  public JspBeanMethodInfo (Method method, Class type)
  {
    this.type = type;
    this.method = method;
    this.isMultiValue = true;
  }

  /**
   * Determine the type and multiple from the method signature.
   */
  public JspBeanMethodInfo (Method method)
  {
    this.method = method;
    Class ret = method.getReturnType();
    Class[] params = method.getParameterTypes();
    // A void return means a setter: one parameter is a single-value setter of that type, otherwise
    // the value is the second parameter, as in setX(int, T), and access is indexed.
    if (ret.equals( Void.TYPE ))
    {
      if (params.length == 1)
      {
        isMultiValue = false;
        type = params[0];
      }
      else
      {
        type = params[1];
        isMultiValue = true;
      }
    }
    else
    {
      // A getter's type is its return type; one parameter, such as getX(int), means indexed
      // access.
      type = ret;
      if (params.length == 1)
        isMultiValue = true;
      else
        isMultiValue = false;
    }
  }

  public Method getMethod()
  {
    return method;
  }

  public boolean isMethod()
  {
    return true;
  }

  public String getName()
  {
    return method.getName();
  }

}
