/*
 * German messages chosen for any de locale, whatever its country; keys must match the base
 * bundle's to override them.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle
{
  /**
   * Resouorce strings.
   */
  static final Object[][] contents = {
    {"invalid_dots", "Ungültige Punkte im Pfad."},
    {"no_app_path", "Anwendungspfad der Seite kann nicht bestimmt werden."}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
