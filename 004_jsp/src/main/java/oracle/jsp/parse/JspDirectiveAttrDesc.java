/*
 * Describes one allowed directive attribute: its name, value separator, whether repeated values
 * accumulate, case sensitivity, whether it is required and which values are permitted.
 */
package oracle.jsp.parse;

import java.io.Serializable;

public class JspDirectiveAttrDesc implements Serializable
{
  public String name;
  public char separator;
  public boolean accumulate;
  public boolean caseSens;
  public boolean required;
  public String[] validValues;

  public final static String[] booleanValues = new String[] { "true", "false" };

  /**
   * Short form: ';' as separator, no accumulation.
   */
  public JspDirectiveAttrDesc (String n, boolean sen)
  {
    this( n, (char)';', false, sen );
  }

  public JspDirectiveAttrDesc (String n, char sep, boolean acc, boolean sen)
  {
    name = n;
    separator = sep;
    accumulate = acc;
    caseSens = sen;
    // Each descriptor starts as required; the public field can be cleared afterwards for optional
    // attributes.
    required = true;
  }
}
