/*
 * German message table for the provider package, chosen by ResourceBundle.getBundle for any German
 * locale; keys it lacks fall back to a parent bundle.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle
{
  /**
   * Rows are key and text pairs; {0} and {1} are positional arguments supplied when a message is
   * formatted.
   */
  static final Object[][] contents = 
  {
    {"no_ctx_path",  "Kontextpfad von Servlet-Kontext kann nicht ermittelt werden"},
    {"bad_root",  "{0} nicht enthalten in {1}"},
    {"null_provider",  "Provider-Pfadinformationen d\u00fcrfen nicht null sein."},
    {"no_encoding",  "Unerwarteter JSP E/A-Fehlerr: UnsupportedEncodingException wurde abgefangen, jedoch keine Codierung angegeben"},
    {"bad_session",  "Sitzung {0} ist ung\u00fcltig."},
    {"bad_request",  "Ung\u00fcltiges Anforderungsobjekt, Weitergabe an angeforderten JSP {0} nicht m\u00f6glich"},
    {"no_jspservlet",  "JspServlet kann nicht gefunden werden, Weitergabe an angeforderten JSP {0} nicht m\u00f6glich"},
    {"no_real_path",  "Reeller Pfad von Servlet-Kontext kann nicht ermittelt werden"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
