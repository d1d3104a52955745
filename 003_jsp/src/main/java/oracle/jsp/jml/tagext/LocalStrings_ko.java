package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

/**
 * Korean messages for the JML tag library; keys mirror the other locale bundles one for one.
 */
public class LocalStrings_ko extends ListResourceBundle {
  /**
   * Returns a list of the resources in this resource bundle.
   * Each resource consists of a key/data pair.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Only the message text is translated; keys must stay identical across bundles.
   */
  static final Object[][] contents = 
  {
    {"when_outside_choose" , "태그가 choose 태그 안에 있을 경우"},
    {"invalid_in_attr" , "foreach 목록에 부적합한 'in' 속성"},
    {"invalid_jml_type" , "부적합한 jml 형식"},
    {"io_error" , "예상치 못한 IO 오류"},
    {"otherwise_outside_choose" , "그렇지 않으면 태그가 choose 태그 안에 있어야 합니다."},
    {"invalid_scope" , "부적합한 범위가 지정되었습니다."},
    {"cant_set_value" , "jml 변수 값을 설정하는 중 오류 발생"},
    {"error_stylesheet" , "스타일 시트를 적용하는 중 오류 발생"}  };
  }
