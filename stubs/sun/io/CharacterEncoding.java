// Stand-in for the old JDK's sun.io.CharacterEncoding (outside code, gone from current JDKs):
// aliasName over java.nio.charset.
package sun.io;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class CharacterEncoding
{
  /**
   * Returns the JDK's own name for the encoding, or null when it is not supported.
   */
  public static String aliasName(String name)
  {
    try
    {
      if (!Charset.isSupported(name))
        return null;
      return new InputStreamReader(new ByteArrayInputStream(new byte[0]),
                                   Charset.forName(name)).getEncoding();
    }
    catch (IllegalArgumentException e)
    {
      return null;
    }
  }
}
