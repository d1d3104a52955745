/*
 * Japanese variant for language ja; same "bad_url" key, with {0} as request path and {1} as
 * application path.
 */
package oracle.jsp.jml;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle {
        static final Object[][] contents =
	{
		{ "bad_url","JMl変換: hrefから完全なURLパスを構成できません。要求パス: {0}、アプリケーション・パス: {1}" },

	};
	public Object[][] getContents() {
		return contents;
	}
}
