/*
 * Supplies the Spanish texts for locales with language es and country ES. Other Spanish-speaking
 * locales do not match this bundle and get the base bundle's texts.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

public class LocalStrings_es_ES extends ListResourceBundle {

      /**
       * Accented letters are given as Unicode escapes.
       */
      static final Object[][] contents = {
      { "cursor_null", "No se puede crear el cursor:" },   
      { "stmt_err", "Error al crear el cursor subyacente:" },
      { "stmt_null", "No se ha creado el bean:" },
      { "conn_null", "La conexi\u00f3n es nula:" },
      {"prep_or_call_stmt", "No se puede utilizar para beans PLAIN STMT:"},
      { "only_call_stmt", "S\u00f3lo para beans de sentencias que se pueden llamar:" },
      {"conn_fail", "No se puede establecer la conexi\u00f3n:"},      
  };

  public Object[][] getContents() {
            return contents;
      }
}
