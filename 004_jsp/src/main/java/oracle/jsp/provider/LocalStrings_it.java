/*
 * Italian message table returned by ResourceBundle.getBundle for any Italian locale; lookups by
 * key go through the table below.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle
{
  /**
   * Each of the eight rows is a key and its text; with arguments "a" and "b", bad_root reads "a
   * non contenuto in b".
   */
  static final Object[][] contents = 
  {
    {"no_ctx_path",  "Impossibile determinare il percorso del contesto dal contesto servlet"},
    {"bad_root",  "{0} non contenuto in {1}"},
    {"null_provider",  "Le informazioni di percorso del provider non possono essere nulle."},
    {"no_encoding",  "Errore di I/O JSP non previsto: rilevato UnsupportedEncodingException ma non \u00e8 stata fornita alcuna codifica."},
    {"bad_session",  "Sessione {0} non valida."},
    {"bad_request",  "Oggetto richiesta non valido, impossibile eseguire il dispatch al JSP richiesto {0}"},
    {"no_jspservlet",  "Impossibile individuare JspServlet, impossibile eseguire il dispatch al JSP richiesto {0}"},
    {"no_real_path",  "Impossibile determinare il percorso reale dal contesto servlet"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
