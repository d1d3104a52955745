/*
 * German messages, picked by ResourceBundle.getBundle for German locales; they keep the base keys,
 * so JspRunner's lookups and its {0} class-name substitution work unchanged.
 */
package oracle.jsp.runner;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle {
   static final Object [][] contents = {
      {"cannot_create_class", "Klasse {0} kann nicht instantiiert werden" },
      {"bad_class_access", "Unzulässiger Zugriff auf Klasse {0}" },
      {"cannot_load_class", "Klasse {0} kann nicht geladen werden" },
      {"pre_2.1", "JspRunner: Erfordert Servlet Version 2.1 oder höher. Servlet-Oberflächen vor 2.1 erkannt." }
    };
  public Object [][] getContents() {
    return contents;
  }
}
