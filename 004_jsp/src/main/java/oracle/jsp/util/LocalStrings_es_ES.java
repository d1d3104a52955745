/*
 * Spanish messages chosen only for locale es_ES or its variants; a bare es locale does not select
 * this bundle.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_es_ES extends ListResourceBundle
{
  /**
   * Resouorce strings.
   */
  static final Object[][] contents = {
    {"invalid_dots", "Puntos no válidos en la ruta."},
    {"no_app_path", "No se ha podido determinar la ruta a la aplicación de la página."}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
