/*
 * Fallback message bundle for base name oracle.jsp.jml.LocalStrings, used when no locale-specific
 * variant matches the requested locale.
 */
package oracle.jsp.jml;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle {
        /**
         * Placeholders {0} and {1} take the request path and the application path.
         */
        static final Object[][] contents =
	{
		{ "bad_url","JMl Transform: Unable to construct a full URL path from href.  Request path: {0} App path: {1}" },

	};
	public Object[][] getContents() {
		return contents;
	}
}
