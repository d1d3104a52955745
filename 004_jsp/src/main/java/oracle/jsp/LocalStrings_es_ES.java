/*
 * Spanish text for JspServlet's error page and log messages.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

/**
 * Because of the language-and-country suffix, getBundle matches this class only for the es_ES
 * locale. A default locale such as es_MX finds no es bundle and falls through to the base
 * LocalStrings.
 */
public class LocalStrings_es_ES extends ListResourceBundle
{
    final static Object[][]  contents =                           
    {
    {"cannot_reload_page", "<br>No se ha podido recargar la página: {0} " +
     "porque no está en el nivel superior.<br> Vuelva a enviar la "      +
     "solicitud."},
    {"exception_hdr", "Excepción:"},
    {"requestURI_hdr", "URI de Solicitud:"},
    {"cannot_dispatch_page", "JspServlet: No se ha podido distribuir a " +
     "la página solicitada: "},
    {"bad_encoding",  "La codificación especificada no es válida, se " +
     "esperaba {0}, se ha obtenido {1}."},
    {"jspError_hdr", "Error JSP:" }
  };
    
  public Object[][] getContents()
  {
      return contents;
  }
    
}
