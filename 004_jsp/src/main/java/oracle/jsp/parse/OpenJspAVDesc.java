package oracle.jsp.parse;

/** This class is used to describe legal attribute/values for translator tags.
 * For each attribute/value pair of an element, an instance of this class
 * is created to describe the legal values for the attribute.
 *
 */
public class OpenJspAVDesc
{
  /** The value is a String */
  public static final int VALUE_IS_STRING   = 1;
  /** The value is a Boolean */
  public static final int VALUE_IS_BOOLEAN  = 2;
  /** The value is a Number */
  public static final int VALUE_IS_NUMBER   = 3;
  /** The value is an Identifier */
  public static final int VALUE_IS_IDENTIFIER   = 4;
  /** The value is a Java Expression that evaluates to an Object */
  public static final int VALUE_IS_JAVA_EXPRESSION  = 5;
  /** The string itself is the value */
  public static final int VALUE_IS_RAW      = 6;
  /** The string is an evaluator method expression that evaluates to Object */
  public static final int VALUE_IS_GET_EXPRESSION = 7;
  /** The string is an expression that represents a property reference to evaluate */
  public static final int VALUE_IS_GET_PROPERTY_REFERENCE  = 8;
  /** The string is an expression that represents a property reference to set */
  public static final int VALUE_IS_SET_PROPERTY_REFERENCE = 9;
  /** The string is an expression that represents a method reference to call */
  public static final int VALUE_IS_METHOD_REFERENCE = 10;
  /** The value is a string or a java expression that evaluates to an Object */
  public static final int VALUE_IS_STRING_OR_JAVA_EXPRESSION = 11;
  /** The value is a string or an evaluator method expression that evaluates to Object */
  public static final int VALUE_IS_STRING_OR_GET_EXPRESSION = 12;

  /** the name of the attribute */
  public String name;
  /** one of the above public types */
  public int type;
  /** whether the attribute is required or not */
  public boolean required;
  /** the set of values that the parameter can hold */
  public Object [] validValues;
  /** whether string comparisons for validValues are case sensitive or not */
  public boolean caseSens;

  /** Construct an OpenJspAVDesc instance that is not required, case sensitive
   * and has no list of valid values.
   */
  public OpenJspAVDesc(String name, int type)
  {
    // Not required, case sensitive, and a null value list. All construction ends in the
    // five-argument constructor.
    this (name, type, false, true, null);
  }

  /** Construct a case sensitive OpenJspAVDesc instance with no list of valid values */
  public OpenJspAVDesc(String name, int type, boolean required)
  {
    // Same defaults as above, except that the caller decides whether the attribute is required.
    this (name, type, required, true, null);
  }

  /**
   * No argument is checked here. The type may fall outside 1..12 and the name may be null.
   * validValues is kept by reference, so later changes to the caller's array change this
   * descriptor's allowed values.
   */
  public OpenJspAVDesc(String name, int type, boolean required, boolean caseSens, Object [] validValues)
  {
    this.name = name;
    this.type = type;
    this.required = required;
    this.caseSens = caseSens;
    this.validValues = validValues;
  }
}
