/*
 * Simplified Chinese message table, used when the locale names Chinese and China, with texts
 * written as Unicode escapes to keep the source ASCII.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN extends ListResourceBundle
{
  /**
   * Placeholders match by index, not position: bad_root puts {1} before {0}, so with arguments a
   * and b the text shows b first while callers keep the same argument order.
   */
  static final Object[][] contents = 
  {
    {"no_ctx_path",  "\u65E0\u6CD5\u4ECE servlet \u4E0A\u4E0B\u6587\u786E\u5B9A\u4E0A\u4E0B\u6587\u8DEF\u5F84"},
    {"bad_root",  "{1}  \u4E2D\u672A\u5305\u542B {0}"},
    {"null_provider",  "\u4E0D\u5141\u8BB8\u4F9B\u5E94\u5546\u8DEF\u5F84\u4FE1\u606F\u4E3A\u7A7A\u3002"},
    {"no_encoding",  "\u610F\u5916\u7684 JSP I/O \u9519\u8BEF: \u6355\u83B7 UnsupportedEncodingException \u5F02\u5E38\uFF0C\u4F46\u672A\u63D0\u4F9B\u4EFB\u4F55\u7F16\u7801"},
    {"bad_session",  "\u4F1A\u8BDD {0} \u65E0\u6548\u3002"},
    {"bad_request",  "\u65E0\u6548\u7684\u8BF7\u6C42\u5BF9\u8C61\uFF0C\u65E0\u6CD5\u8C03\u5EA6\u5230\u6240\u8BF7\u6C42\u7684 JSP {0}"},
    {"no_jspservlet",  "\u4E0D\u80FD\u5B9A\u4F4D JspServlet\uFF0C\u65E0\u6CD5\u8C03\u5EA6\u5230\u6240\u8BF7\u6C42\u7684 JSP {0}"},
    {"no_real_path",  "\u65E0\u6CD5\u4ECE servlet \u4E0A\u4E0B\u6587\u786E\u5B9A\u5B9E\u9645\u8DEF\u5F84"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
