/*
 * Spanish messages, matched for the es_ES locale because the class name carries the country code;
 * the keys mirror those JspRunner reads, and {0} takes the class name.
 */
package oracle.jsp.runner;

import java.util.ListResourceBundle;

public class LocalStrings_es_ES extends ListResourceBundle {
   static final Object [][] contents = {
      {"cannot_create_class", "No se ha podido instanciar la clase {0}" },
      {"bad_class_access", "Acceso no válido a la clase {0}" },
      {"cannot_load_class", "No se ha podido cargar la clase {0}" },
      {"pre_2.1", "JspRunner: Necesita servlet de la versión 2.1 o superior. Se han detectado interfaces de servlet anteriores a la versión 2.1." }
    };
  public Object [][] getContents() {
    return contents;
  }
}
