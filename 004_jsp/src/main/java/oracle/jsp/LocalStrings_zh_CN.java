/*
 * Chinese (China) text for JspServlet's messages, matched by getBundle only when the JVM default
 * locale is zh_CN.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN extends ListResourceBundle
{
    /**
     * Unicode escape sequences keep the file ASCII. The {0} and {1} placeholders and the <br> tags
     * stay literal, so edits must leave them intact.
     */
    final static Object[][] contents  = 
    {
    {"cannot_reload_page", "<br>\u65e0\u6cd5\u91cd\u65b0\u88c5\u8f7d\u9875: "+
     "{0}\uff0c\u56e0\u4e3a\u672a\u5904\u5728\u9876\u7ea7\u3002<br> "+
     "\u8bf7\u91cd\u65b0\u53d1\u9001\u8bf7\u6c42\u3002"},
    {"exception_hdr", "\u5f02\u5e38:"},
    {"requestURI_hdr", "\u8bf7\u6c42 URI:"},
    {"cannot_dispatch_page", "JspServlet: \u65e0\u6cd5\u8c03\u5ea6\u5230\u8bf7"+
     "\u6c42\u7684\u9875: "},
    {"bad_encoding",  "\u6307\u5b9a\u7684\u7f16\u7801\u65e0\u6548\uff0c"+
     "\u671f\u671b\u7684\u662f {0}\uff0c\u5f97\u5230\u7684\u662f {1}\u3002"},
    {"jspError_hdr", "JSP \u9519\u8bef:" }
  };
    
  public Object[][] getContents()
  {
      return contents;
  }
    
}
