/*
 * Chinese variant for locale zh_CN; getContents returns the static array itself rather than a
 * copy.
 */
package oracle.jsp.jml;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN extends ListResourceBundle {
        static final Object[][] contents =
	{
		{ "bad_url","JMl 变换: 无法从 href 构造一个完整的 URL 路径。请求路径: {0} 应用程序路径: {1}" },

	};
	public Object[][] getContents() {
		return contents;
	}
}
