/*
 * Supplies Korean text for the same JSP runtime message keys, as a ListResourceBundle chosen for a
 * Korean locale through its _ko suffix.
 */
package oracle.jsp.app;

import java.util.ListResourceBundle;

public class LocalStrings_ko extends ListResourceBundle
{
  /**
   * Keys are lookup names and stay untranslated; only the values are Korean. A null key or value
   * makes the bundle's first lookup throw NullPointerException, and a repeated key keeps its later
   * value.
   */
  static final Object[][] contents = { 
    {"racp_not_impl", "addClassPath 기반의 저장소가 구현되지 않았습니다."}, 
    {"bad_string", "{0} 객체는 적합한 \"문자열\" 인스턴스가 아닙니다."}, 
    {"not_sync", "예상치 못한 Jsp 오류 -- 입력 항목이 동기화되지 않았습니다."}, 
    {"pcp_not_impl", "addClassPath 기반의 제공자가 구현되지 않았습니다."}, 
    {"compile_error_hdr", "컴파일 오류:"}, 
    {"no_files_rep", "저장소에서 파일을 제공할 수 없습니다."}, 
    {"no_read", "{0} 파일을 읽을 수 있는 권한이 없습니다."}, 
    {"no_param", "필수 구성 매개변수 {0}이(가) 누락되었습니다."}, 
    {"no_path_root", "별칭 경로 루트를 확인할 수 없습니다."}, 
    {"cannot_create_class", "{0} 클래스를 인스턴스화할 수 없습니다."}, 
    {"jsp_precompile_success", "성공적으로 컴파일되었습니다."}, 
    {"invalid_request", "부적합한 요청입니다. 대상 이름의 대문자가 저장소의 이름과 일치하지 않습니다. 대상 이름은 {0}이고 저장소 이름은 {1}입니다."}, 
    {"bad_lang", "구성된 컴파일러에 부적합한 스크립트 언어입니다."}, 
    {"jsp_msg_hdr", "JSP Runtime 메시지"},
    {"no_clspath", "ClassPath가 비었습니다."},
    {"bad_jar", "{0}은(는) 디렉토리나 zip/jar 파일이 아닙니다. zip/jar 파일일 경우 파일이 손상되었습니다."}, 
    {"cannot_load_class", "{0} 클래스를 로드할 수 없습니다."},
    {"bad_encoding", "{0}을(를) 번역할 수 없습니다. 이 JDK에서는 {1} 암호화를 지원하지 않습니다."},
    {"bad_sqlj", "JSP에는 SQLJ의 재진입 버전이 필요합니다."},
    {"no_server_root", "서버의 문서 루트를 확인할 수 없습니다."},
    {"invalid_jsp_precompile_value", "부적합한 jsp_precompile 매개변수 값"},
    {"bad_rep", "{0} 저장소가 없습니다."},
    {"sqlj_error", "SQLJ 컴파일 오류"},
    {"bad_file", "{0} 객체는 적합한 \"파일\" 인스턴스가 아닙니다."}
  };

  /**
   * ListResourceBundle calls this when it first builds its lookup table, not on every getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
