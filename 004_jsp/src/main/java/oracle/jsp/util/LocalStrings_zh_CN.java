/*
 * Simplified Chinese messages chosen for locale zh_CN; a bare zh or zh_TW locale does not select
 * this bundle.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN extends ListResourceBundle
{
  /**
   * Resouorce strings.
   */
  static final Object[][] contents = {
    {"invalid_dots", "在路径中存在无效的点。"},
    {"no_app_path", "无法确定页的应用程序路径。"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
