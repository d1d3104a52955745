/*
 * Spanish message table used only when the requested locale names both Spanish and Spain; other
 * Spanish locales skip it and use a parent bundle.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

public class LocalStrings_es_ES extends ListResourceBundle
{
  /**
   * Keys must match those of the other locale tables exactly, or a lookup falls through to the
   * parent bundle; {0} and {1} keep their positions.
   */
  static final Object[][] contents = 
  {
    {"no_ctx_path",  "No se ha podido determinar la ruta de contexto desde el contexto de servlet"},
    {"bad_root",  "{0} no est\u00e1 contenido en {1}"},
    {"null_provider",  "La informaci\u00f3n sobre la ruta del proveedor no puede ser nula."},
    {"no_encoding",  "Error de E/S de JSP inesperado: Se ha captado UnsupportedEncodingException pero no se ha proporcionado ninguna codificaci\u00f3n"},
    {"bad_session",  "La sesi\u00f3n {0} no es v\u00e1lida."},
    {"bad_request",  "Objeto solicitado no v\u00e1lido, no se ha podido distribuir al JSP solicitado {0}"},
    {"no_jspservlet",  "No se ha encontrado JspServlet, no se ha podido distribuir al JSP solicitado {0}"},
    {"no_real_path",  "No se ha podido determinar la ruta real desde el contexto de servlet"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
