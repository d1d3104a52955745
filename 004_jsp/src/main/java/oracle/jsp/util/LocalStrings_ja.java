/*
 * Japanese messages for any ja locale, overriding the base bundle's two keys when ResourceBundle
 * resolves a Japanese locale.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle
{
  /**
   * Resouorce strings.
   */
  static final Object[][] contents = {
    {"invalid_dots", "パスに無効なドットがあります。"},
    {"no_app_path", "ページのアプリケーション・パスを確認できません。"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
