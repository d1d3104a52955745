/*
 * Supplies the German texts for the same message keys. Lookup picks it for locales whose language
 * is German, and any key missing here falls back to the base LocalStrings bundle.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle {

      /**
       * Umlauts are written as Unicode escapes, so the source stays ASCII.
       */
      static final Object[][] contents = {
                 {"cursor_null", "Cursor kann nicht erstellt werden:"},               
                 {"stmt_err", "Fehler beim Erstellen des zugrundeliegenden Cursors:"},  
                 {"stmt_null", "Bean wurde nicht erstellt:"},        
                 {"conn_null", "Verbindung ist null:"},
                 {"prep_or_call_stmt", "Kann nicht f\u00fcr PLAIN STMT-Beans benutzt werden:"},
                 {"only_call_stmt", "Nur f\u00fcr Callable Statement-Beans:"}, 
                 {"conn_fail", "Verbindung kann nicht hergestellt werden:"},        
   };

   public Object[][] getContents() {
         return contents;
     }
}
