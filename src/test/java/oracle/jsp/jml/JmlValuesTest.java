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

  @Test
  public void valuesConvertFromText()
  {
    JmlNumber n = new JmlNumber();
    n.setTypedValue("17");
    assertEquals(17, n.getValue());
    JmlFPNumber f = new JmlFPNumber();
    f.setTypedValue(new Integer(3));
    assertEquals(3.0, f.getValue(), 0);
    JmlBoolean b = new JmlBoolean("TRUE");
    assertTrue(b.getValue());
    JmlString s = new JmlString("x");
    assertTrue(s.equals("x"));
    assertEquals("x", s.toString());
  }
}
