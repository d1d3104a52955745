/*
 * Korean messages for any ko locale; a key absent here would be read from the base English bundle.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_ko extends ListResourceBundle
{
  /**
   * Resouorce strings.
   */
  static final Object[][] contents = {
    {"invalid_dots", "경로에 부적합한 점이 있습니다."},
    {"no_app_path", "페이지의 응용 프로그램 경로를 확인할 수 없습니다."}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
