/*
 * Defines the Italian runtime messages. ResourceBundle.getBundle caches the loaded bundle, so the
 * class is instantiated once per class loader and locale rather than on every lookup. getString on
 * a key found neither here nor in a parent throws MissingResourceException.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle
{
	/**
	 * Fifteen rows, one per key; if a key appeared twice, the later row would replace the earlier
	 * one in the map ListResourceBundle builds.
	 */
	static final Object[][] contents=
	{
		{"bad_flush", "Aggiornamento non consentito, JspWriter è stato chiuso."},
		{"buffer_over", "Overflow del buffer di JspWriter"},
		{"exception_hdr", "Eccezione:"},
		{"buffer_written", "Impossibile cancellare il buffer di JspWriter; i dati sono già stati scritti nel flusso."},
		{"no_response", "JspWriter non ha rilevato l'oggetto di risposta richiesto."},
		{"bad_include_url", "Include {0} non riuscito: è possibile eseguire l'include solo di una pagina JSP."},
		{"write_failed", "JspWriter.write non riuscito, JspWriter è stato chiuso in precedenza."},
		{"forward_failed", "Forward {0} non riuscito: forward non supportato in ambienti precedenti a servlet versione 2.1"},
		{"bad_forward_mime", "Forward {0} non riuscito: impossibile eseguire il forward a questo tipo mime."},
		{"bad_forward_url", "Forward {0} non riuscito: è possibile eseguire il forward solo a una pagina JSP."},
		{"print_failed", "JspWriter.print non riuscito, JspWriter è stato chiuso in precedenza."},
		{"no_page_path", "Impossibile determinare il percorso della pagina."},
		{"bad_include_mime", "Include {0} non riuscito: include non supportato per questo tipo mime."},
		{"include_failed", "Include {0} non riuscito: include non supportato in ambienti precedenti a servlet versione 2.1"},
		{"no_events", "Impossibile eseguire le applicazioni JSP con eventi di script in questo ambiente poiché il motore di esecuzione del servlet non supporta interfacce servlet versione 2.1."}
	};

	/**
	* Gets the key/message pairs of this language.
	* @return the key/message pairs of this language.
	*/
	public Object[][] getContents()
	{
		// Called by ListResourceBundle when it loads its lookup map, not on each getString.
		return contents;
	}
}
