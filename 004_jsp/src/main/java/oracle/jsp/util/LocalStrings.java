/*
 * Base English message bundle for two keys; LocalStrings_xx locale bundles fall back to it for any
 * key they omit.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle
{
  /**
   * Resouorce strings.
   */
  static final Object[][] contents = {
    {"invalid_dots", "Invalide dots present in the path."},
    {"no_app_path", "Unable to determine page\'s application path."}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
