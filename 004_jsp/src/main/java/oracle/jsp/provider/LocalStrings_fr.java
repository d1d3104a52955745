/*
 * French message table, picked by ResourceBundle.getBundle for any French locale, giving the same
 * keys as the other provider bundles.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle
{
  /**
   * If these texts pass through java.text.MessageFormat, the doubled apostrophe in bad_session
   * prints as one apostrophe, because a single quote there starts a quoted span.
   */
  static final Object[][] contents = 
  {
    {"no_ctx_path",  "Impossible de d\u00e9terminer le chemin de contexte \u00e0 partir du contexte de servlet"},
    {"bad_root",  "{0} non contenu dans {1}"},
    {"null_provider",  "Les informations sur le chemin du fournisseur ne peuvent pas \u00eatre vides."},
    {"no_encoding",  "Erreur d'E/S JPS inattendue : une exception UnsupportedEncodingException a \u00e9t\u00e9 d\u00e9tect\u00e9e, mais aucun encodage n'a \u00e9t\u00e9 fourni"},
    {"bad_session",  "La session {0} n''est pas valide."},
    {"bad_request",  "Objet de demande non valide ; impossible d\\'\\'effectuer l'envoi vers le JSP demand\u00e9 {0}"},
    {"no_jspservlet",  "Impossible de localiser le JspServlet ; impossible d\\'\\'effectuer l'envoi vers le JSP demand\u00e9 {0}"},
    {"no_real_path",  "Impossible de d\u00e9terminer le chemin r\u00e9el \u00e0 partir du contexte de servlet"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
