/*
 * Supplies the German messages of the JSP runtime as a ListResourceBundle keyed by short
 * identifiers. ResourceBundle.getBundle finds the class by the locale suffix of its name: for a
 * locale of de_AT it tries the _de_AT name, finds nothing, and settles on this _de class.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle
{
	/**
	 * Rows are key and message pairs; ListResourceBundle copies them into its own map on the first
	 * lookup, and a null key or message there throws NullPointerException.
	 */
	static final Object[][] contents=
	{
		{"bad_flush", "Flush nicht zulässig, JspWriter wurde geschlossen."},
		{"buffer_over", "JspWriter-Pufferüberlauf"},
		{"exception_hdr", "Exception:"},
		{"buffer_written", "JspWriter-Puffer kann nicht gelöscht werden, Daten schon in Stream geschrieben."},
		{"no_response", "Obligatorisches Antwortobjekt fehlt bei JspWriter."},
		{"bad_include_url", "Include {0} nicht erfolgreich: nur eine JSP-Seite kann aufgenommen werden."},
		{"write_failed", "JspWriter.write nicht erfolgreich, JspWriter wurde vorher geschlossen."},
		{"forward_failed", "Forward {0} nicht erfolgreich: Forward wird in Umgebungen vor Servlet 2.1 nicht unterstützt"},
		{"bad_forward_mime", "Forward {0} nicht erfolgreich: keine Weiterleitung an diesen Mime-Typ."},
		{"bad_forward_url", "Forward {0} nicht erfolgreich: Weiterleitung nur an JSP-Seite möglich."},
		{"print_failed", "JspWriter.print nicht erfolgreich, JspWriter wurde vorher geschlossen."},
		{"no_page_path", "Seitenpfad kann nicht bestimmt werden."},
		{"bad_include_mime", "Include {0} nicht erfolgreich: Include bei diesem Mime-Typ nicht unterstützt."},
		{"include_failed", "Include {0} nicht erfolgreich: Include wird in Umgebungen vor Servlet 2.1 nicht unterstützt"},
		{"no_events", "JSP-Anwendungen mit Skript-Ereignissen können in dieser Umgebung nicht ausgeführt werden, weil das Servlet-Ausführungsprogramm keine Servlet 2.1-Oberflächen unterstützt."}
	};

	/**
	* Gets the key/message pairs of this language.
	* @return the key/message pairs of this language.
	*/
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy.
		return contents;
	}
}
