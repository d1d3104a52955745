/*
 * Checks that ContextManager gives each stored object its own integer handle and returns the same
 * instance for it, that clearing removes only that entry, and that a negative handle raises
 * InvalidKeyException.
 */
package oracle.CartridgeServices;

import static org.junit.Assert.*;

import org.junit.Test;

public class ContextManagerTest
{
  @Test
  public void storesReadsAndClearsByHandle() throws Exception
  {
    Object first = "first", second = new StringBuffer("second");
    int h1 = ContextManager.setContext(first);
    int h2 = ContextManager.setContext(second);
    assertNotEquals(h1, h2);
    assertSame(first, ContextManager.getContext(h1));
    assertSame(second, ContextManager.getContext(h2));

    // clearContext returns the object it removed, and the other handle stays readable.
    assertSame(first, ContextManager.clearContext(h1));
    assertNull(ContextManager.getContext(h1));
    assertSame(second, ContextManager.getContext(h2));
  }

  @Test(expected = InvalidKeyException.class)
  public void negativeKeyIsRejected() throws Exception
  {
    ContextManager.setContext("x");
    ContextManager.getContext(-1);
  }
}
