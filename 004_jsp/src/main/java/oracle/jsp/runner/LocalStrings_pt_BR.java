/*
 * Brazilian Portuguese messages, matched for pt_BR; each class pattern keeps the {0} slot where
 * JspRunner puts the class that failed to load, instantiate or be accessed.
 */
package oracle.jsp.runner;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle {
   static final Object [][] contents = {
      {"cannot_create_class", "Não é possível instanciar a classe {0}" },
      {"bad_class_access", "Acesso inválido à classe {0}" },
      {"cannot_load_class", "Não é possível carregar a classe {0}" },
      {"pre_2.1", "JspRunner: Requer um servlet versão 2.1 ou mais recente. Foram detectadas interfaces de servlet anteriores a 2.1." }
    };
  public Object [][] getContents() {
    return contents;
  }
}
