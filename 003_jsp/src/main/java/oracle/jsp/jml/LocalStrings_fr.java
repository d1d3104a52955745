/*
 * French variant for language fr; the doubled apostrophe is MessageFormat escaping, so formatted
 * output shows a single apostrophe.
 */
package oracle.jsp.jml;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle {
        static final Object[][] contents =
	{
		{ "bad_url","Transformation JMl : Impossible de créer un chemin d''URL complet à partir de href. Chemin de la demande : {0} Chemin App : {1}" },

	};
	public Object[][] getContents() {
		return contents;
	}
}
