/*
 * Simplified Chinese messages for zh_CN; JspRunner.init logs and throws the pre_2.1 text when the
 * container reports servlet version 1.
 */
package oracle.jsp.runner;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN extends ListResourceBundle {
   static final Object [][] contents = {
      {"cannot_create_class", "无法对类 {0} 进行实例化" },
      {"bad_class_access", "对类 {0} 的非法访问" },
      {"cannot_load_class", "无法加载类 {0}" },
      {"pre_2.1", "JspRunner: 需要版本 servlet 2.1 或更高版本。检测到 servlet 2.1 以前版本的接口。" }
    };
  public Object [][] getContents() {
    return contents;
  }
}
