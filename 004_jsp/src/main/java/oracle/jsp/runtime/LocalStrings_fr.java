/*
 * Provides the French runtime messages under the same keys as the other language bundles here, so
 * a lookup by key returns French text when the requested locale is fr or a country variant such as
 * fr_CA.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle
{
	/**
	 * When text goes through java.text.MessageFormat, a doubled apostrophe prints as one, while a
	 * lone apostrophe opens a quoted span in which a following {0} is printed literally instead of
	 * being replaced.
	 */
	static final Object[][] contents=
	{
		{"bad_flush", "Purge interdite ; JspWriter a été fermé."},
		{"buffer_over", "Dépassement de capacité de JspWriter Buffer"},
		{"exception_hdr", "Exception :"},
		{"buffer_written", "Impossible de nettoyer le tampon JspWriter ; données déjà inscrites dans le flux de données."},
		{"no_response", "Objet de réponse JspWriter obligatoire absente."},
		{"bad_include_url", "Echec d''inclusion {0} : ne peut inclure qu'une page JSP."},
		{"write_failed", "Echec de JspWriter.write ; JspWriter a été fermé."},
		{"forward_failed", "Echec de retransmission {0} : retransmission non prise en charge dans les environnements de servlet antérieurs à la version 2.1"},
		{"bad_forward_mime", "Echec de retransmission {0} : retransmission impossible à ce type mime."},
		{"bad_forward_url", "Echec de retransmission {0} : retransmission possible qu''à une page JSP."},
		{"print_failed", "Echec de JspWriter.print ; JspWriter a été fermé."},
		{"no_page_path", "Impossible de déterminer le chemin de la page."},
		{"bad_include_mime", "Echec d''inclusion {0} : inclusion non prise en charge pour ce type mime."},
		{"include_failed", "Echec d''inclusion {0} : inclusion non prise en charge fans les environnements de servlet antérieurs à la version 2.1"},
		{"no_events", "Impossible d'exécuter les applications JSP avec les événements scriptés dans cet environnement, car l'exécuteur de servelts ne prend pas en charge les interfaces de servlet 2.1."}
	};

	/**
	* Gets the key/message pairs of this language.
	* @return the key/message pairs of this language.
	*/
	public Object[][] getContents()
	{
		// Gives back the same array on every call.
		return contents;
	}
}
