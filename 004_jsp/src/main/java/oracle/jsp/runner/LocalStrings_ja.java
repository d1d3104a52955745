/*
 * Japanese messages for the ja locale; ListResourceBundle reads each row as a key then a value, so
 * the key must stay first and the translated pattern second.
 */
package oracle.jsp.runner;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle {
   static final Object [][] contents = {
      {"cannot_create_class", "クラス: {0}をインスタンス化できません。" },
      {"bad_class_access", "クラス: {0}への無効なアクセスです。" },
      {"cannot_load_class", "クラス: {0}をロードできません。" },
      {"pre_2.1", "JspRunner: サーブレット2.1またはそれ以降のバージョンが必要です。2.1より前のサーブレット・インタフェースが見つかりました。" }
    };
  public Object [][] getContents() {
    return contents;
  }
}
