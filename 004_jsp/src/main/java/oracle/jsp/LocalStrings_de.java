/*
 * German text for JspServlet's messages. JspServlet loads its bundle once, with no request locale,
 * so ResourceBundle.getBundle picks this class only when the JVM default locale is German.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle
{
    /**
     * Keys must match the base LocalStrings names exactly, or getString falls back to the base
     * text.
     */
    final static Object[][]  contents = 
    {
    {"cannot_reload_page", "<br>Seite kann nicht neu geladen werden: {0} " +
     "weil nicht auf oberster Ebene.<br> Anforderung erneut senden."},
    {"exception_hdr", "Exception:"},
    {"requestURI_hdr", "Anforderungs-URI:"},
    {"cannot_dispatch_page", "JspServlet: Dispatch an angeforderte Seite " +
     "nicht möglich: "},
    {"bad_encoding",  "Ungültige Codierung angegeben, {0} erwartet, " +
     "{1} erhalten."},
    {"jspError_hdr", "JSP-Fehler:" }
  };
    
  public Object[][] getContents()
  {
      return contents;
  }
    
}
