/*
 * Supplies German text for the same message and option-help keys as the base LocalStrings bundle,
 * as a ListResourceBundle subclass. ResourceBundle.getBundle picks it for locales with language
 * de, such as de or de_DE, because the class name is the base name plus the _de suffix.
 * LocalStrings is its parent, so the keys this table leaves out (print_version, print_desc,
 * print_unpublish_desc and stateless) come back in English. Each value with {0} here also has {0}
 * in the base value for that key, so one argument list fits every bundle.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * The key strings must match the base bundle exactly, case included. A misspelled key would become
 * a separate entry, and the lookup of the real key would fall through to the English text.
 */
public class LocalStrings_de extends ListResourceBundle
{
  /**
   * Public and without parameters because ResourceBundle.getBundle instantiates the class by
   * reflection.
   */
  public LocalStrings_de()
  {
  }

  /**
   * Only the values are translated; the keys stay identical to the base bundle. In jsp_translate,
   * "{0} JSP-Dateien erfolgreich übersetzt." with the argument 5 yields "5 JSP-Dateien erfolgreich
   * übersetzt.". The escaped \" in help and bad_file become literal double quotes, and the
   * trailing space of cannot_find_jsp_b keeps it apart from whatever follows. Letters such as ü
   * and ö are written directly, so the source must be compiled with an encoding that reads them as
   * saved.
   */
  static final Object[][] contents = 
  {
      {"javac_msg", "Java-Datei wird kompiliert: {0}"},
                {"schema", "Schema, in das der übersetzte Code geladen werden soll"},
                {"sqlj_msg","SQLJ: Datei wird verarbeitet: {0}"},
                {"loadjava_exception","LoadJava-Exception:"},                
                {"extend", "Klasse erweitert"},
                {"file_path", "Dateipfad ist: {0}"},                                
                {"file_io_err", "E/A-Fehler bei Datei {0}:"},
                {"not_consistent_encoding", "Nicht alle jsp-Dateien befinden sich im selben Codierungsschema."},
                {"options", "wobei <options> folgendes umfasst: "},                
                {"no_file", "Datei nicht gefunden: {0}"},
                {"create_dir", "Verzeichnis wird erstellt: {0}"},
                {"app_root_undefined","Wenn jsp-Dateien im absoluten Pfad angegeben werden, muss appRoot angegeben werden"},
                {"no_res_provider", "Ressourcen-Provider kann nicht erstellt werden"},
                {"publishing", "Wird jetzt veröffentlicht..."},
                {"bad_option","Fehler: Unbekannte Option: {0}"},
                {"option_error", "Fehler beim Verarbeiten von Option:"},
                {"print_usage","Diese Verwendungsinformationen ausdrucken"},
                {"error", "Fehler:"},
                {"file_msg", "Datei wird übersetzt: {0}"},
                {"implement", "Oberfläche implementiert"},
                {"publish_param", "Parameter veröffentlichen:"},
                {"encoding", "Codieren von Quelldateien"},                                
                {"approot", "Pfad, der vor anwendungsbezogenen Dateien in Include-Anweisungen angegeben werden muss"},
                {"package", "Paketname für generierte JSP-Seite"},
                {"nothing_to_unpublish","Nichts, dessen Veröffentlichung aufgehoben werden kann"},
                {"parse_error","Parse-Fehler in {0}:"},
                {"bad_approot_notexist","Ungültiges Anwendungs-Stammverzeichnis: {0} ist nicht vorhanden!"},
                {"classpath", "zusätzlicher classpath für javac"},
                {"usage", "Verwendung:"},
                {"no_outdir", "Ausgabeverzeichnis konnte nicht erstellt werden: {0}"},
                {"version", "Oracle JSP-Versionsnummer"},
                {"invalid_resolver", "Ungültige Auflösungsroutine:"},
                {"no_classloader", "Kein Classloader für Schema:"},
                {"bad_approot_notdir","Ungültiges Anwendungs-Stammverzeichnis: {0} ist kein Verzeichnis!"},
                {"unpublish_error", "Fehler bei Aufhebung von Veröffentlichung von JSP:"},
                {"verbose", "Übersetzungsschritte ausdrucken"},
                {"nothing_to_translate","Nichts zu übersetzen."},
                {"publish_succeeded","Veröffentlichung erfolgreich."},
                {"src_directory", "Speicherort für Generierung von Java- oder SQLJ-Quelldateien"},
                {"context", "Web-Domänen-Kontext für veröffentlichtes Servlet"},
                {"hotload", "Hotload von statischem Text in JSP in aurora vm"},
                {"directory", "Speicherort für generierte Binärdateien"},                
                {"invalid_schema", "Ungültiges Schema:"},
                {"jsp_translate","{0} JSP-Dateien erfolgreich übersetzt."},
                {"db_conn_error","Fehler in Datenbankverbindung:"},                
                {"sqlj_option", "SQLJ-Option angeben"},                
                {"help", "Geben Sie \"ojspc -help\" für verfügbare Optionen ein"},
                {"calling_loadjava_file","LoadJava wird für Laden von Datei aufgerufen:  "},
                {"many_globals", "Fehler: Nur eine globals.jsa pro Übersetzung!"},
                {"nocompile", "generierte Java-Quelle nicht kompilieren"},
                {"servletname","Name von JSP-Servlet unter named_servlets "},
                {"debug","Zeilen-Map für Debugging generieren"},
                {"bad_opt_list", "Ungültige oder unvollständige Optionsliste"},
                {"cannot_find_jsp_b","in Schema "},
                {"cannot_find_jsp_a","JSP-Ressource kann nicht gefunden werden:"},
                {"no_jspfiles", "Keine jsp-Dateien gefunden!"},
                {"virtualpath", "Virtueller Pfad für veröffentlichtes Servlet"},
                {"calling_loadjava", "LoadJava wird zur Kompilierung und Auflösung aufgerufen ..."},
                {"bad_outdir","Ungültiger Ausgabespeicherort: {0} ist kein Verzeichnis!"},
                {"unpublish_param","Veröffentlichung von Parametern aufheben:"},
                {"hotloaded","mit Hotload geladen."},
                {"publish_error","Fehler in Publishing-Servlet:"},
                {"extres","Generierte externe Resource-Dateien für statische Texte"},
                {"no_sqlj","SQLJ-Übersetzerklasse nicht gefunden:"},
                {"bad_file","Ungültige Eingabedatei \"{0}\": kann nicht gelesen werden oder ist nicht vorhanden!"}

  };

  /**
   * ListResourceBundle calls this to fill its lookup table. A requested key that is absent from
   * the returned rows is then looked up in the parent bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, shared by all instances of this class.
    return contents;
  }
}
