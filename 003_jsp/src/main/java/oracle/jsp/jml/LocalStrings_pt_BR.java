/*
 * Brazilian Portuguese variant for locale pt_BR; the key and the two placeholders match the base
 * bundle, so the same formatting call works for it.
 */
package oracle.jsp.jml;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle {
        static final Object[][] contents =
	{
		{ "bad_url","Transformação de JMl: Não foi possível construir um caminho de URL completo a partir de href. Caminho da solicitação: {0} Caminho da aplicação: {1}" },

	};
	public Object[][] getContents() {
		return contents;
	}
}
