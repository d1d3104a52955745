/*
 * Supplies the Italian text for the messages and command-line option descriptions of the JSP
 * translation tool as a ListResourceBundle, keyed by the same identifiers as the Japanese bundle
 * beside it. Java's ResourceBundle machinery asks the class for its key/value table through
 * getContents, builds a lookup map from it, and then serves each string by its key; no other state
 * or call order is involved.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the class name is what ResourceBundle.getBundle matches when an Italian locale
 * is requested. Keys missing here are looked up in any parent bundle the lookup chain provides.
 */
public class LocalStrings_it extends ListResourceBundle
{
 /**
  * Each row is a two-element pair: a String key, then its message. ListResourceBundle throws
  * NullPointerException if a key or value is null, and a repeated key keeps only the last value.
  * Keys must match the other locale bundles exactly, or a lookup falls through to a parent bundle.
  * {0} marks where one argument is placed, in java.text.MessageFormat syntax. Long messages are
  * split with + into compile-time constants, so the strings are joined once. Trailing spaces, as
  * in cannot_find_jsp_a, keep text appended later separated.
  */
 static final Object[][] contents =
  {
    {"javac_msg",                    "Compilazione file Java: {0}"},
    {"schema",                       "schema nel quale caricare il codice convertito"},
    {"sqlj_msg",                     "SQLJ: Elaborazione file: {0}"},
    {"loadjava_exception",           "Eccezione LoadJava:"},
    {"extend",			     "classe estesa"},
    {"file_path",		     "Il percorso del file è: {0} "},
    {"file_io_err",		     "Errore di I/O per il file {0}:"},
    {"not_consistent_encoding",	     "Non tutti i file jsp sono nello stesso " +
                                     "schema di codifica."},
    {"options",			     "dove <opzioni> include: "},
    {"no_file",			     "File non trovato: {0}"},
    {"create_dir",		     "Creazione directory: {0}"},
    {"app_root_undefined",	     "Se i file jsp sono specificati nel percorso " +
                                     "assoluto, è necessario specificare appRoot."},
    {"no_res_provider",		     "Impossibile creare provider di risorse"},
    {"publishing",                   "Pubblicazione in corso ..."},
    {"bad_option",                   "Errore: opzione sconosciuta: {0}"},
    {"option_error",		     "Errore di elaborazione dell'opzione:"},
    {"print_usage",                  "stampa queste informazioni sull'uso"},
    {"error",                        "Errore:"},
    {"file_msg",                     "Conversione file: {0} "},
    {"implement",		     "interfaccia implementata"},
    {"publish_param",		     "Parametri di pubblicazione:"},
    {"encoding",		     "codifica di file origine"},
    {"approot",			     "percorso da anteporre ai file relativi "+
                                     "all'applicazione nelle direttive include"},
    {"package",			     "nome package della pagina JSP generata"},
    {"nothing_to_unpublish",	     "Niente di cui annullare la pubblicazione"},
    {"parse_error",		     "Errore di analisi in {0}:"},
    {"bad_approot_notexist",	     "Radice dell'applicazione non valida: {0} "+
                                     "non esiste"},
    {"classpath",		     "classpath extra per javac"},
    {"usage",			     "Uso:"},
    {"no_outdir",		     "Impossibile creare la directory di output: {0}"},
    {"version",			     "Numero di versione di Oracle JSP"},
    {"invalid_resolver",	     "Risoluzione non valida:"},
    {"no_classloader",		     "Nessun loader di classe per lo schema:"},
    {"bad_approot_notdir",	     "Radice dell'applicazione non valida: {0} non è una directory"},
    {"unpublish_error",		     "Errore durante l'annullamento della pubblicazione di JSP:"},
    {"verbose",			     "stampa passi di conversione"},
    {"nothing_to_translate",	     "Niente da convertire."},
    {"publish_succeeded",	     "Pubblicazione completata."},
    {"src_directory",                "dove generare i file sorgente Java o SQLJ"},
    {"context",			     "contesto del dominio web per il servlet pubblicato"},
    {"hotload",			     "esecuzione dell'hotload del testo statico in JSP in aurora vm"},
    {"directory",		     "dove posizionare i file binari generati"},
    {"invalid_schema", 		     "Schema non valido:"},
    {"jsp_translate",		     "{0} file JSP convertiti correttamente."},
    {"db_conn_error",		     "Errore nella connessione al database:"},
    {"sqlj_option",		     "specificare l'opzione SQLJ"},
    {"help",                	     "Digitare \"ojspc -help\" per le opzioni disponibili"},
    {"calling_loadjava_file",	     "Chiamata di LoadJava per caricare il file:  "},
    {"many_globals",		     "Errore: un solo globals.jsa per conversione."},
    {"nocompile",		     "non compilare il codice sorgente Java generato"},
    {"servletname",		     "nome del servlet JSP in servlet_denominati "},
    {"debug",			     "generazione mappa linee per debug"},
    {"bad_opt_list",		     "Lista di opzioni non valida o incompleta"},
    {"cannot_find_jsp_b",	     "nello schema "},
    {"cannot_find_jsp_a",	     "Impossibile trovare risorsa JSP: "},
    {"no_jspfiles",		     "Nessun file jsp trovato."},
    {"virtualpath",		     "percorso virtuale per il servlet pubblicato"},
    {"calling_loadjava",	     "Chiamata di LoadJava per compilare e risolvere in corso ..."},
    {"bad_outdir",		     "Posizione output non valida: "+
                                     "{0} non è una directory."},
    {"unpublish_param",		     "Annullare la pubblicazione dei parametri:"},
    {"hotloaded",		     "è stato eseguito l'hotload."},
    {"publish_error",		     "Errore durante la pubblicazione del servlet:"},
    {"extres",			     "generazione dei file di risorse esterni per i testi statici"},
    {"no_sqlj",			     "Classe di SQLJ Translator non trovata:"},
    {"bad_file",		     "File di input non valido \"{0}\": "+
				     "impossibile leggere il file o il file è inesistente."}
  };

  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it when it
   * first builds its lookup table, so changes to the array after that point are not seen by
   * lookups.
   */
  public Object[][] getContents() { return contents; } 
};
