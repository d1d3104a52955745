/*
 * Supplies the Japanese texts for the shared message keys, chosen when the locale's language is
 * Japanese. The characters appear unescaped, so the source must be compiled with a matching
 * encoding.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle {

        static final Object[][] contents = {
        {"cursor_null", "カーソルを作成できません:"},
        {"stmt_err", "カーソルの基礎となる作成エラーです:"},
        {"stmt_null", "Beanは作成されていません:"},
        {"conn_null", "接続はNULLです:"},
        {"prep_or_call_stmt", "PLAIN STMT Beanを使用することができません:"},
        {"only_call_stmt", "Callable Statement Beanのみです:"},
        {"conn_fail", "接続を確立できません:"},
  };

  /**
   * Returns the shared static array itself rather than a copy.
   */
  public Object[][] getContents() {
        return contents;
    }
}
