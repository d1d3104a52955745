/*
 * Korean messages for the ko locale; a key missing here would be served from the base LocalStrings
 * parent bundle instead of failing the lookup.
 */
package oracle.jsp.runner;

import java.util.ListResourceBundle;

public class LocalStrings_ko extends ListResourceBundle {
   static final Object [][] contents = {
      {"cannot_create_class", "{0} 클래스를 인스턴스화할 수 없습니다." },
      {"bad_class_access", "{0} 클래스에 부적합한 액세스입니다." },
      {"cannot_load_class", "{0} 클래스를 로드할 수 없습니다." },
      {"pre_2.1", "JspRunner: Servlet 2.1 이상의 버전이 필요합니다. Servlet 2.1 이전 버전의 인터페이스가 있습니다." }
    };
  public Object [][] getContents() {
    return contents;
  }
}
