/*
 * Supplies the Italian texts for the shared message keys. Lookup chooses this bundle for locales
 * whose language is Italian, falling back to the base bundle for absent keys.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle {

    static final Object[][] contents = {
    {"cursor_null", "Impossibile creare il cursore:"},
    {"stmt_err", "Errore durante la creazione del cursore di base:"},
    {"stmt_null", "Bean non creato:"},
    {"conn_null", "Connessione nulla:"},
    {"prep_or_call_stmt", "Impossibile utilizzare per i bean PLAIN STMT:"},
    {"only_call_stmt", "Solo per i bean Callable Statement:"},
    {"conn_fail", "Impossibile stabilire la connessione:"},
   };

   public Object[][] getContents() {
        return contents;
    }
}
