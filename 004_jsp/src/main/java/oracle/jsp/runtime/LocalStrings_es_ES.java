/*
 * Holds the Spanish text of the same runtime messages, used when ResourceBundle.getBundle resolves
 * a locale of es_ES. Because the suffix carries the country, a locale of es_MX looks for the
 * _es_MX and _es names and does not reach this class; getBundle moves on down its candidate list
 * instead.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

public class LocalStrings_es_ES extends ListResourceBundle
{
	/**
	 * A {0} in a message marks the slot for the first argument when the text is passed to
	 * java.text.MessageFormat; messages without it take no arguments.
	 */
	static final Object[][] contents=
	{
		{"bad_flush", "No se puede vaciar, JspWriter se ha cerrado."},
		{"buffer_over", "Desbordamiento del buffer de JspWriter"},
		{"exception_hdr", "Excepción:"},
		{"buffer_written", "No se ha podido limpiar el buffer de JspWriter, los datos ya están escritos en el flujo."},
		{"no_response", "Falta el objeto de respuesta necesario en JspWriter."},
		{"bad_include_url", "Fallo al incluir {0}: Sólo se puede incluir una página de JSP."},
		{"write_failed", "Fallo de JspWriter.write, JspWriter se había cerrado."},
		{"forward_failed", "Fallo al reenviar {0}: El reenvío no está soportado en entornos de servlet anteriores a la versión 2.1"},
		{"bad_forward_mime", "Fallo al reenviar {0}: No se puede reenviar a este tipo mime."},
		{"bad_forward_url", "Fallo al reenviar {0}: Sólo se puede reenviar a una página de JSP."},
		{"print_failed", "Fallo de JspWriter.print, JspWriter se había cerrado."},
		{"no_page_path", "No se ha podido determinar la ruta de la página."},
		{"bad_include_mime", "Fallo al incluir {0}: No se puede incluir para este tipo mime."},
		{"include_failed", "Fallo al incluir {0}: La inclusión no está soportada en entornos de servlet anteriores a la versión 2.1"},
		{"no_events", "No se pueden ejecutar las aplicaciones JSP con eventos de ficheros de comandos en este entorno porque la ejecución de servlet no soporta interfaces de servlet de la versión 2.1."}
	};

	/**
	* Gets the key/message pairs of this language.
	* @return the key/message pairs of this language.
	*/
	public Object[][] getContents()
	{
		// A key missing from this table is looked up in the parent bundle instead.
		return contents;
	}
}
