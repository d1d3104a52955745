/*
 * Korean runtime messages for the ko locale, found by getBundle from the _ko suffix of the class
 * name. As a ListResourceBundle subclass it is a compiled class rather than a properties file, so
 * its Hangul literals depend on the compiler reading the source in its saved encoding.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

public class LocalStrings_ko extends ListResourceBundle
{
	static final Object[][] contents=
	{
		{"bad_flush", "JspWriter가 종료되었기 때문에 비울 수 없습니다."},
		{"buffer_over", "JspWriter 버퍼 오버플로우"},
		{"exception_hdr", "예외:"},
		{"buffer_written", "데이터가 이미 스트림에 기록되었기 때문에 JspWriter 버퍼를 비울 수 없습니다."},
		{"no_response", "JspWriter에 필수 응답 객체가 누락되었습니다."},
		{"bad_include_url", "{0} 포함 실패: JSP 페이지만 포함할 수 있습니다."},
		{"write_failed", "JspWriter가 이미 종료되었기 때문에 JspWriter.write가 실패했습니다."},
		{"forward_failed", "{0} 전송 실패: Servlet 2.1 이전 환경에서는 전송이 지원되지 않습니다."},
		{"bad_forward_mime", "{0} 전송 실패: 이 mime 유형으로 전송할 수 없습니다."},
		{"bad_forward_url", "{0} 전송 실패: JSP 페이지로만 전송할 수 있습니다."},
		{"print_failed", "JspWriter가 이미 종료되었기 때문에 JspWriter.print가 실패했습니다."},
		{"no_page_path", "페이지 경로를 확인할 수 없습니다."},
		{"bad_include_mime", "{0} 포함 실패: 이 mime 유형은 include가 지원되지 않습니다."},
		{"include_failed", "{0} 포함 실패: Servlet 2.1 이전 환경에서는 include가 지원되지 않습니다."},
		{"no_events", "Servlet 실행 프로그램이 Servlet 2.1 인터페이스를 지원하지 않기 때문에 스크립트 이벤트를 사용하는 JSP 응용 프로그램을 현재 환경에서 실행할 수 없습니다."}
	};

	/**
	* Gets the key/message pairs of this language.
	* @return the key/message pairs of this language.
	*/
	public Object[][] getContents()
	{
		// getKeys on the bundle reports these fifteen keys together with any from its parent.
		return contents;
	}
}
