/*
 * German variant, chosen by ResourceBundle for language de, with the same "bad_url" key and {0},
 * {1} placeholders as the base bundle.
 */
package oracle.jsp.jml;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle {
        static final Object[][] contents =
	{
		{ "bad_url","JMl Transform: Vollständiger URL-Pfad kann nicht aus href erstellt werden. Angef. Pfad: {0} Anw.-Pfad: {1}" },

	};
	public Object[][] getContents() {
		return contents;
	}
}
