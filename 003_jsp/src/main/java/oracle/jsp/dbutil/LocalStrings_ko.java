package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

/**
 * Supplies the Korean texts for the shared message keys, chosen when the locale's language is
 * Korean. Its text is written directly rather than as Unicode escapes, so source encoding matters.
 */
public class LocalStrings_ko extends ListResourceBundle {

    static final Object[][] contents = {
       {"cursor_null", "커서를 생성할 수 없음:"},
       {"stmt_err", "기본 커서 생성 오류:"},
       {"stmt_null", "Bean이 생성되지 않음:"},
       {"conn_null", "접속이 널:"},
       {"prep_or_call_stmt", "PLAIN STMT bean에 사용할 수 없음:"},
       {"only_call_stmt", "호출 가능한 명령문 bean 전용:"},
       {"conn_fail", "접속을 설정할 수 없음:"},
    };

  public Object[][] getContents() {
            return contents;
    }
}
