/*
 * French messages; the doubled apostrophe in d''instancier is MessageFormat's escape for a single
 * quote, so JspRunner prints d'instancier with the class name placed in {0}.
 */
package oracle.jsp.runner;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle {
   static final Object [][] contents = {
      {"cannot_create_class", "Impossible d''instancier la classe {0}" },
      {"bad_class_access", "Accès interdit à la classe {0}" },
      {"cannot_load_class", "Impossible de charger la classe {0}" },
      {"pre_2.1", "JspRunner : Exige la version de servlet 2.1 ou supérieure. Une version antérieure a été détectée." }
    };
  public Object [][] getContents() {
    return contents;
  }
}
