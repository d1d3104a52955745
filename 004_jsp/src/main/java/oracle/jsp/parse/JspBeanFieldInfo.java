/*
 * Describes a bean property backed directly by a reflected field: its type and name come from the
 * field, and it is always single-valued.
 */
package oracle.jsp.parse;

import java.lang.reflect.Field;

public class JspBeanFieldInfo
  extends JspBeanPropertyInfo
{
  public Field field;

  public JspBeanFieldInfo (Field field)
  {
    this.field = field;
    type       = this.field.getType();
    isMultiValue = false;
  }

  public Field getField()
  {
    return field;
  }

  public boolean isField()
  {
    return true;
  }

  public String getName()
  {
    return field.getName();
  }
}
