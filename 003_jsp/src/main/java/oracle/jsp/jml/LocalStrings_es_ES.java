/*
 * Spanish variant for the es_ES locale, keeping the base bundle's "bad_url" key and its
 * request-path {0} and application-path {1} placeholders.
 */
package oracle.jsp.jml;

import java.util.ListResourceBundle;

public class LocalStrings_es_ES extends ListResourceBundle {
        static final Object[][] contents =
	{
		{ "bad_url","Transformación de JMl: No se ha podido crear una ruta completa de la dirección URL desde href. Ruta de la solicitud: {0} Ruta de la aplicación: {1}" },

	};
	public Object[][] getContents() {
		return contents;
	}
}
