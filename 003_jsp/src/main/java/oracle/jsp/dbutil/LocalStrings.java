/*
 * Supplies the English texts for the message keys that the dbutil beans look up under the
 * LocalStrings base name. ResourceBundle falls back to this bundle when no locale-specific one
 * matches.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle {

    /**
     * Each entry pairs a key with its text, and every text ends with a colon.
     */
    static final Object[][] contents = {
        {"cursor_null", "Cannot create cursor:"},
        {"stmt_err", "Error creating the underlying cursor:"},
        {"stmt_null", "Bean was not created:"},
        {"conn_null", "Connection is null:"},
        {"prep_or_call_stmt", "Cannot be used for PLAIN STMT beans:"},
        {"only_call_stmt", "Only for Callable Statement beans:"},        
        {"conn_fail", "Cannot establish connection:"},        
   };

   public Object[][] getContents() {
        return contents;
    }
}
