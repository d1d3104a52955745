/*
 * Supplies the French texts for the shared message keys, chosen for any locale whose language is
 * French. Keys not found here are looked up in the base LocalStrings bundle.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle {

      /**
       * Each text ends with a space before the colon, as French typography uses, and accents are
       * written as Unicode escapes.
       */
      static final Object[][] contents = {
               {"cursor_null", "Impossible de cr\u00e9er le curseur :"},   
               { "stmt_err", "Erreur lors de la cr\u00e9ation du curseur sous-jacent :" }, 
               { "stmt_null", "Le bean n'a pas \u00e9t\u00e9 cr\u00e9\u00e9 :" },
               { "conn_null", "Connexion NULL :" },
               { "prep_or_call_stmt", "Utilisation impossible pour les beans PLAIN STMT :" },
               { "only_call_stmt", "Uniquement pour les beans de type Callable Statement :" },
               { "conn_fail", "Impossible d'\u00e9tablir la connexion :" }, 
   };

   public Object[][] getContents() {
                return contents;
        }
}
