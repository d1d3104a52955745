/*
 * Supplies the simplified Chinese texts for locales with language zh and country CN. The
 * characters are unescaped, so the source encoding must match at compile time.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN extends ListResourceBundle {

         static final Object[][] contents = {
           {"cursor_null", "不能创建游标:"},  
           {"stmt_err", "创建底层游标时出现错误:"},
           {"stmt_null", "未创建 Bean:"},
           {"conn_null", "连接为空:"},
           {"prep_or_call_stmt", "不能用于 PLAIN STMT bean:"},
           {"only_call_stmt", "仅用于可调用语句 bean:"},
           {"conn_fail", "不能建立连接:"},
   };

     public Object[][] getContents() {
              return contents;
      }
}
