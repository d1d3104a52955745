/*
 * Supplies the Brazilian Portuguese texts for locales with language pt and country BR. Other
 * Portuguese locales fall back to the base bundle's texts.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle {

     /**
      * Accented letters are written directly, unlike the escaped forms used in the German bundle.
      */
     static final Object[][] contents = {
     {"cursor_null", "Não é possível criar cursor:"},       
     {"stmt_err", "Erro ao criar o cursor subjacente:"},
     {"stmt_null", "As beans não foram criadas:"},
     {"conn_null", "A conexão é nula:"},
     {"prep_or_call_stmt", "Não pode ser usado para as beans PLAIN STMT:"},
     {"only_call_stmt", "Apenas para beans de Instrução Callable:"},
     {"conn_fail", "Não é possível estabelecer conexão:" },
   };

   public Object[][] getContents() {
     return contents;
  }
}
