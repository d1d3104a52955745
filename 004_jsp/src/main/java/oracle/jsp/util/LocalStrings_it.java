/*
 * Italian messages for any it locale; each inner pair is key then text, and the keys match the
 * base LocalStrings bundle.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle
{
  /**
   * Resouorce strings.
   */
  static final Object[][] contents = {
    {"invalid_dots", "Punti non validi presenti nel percorso."},
    {"no_app_path", "Impossibile determinare il percorso dell\'applicazione della pagina."}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
