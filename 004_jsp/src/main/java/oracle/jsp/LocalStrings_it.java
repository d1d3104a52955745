/*
 * Italian text for JspServlet's messages, picked when the JVM default locale is Italian.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle
{
    /**
     * cannot_reload_page must keep its {0} slot, which JspServlet's MessageFormat call fills with
     * the escaped request URI of the page that could not be reloaded.
     */
    final static Object[][] contents  = 
    {
    {"cannot_reload_page", "<br>Impossibile ricaricare la pagina {0} poiché "+
     "non si trova al livello superiore.<br> Inviare nuovamente la richiesta."},
    {"exception_hdr", "Eccezione:"},
    {"requestURI_hdr", "URI richiesta:"},
    {"cannot_dispatch_page", "JspServlet: impossibile eseguire il dispatch "+
     "nella pagina richiesta: "},
    {"bad_encoding",  "Codifica specificata non valida: previsto {0}, "+
     "ricevuto {1}."},
    {"jspError_hdr", "Errore JSP:" }
  };
    
  public Object[][] getContents()
  {
      return contents;
  }
    
}
