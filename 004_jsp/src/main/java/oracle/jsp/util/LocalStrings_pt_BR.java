/*
 * Brazilian Portuguese messages, chosen only for locale pt_BR or its variants; plain pt or pt_PT
 * locales do not select it.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle
{
  /**
   * Resouorce strings.
   */
  static final Object[][] contents = {
    {"invalid_dots", "Pontos inválidos presentes no caminho."},
    {"no_app_path", "Não é possível determinar o caminho da aplicação da página."}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
