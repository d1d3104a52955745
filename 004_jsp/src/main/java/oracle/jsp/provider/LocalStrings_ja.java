/*
 * Japanese message table chosen for any Japanese locale; its texts are written as Unicode escapes
 * so the source file stays plain ASCII whatever encoding the compiler assumes.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle
{
  /**
   * The escapes are decoded by the Java compiler, not at run time, so the loaded strings already
   * hold the real characters; the {0} and {1} placeholders stay unescaped so formatting still
   * finds them.
   */
  static final Object[][] contents = 
  {
    {"no_ctx_path",  "\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u30fb\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u304b\u3089\u306e\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30d1\u30b9\u3092\u78ba\u8a8d\u3067\u304d\u307e\u305b\u3093\u3002"},
    {"bad_root",  "{0}\u304c{1}\u306b\u542b\u307e\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
    {"null_provider",  "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fb\u30d1\u30b9\u60c5\u5831\u306fNULL\u306b\u3067\u304d\u307e\u305b\u3093\u3002"},
    {"no_encoding",  "\u4e88\u671f\u3057\u306a\u3044JSP I/O\u30a8\u30e9\u30fc: UnsupportedEncodingException\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u304c\u3001\u30b3\u30fc\u30c9\u5316\u304c\u63d0\u4f9b\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
    {"bad_session",  "\u30bb\u30c3\u30b7\u30e7\u30f3: {0}\u306f\u7121\u52b9\u3067\u3059\u3002"},
    {"bad_request",  "\u7121\u52b9\u306a\u8981\u6c42\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u3059\u3002\u8981\u6c42\u3055\u308c\u305fJSP {0}\u306b\u30c7\u30a3\u30b9\u30d1\u30c3\u30c1\u3067\u304d\u307e\u305b\u3093\u3002"},
    {"no_jspservlet",  "JspServlet\u306e\u4f4d\u7f6e\u3092\u7279\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002\u8981\u6c42\u3055\u308c\u305fJSP {0}\u306b\u30c7\u30a3\u30b9\u30d1\u30c3\u30c1\u3067\u304d\u307e\u305b\u3093\u3002"},
    {"no_real_path",  "\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u30fb\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u304b\u3089\u306e\u30ea\u30a2\u30eb\u30fb\u30d1\u30b9\u3092\u78ba\u8a8d\u3067\u304d\u307e\u305b\u3093\u3002"}
  };

  /**
   * ListResourceBundle reads this array on the first lookup to build its key map; every key must
   * be a String.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
