/*
 * Checks that JML number, boolean and floating-point values compare equal to text that spells the
 * same value and unequal to other text, and that a null string does not match a number.
 */
package oracle.jsp.jml;

import static org.junit.Assert.*;

import org.junit.Test;

public class JmlValuesTest
{
  @Test
  public void typedValuesCompareWithTheirTextForms()
  {
    assertTrue(new JmlNumber(42).typedEquals("42"));
    assertFalse(new JmlNumber(42).typedEquals("41"));
    assertTrue(new JmlBoolean(true).typedEquals("true"));
    assertFalse(new JmlBoolean(true).typedEquals("false"));
    assertTrue(new JmlFPNumber(1.5).typedEquals("1.5"));
    assertFalse(new JmlFPNumber(1.5).typedEquals("2.5"));
    assertFalse(new JmlNumber(1).typedEquals((String)null));
  }
}
