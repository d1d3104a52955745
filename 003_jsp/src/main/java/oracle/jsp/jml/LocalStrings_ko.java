/*
 * Korean variant for language ko; its "bad_url" text keeps both placeholders, so callers pass the
 * same two arguments.
 */
package oracle.jsp.jml;

import java.util.ListResourceBundle;

public class LocalStrings_ko extends ListResourceBundle {
        static final Object[][] contents =
	{
		{ "bad_url","JMl 변환: href에서 전체 URL 경로를 구성할 수 없습니다. 요청 경로: {0} 응용 프로그램 경로: {1}" },

	};
	public Object[][] getContents() {
		return contents;
	}
}
