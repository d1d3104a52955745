/*
 * Brazilian Portuguese message table, used when the locale names Portuguese and Brazil; other
 * Portuguese locales fall back to a parent bundle.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle
{
  /**
   * The no_jspservlet text uses {0} twice, so one argument fills both spots: with x it ends "o
   * JspServlet x; ... o JSP solicitado x".
   */
  static final Object[][] contents = 
  {
    {"no_ctx_path",  "N\u00e3o \u00e9 poss\u00edvel determinar o caminho do contexto a partir do contexto de servlet "},
    {"bad_root",  "{0} n\u00e3o est\u00e1 contido em {1}"},
    {"null_provider",  "Informa\u00e7\u00f5es sobre caminho do provedor n\u00e3o podem ser nulas."},
    {"no_encoding",  "Erro inesperado de E/S no JSP: UnsupportedEncodingException detectada, mas nenhuma codifica\u00e7\u00e3o foi fornecida"},
    {"bad_session",  "Sess\u00e3o {0} \u00e9 inv\u00e1lida."},
    {"bad_request",  "Objeto de solicita\u00e7\u00e3o inv\u00e1lido; n\u00e3o foi poss\u00edvel despachar para JSP solicitado {0}"},
    {"no_jspservlet",  "N\u00e3o \u00e9 poss\u00edvel localizar o JspServlet {0}; n\u00e3o \u00e9 poss\u00edvel despachar para o JSP solicitado {0}"},
    {"no_real_path",  "N\u00e3o \u00e9 poss\u00edvel determinar o caminho real a partir do contexto de servlet"}
  };

  /**
   * ListResourceBundle pulls its key map from this array on the first lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
