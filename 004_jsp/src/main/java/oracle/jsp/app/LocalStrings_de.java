/*
 * Holds the German texts for the same keys as the base LocalStrings bundle;
 * ResourceBundle.getBundle picks it for a German locale, such as de or de_AT, and looks up any key
 * missing here in the base bundle.
 */
package oracle.jsp.app;

import java.util.ListResourceBundle;

/**
 * This class holds all the localized string required by the JSP
 * runtime support classes.
 */
public class LocalStrings_de extends ListResourceBundle {

    /**
     * Keys must match the base bundle's exactly, since callers such as the compiler ask for
     * bad_lang, bad_sqlj or sqlj_error by name, and a key spelled differently here overrides
     * nothing, so the English text would be shown instead. The {0} and {1} slots keep the base
     * meaning, so in invalid_request the target name is {0} and the repository name {1}.
     */
    static final Object[][] contents = new Object[][] {
        { "racp_not_impl",
          "Repository-basierter addClassPath noch nicht implementiert" },
        { "bad_string",
          "Objekt {0} ist keine gültige Instanz \"Zeichenfolge\"" },
        { "not_sync",
          "Unerwarteter Jsp-Fehler -- Eintrag nicht synchronisiert." },
        { "pcp_not_impl",
          "Provider-basierter addClassPath noch nicht implementiert" },
        { "compile_error_hdr",
          "Fehler beim Kompilieren von:" },
        { "no_files_rep",
          "Repository kann keine Dateien bereitstellen." },
        { "no_read",
          "Kein Lesezugriff für Datei {0}" },
        { "no_param",
          "Obligatorischer Konfigurationsparameter {0} fehlt" },
        { "no_path_root",
          "Stamm des Pfads mit Aliasnamen konnte nicht ermittelt werden" },
        { "cannot_create_class",
          "Klasse {0} kann nicht instantiiert werden" },
        { "jsp_precompile_success",
          "wurde erfolgreich kompiliert." },
        { "invalid_request",
          "Ungültige Anforderung. Schreibweise von Ziel- und " +
          "Repository-Namen stimmt nicht überein. Zielname: {0}, " +
          "Repository-Name hingegen: {1}" },
        { "bad_lang",
          "Ungültige Skript-Sprache für konfigurierten Compiler." },
        { "jsp_msg_hdr",
          "JSP-Laufzeitmeldung" },
	{ "no_clspath",
	  "ClassPath ist leer." },
	{ "bad_jar",
	  "{0} ist kein Verzeichnis bzw. keine zip/jar-Datei, oder wenn zip/jar-Datei, ist sie beschädigt." },
	{ "cannot_load_class",
	   "Klasse {0} kann nicht geladen werden" },
	{ "bad_encoding",
	  "{0} kann nicht übersetzt werden, weil die {1}-Codierung in diesem JDK nicht unterstützt wird" },
        { "bad_sqlj",
	  "JSP erfordert reentrante Version von SQLJ" },
	{ "no_server_root",
	  "Stamm des Server-Dokuments kann nicht ermittelt werden" },
	{ "invalid_jsp_precompile_value",
	  "Ungültiger Parameterwert jsp_precompile" }, 
	{ "bad_rep",
	  "Repository {0} ist nicht vorhanden!" }, 
        { "sqlj_error",
	  "SQLJ-Kompilierungsfehler" },
        { "bad_file",
          "Objekt {0} ist keine gültige Instanz \"Datei\"" }
   };

    /**
     * Returns the shared static table; ListResourceBundle reads it when it builds its lookup, so
     * each row must stay a pair of a String key and its text.
     */
    public Object[][] getContents() {
        return contents;
    }
}
