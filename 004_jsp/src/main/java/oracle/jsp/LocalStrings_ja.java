/*
 * Japanese text for JspServlet's error page and log messages, selected from the JVM default
 * locale.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle
{
    /**
     * Non-ASCII characters are written as Unicode escape sequences, which the compiler resolves
     * before parsing, so the file compiles the same under any source encoding.
     */
    final static Object[][] contents  = 
    {
    {"cannot_reload_page", "<br>\u30c8\u30c3\u30d7\u30fb\u30ec\u30d9\u30eb"+
     "\u3067\u306a\u3044\u305f\u3081\u3001\u30da\u30fc\u30b8: {0} \u3092"+
     "\u518d\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002<br> "+
     "\u8981\u6c42\u3092\u518d\u9001\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    {"exception_hdr", "\u4f8b\u5916:"},
    {"requestURI_hdr", "\u8981\u6c42URI:"},
    {"cannot_dispatch_page", "JspServlet: \u8981\u6c42\u3055\u308c\u305f\u30da\u30fc"+
     "\u30b8\u306b\u30c7\u30a3\u30b9\u30d1\u30c3\u30c1\u3067\u304d\u307e\u305b"+
     "\u3093: "},
    {"bad_encoding",  "\u7121\u52b9\u306a\u30b3\u30fc\u30c9\u5316\u304c"+
     "\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002{0}\u3092\u4e88\u60f3"+
     "\u3057\u3066\u3044\u307e\u3057\u305f\u304c{1}\u3092\u53d6\u5f97\u3057"+
     "\u307e\u3057\u305f\u3002"},
    {"jspError_hdr", "JSP\u30a8\u30e9\u30fc:" }
  };
    
  /**
   * ListResourceBundle builds its key lookup from this array, taking the first column as key and
   * the second as value.
   */
  public Object[][] getContents()
  {
      return contents;
  }
    
}
