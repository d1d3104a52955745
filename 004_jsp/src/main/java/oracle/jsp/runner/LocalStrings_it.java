/*
 * Italian messages for the it language; JspRunner passes the three class messages through
 * MessageFormat with the class name as {0}, and logs pre_2.1 as written.
 */
package oracle.jsp.runner;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle {
   static final Object [][] contents = {
      {"cannot_create_class", "Impossibile creare un'istanza della classe {0}" },
      {"bad_class_access", "Accesso non consentito alla classe {0}" },
      {"cannot_load_class", "Impossibile caricare la classe {0}" },
      {"pre_2.1", "JspRunne richiede la versione 2.1 o successiva del servlet. Rilevate versioni delle interfacce servlet precedenti alla 2.1." }
    };
  public Object [][] getContents() {
    return contents;
  }
}
