/*
 * French text for JspServlet's error page and log messages, chosen from the JVM default locale.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle
{
    /**
     * Within JspServlet, only cannot_reload_page passes through MessageFormat, so an apostrophe
     * added to that entry would need doubling.
     */
    final static Object[][]  contents = 
    {
    {"cannot_reload_page", "<br>Impossible de recharger la page {0}, car " +
     "celle-ci ne figure pas au niveau supérieur.<br> Renvoyez la demande."},
    {"exception_hdr", "Exception :"},
    {"requestURI_hdr", "Demander URI :"},
    {"cannot_dispatch_page", "JspServlet : impossible d\\'effectuer " +
     "l'envoi vers la page demandée : "},
    {"bad_encoding",  "Encodage indiqué non valide ; {0} attendu, " +
     "{1} obtenu."},
    {"jspError_hdr", "Erreur JSP :" }
  };
    
  public Object[][] getContents()
  {
      return contents;
  }
    
}
