/*
 * Brazilian Portuguese text for JspServlet's messages. The country suffix means getBundle matches
 * it only for the pt_BR locale, not for plain pt or pt_PT.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle
{
    /**
     * Keys mirror the base bundle's six entries, with the same placeholders.
     */
    final static Object[][] contents  = 
    {
    {"cannot_reload_page", "<br>Não é possível recarregar a página: {0} "+
     "porque ela não está no nível superior.<br> Reenvie a solicitação."},
    {"exception_hdr", "Exceção:"},
    {"requestURI_hdr", "URI da Solicitação:"},
    {"cannot_dispatch_page", "JspServlet: não é possível despachar a página "+
     "solicitada: "},
    {"bad_encoding",  "Codificação inválida especificada; esperava {0}, "+
     "obteve {1}."},
    {"jspError_hdr", "Erro de JSP:" }
  };
    
  public Object[][] getContents()
  {
      return contents;
  }
    
}
