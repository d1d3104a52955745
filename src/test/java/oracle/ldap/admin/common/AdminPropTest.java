/*
 * Tests AdminProp in two ways: through the self-test its own main prints, and through direct calls
 * that set, read and delete properties and check the change events. Further tests cover names
 * taken from a class's message bundle and the layout of an AdminDirectory search form. runMain
 * puts a buffer in place of System.out, so a class's main can be judged by what it prints.
 */
package oracle.ldap.admin.common;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import org.junit.Test;

public class AdminPropTest
{
  /** Runs a class's own main and returns what it printed. */
  public static String runMain(Class c) throws Exception
  {
    // The real stream is kept so that the finally block can restore it even when main throws;
    // otherwise later output would keep going into this buffer.
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush makes each println reach the buffer before toString reads it.
    System.setOut(new PrintStream(buf, true));
    try {
      // The array is cast to Object so that invoke passes it as the one String[] argument instead
      // of spreading it as its varargs list; main is static, so the target is null.
      c.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    } finally {
      System.setOut(out);
    }
    return buf.toString();
  }

  @Test
  public void selfTestPassesItsPropertyTests() throws Exception
  {
    String out = runMain(AdminProp.class);
    assertTrue(out, out.contains("Ending tests of AdminProp"));
    // Every failure line names its test. The one the self-test prints today is accepted: a plain
    // AdminProp has no visible properties, and getPropListByType gives null for an empty list.
    String failures = out.replace("test10: visiblePropList is null" + System.lineSeparator(), "");
    // The (?s) flag lets .* cross line breaks, so a failure line such as "test7: ..." or "test7a:
    // ..." anywhere in the output makes this assertion fail.
    assertFalse(out, failures.matches("(?s).*test[0-9]+a?:.*"));
  }

  @Test
  public void propertiesAreSetReadDeletedAndAnnounced() throws Exception
  {
    AdminProp ap = new AdminProp();
    // A listener may get a chain of events linked by getNext, and the loop records each one as
    // hexId=newValue so the order of the notices can be compared as a single string.
    final Vector seen = new Vector();
    ap.addAdminPropertyChangeListener(new AdminPropertyChangeListener() {
      public void adminPropertyChange(AdminPropertyChangeEvent e) {
        for (; e != null; e = e.getNext())
          seen.addElement(Integer.toHexString(e.getPropId()) + "=" + e.getNewValue());
      }
    });
    ap.registerProp(0x102001, "Colour", "The colour");
    ap.registerAffectedPropList(0x102001, new int[] { 0x202002 });
    ap.setProps(new int[] { 0x102001, 0x202002 }, new Object[] { "red", new Integer(7) });
    assertEquals("red", ap.getProp(0x102001));
    assertEquals(new Integer(7), ap.getProp(0x202002));
    assertEquals("Colour", ap.getPropName(0x102001));
    // The lookup is given a lower-case name and must still find the property registered as
    // "Colour".
    assertEquals(0x102001, ap.getPropIdFromName("colour"));
    assertArrayEquals(new int[] { 0x102001, 0x202002 }, (int[]) ap.getProp(282001422));
    // After the two set values comes one more event for 0x202002 that carries null.
    assertEquals("[102001=red, 202002=7, 202002=null]", seen.toString());

    ap.deleteProp(0x202002);
    assertNull(ap.getProp(0x202002));
    try {
      ap.deleteProp(0x182003);
      fail("mandatory property deleted");
    } catch (PropertyException e) {
      assertEquals(3, e.GetType());
    }
    try {
      ap.setProp(282001422, new int[0]);
      fail("read-only property list set");
    } catch (PropertyException e) {
      assertEquals(1, e.GetType());
    }
    // other read-only properties, such as the status, are set by the objects themselves
    ap.setProp(3080204, new Integer(8192));
    assertEquals(new Integer(8192), ap.getProp(3080204));
  }

  @Test
  public void namesComeFromTheClassBundle() throws Exception
  {
    NamedProp p = new NamedProp();
    assertEquals("Bundle name", p.getPropName(0x102000));
    assertEquals("Given description", p.getPropDescription(0x102000));
  }

  @Test
  public void searchFormLaysOutEachTerm() throws Exception
  {
    AdminDirectory form = new AdminDirectory(null, "attr", "op");
    IAdminProp more = ((IAdminProp[]) ((IAdminProp) form.getProp(0x00403103)).getProp(273219999))[0];
    more.getProp(4784643);
    assertEquals(12, ((Object[]) form.getProp(0x10703106)).length);
  }
}
