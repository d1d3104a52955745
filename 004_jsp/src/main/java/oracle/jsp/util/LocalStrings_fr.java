/*
 * French messages for any fr locale; getContents hands ListResourceBundle the shared static array,
 * which it reads to build its key lookup.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle
{
  /**
   * Resouorce strings.
   */
  static final Object[][] contents = {
    {"invalid_dots", "Des points non valides sont présents dans le chemin."},
    {"no_app_path", "Impossible de déterminer le chemin d\'application de la page."}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
