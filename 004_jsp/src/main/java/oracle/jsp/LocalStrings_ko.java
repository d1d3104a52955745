/*
 * Korean text for JspServlet's messages, selected from the JVM default locale.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_ko extends ListResourceBundle
{
    /**
     * Written as Unicode escape sequences so the file stays ASCII. The {0} and {1} placeholders,
     * the <br> tags and the JspServlet prefix remain plain text and must survive any edit.
     */
    final static Object[][] contents  = 
    {
    {"cannot_reload_page", "<br>\ucd5c\uc0c1\uc704 \uc218\uc900\uc774 "+
     "\uc544\ub2c8\uae30 \ub54c\ubb38\uc5d0 {0} \ud398\uc774\uc9c0\ub97c "+
     "\uc7ac\ub85c\ub4dc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.<br> "+
     "\uc694\uccad\uc744 \ub2e4\uc2dc \ubcf4\ub0b4\uc2ed\uc2dc\uc624."},
    {"exception_hdr", "\uc608\uc678:"},
    {"requestURI_hdr", "\uc694\uccad URI:"},
    {"cannot_dispatch_page", "JspServlet: \uc694\uccad\ub41c \ud398\uc774\uc9c0 "+
     "\ucc98\ub9ac \ubd88\uac00: "},
    {"bad_encoding",  "\ubd80\uc801\ud569\ud55c \uc554\ud638\ud654\uac00 "+
     "\uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4. {0}\uc774(\uac00) \uc608\uc0c1"+
     "\ub418\uc5c8\uc9c0\ub9cc {1}\uc744(\ub97c) \uac00\uc838\uc654\uc2b5\ub2c8\ub2e4."},
    {"jspError_hdr", "JSP \uc624\ub958:" }
  };
    
  /**
   * Returns the array itself, from which ListResourceBundle builds its lookup table.
   */
  public Object[][] getContents()
  {
      return contents;
  }
    
}
