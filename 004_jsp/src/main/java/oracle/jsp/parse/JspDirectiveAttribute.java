/*
 * Holds one directive attribute's value and checks it against its descriptor. setValue lowercases
 * input for case-insensitive descriptors, matches it against the allowed values, and then either
 * replaces or appends to the stored value. getValue reports a valueless attribute as an empty
 * string.
 */
package oracle.jsp.parse;

import java.io.Serializable;

public class JspDirectiveAttribute implements Cloneable, Serializable 
{
  public JspDirectiveAttrDesc description;
  private String value;


  public JspDirectiveAttribute(JspDirectiveAttrDesc desc)
  {
    description = desc;
  }


  protected Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }


  private String validateValue(String val)
  {
    // Lowercasing happens before matching, so a case-insensitive descriptor matches only lowercase
    // entries in validValues, and the stored value is the lowercased form.
    if (!description.caseSens)
      val = val.toLowerCase();
    
    if (description.validValues == null)
      return val;
    
    for (int i = 0; i < description.validValues.length; i++)
      if (val.equals(description.validValues[i]))
        return val;
    
    // Null tells setValue the value was rejected.
    return null;
  }


  public boolean setValue(String val)
  {
    if (val == null)
    {
      // allow nulls if validValues is an empty array, but set the value
      // to null, so the default will apply
      if (description.validValues != null  &&  
          description.validValues.length == 0)
      {
        // Leaving value null lets getValue return an empty string.
        value = null;
        return true;
      }
      else
        return false;
    }
    else
    {
      // reject real values if validValues is an empty array
      if (description.validValues != null  &&
          description.validValues.length == 0)
        return false;
    }

    String val2 = validateValue(val);
    if (val2 == null)
    {
      return false;
    }
    else
    {
      // With accumulate set, repeated values join through the separator: "a" then "b" with a ','
      // separator give "a,b".
      if (description.accumulate == true  && value != null)
        value = value.concat(description.separator + val2);
      else
        value = val2;
    }
    return true;
  }


  public String getValue()
  {
    if (value == null  &&  description.validValues != null   && 
        description.validValues.length == 0)
      return "";
    else
      return value;
  }
}
