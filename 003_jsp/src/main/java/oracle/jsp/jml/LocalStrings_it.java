/*
 * Italian variant picked by ResourceBundle for language it; lookups of "bad_url" resolve here
 * before falling back to the base bundle.
 */
package oracle.jsp.jml;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle {
        static final Object[][] contents =
	{
		{ "bad_url","JMl Transform: impossibile costruire un percorso completo dell'URL da href. Percorso della richiesta: {0} Percorso dell'applicazione: {1}" },

	};
	public Object[][] getContents() {
		return contents;
	}
}
