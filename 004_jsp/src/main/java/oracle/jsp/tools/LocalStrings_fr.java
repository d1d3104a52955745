/*
 * Supplies French text for the message and option-help keys of the base LocalStrings bundle, as a
 * ListResourceBundle subclass. getBundle picks it for any locale with language fr, for example fr
 * or fr_FR, because of the _fr suffix on the base name. The parent LocalStrings answers the keys
 * this table omits (print_version, print_desc, print_unpublish_desc and stateless) in English.
 * Values with {0} keep that slot in the same keys as the base text, so one argument list fits
 * every bundle.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * The keys must equal those of the base bundle exactly. Any mismatch leaves the French entry
 * unused, and the English value is returned for the original key.
 */
public class LocalStrings_fr extends ListResourceBundle
{
  /**
   * Public and parameterless so that ResourceBundle.getBundle can instantiate the class through
   * reflection.
   */
  public LocalStrings_fr()
  {
  }

  /**
   * In the values that contain {0}, each apostrophe is written twice, because MessageFormat treats
   * a single quote as the start of quoted text and turns '' into one apostrophe. For example,
   * "Erreur d''E/S dans le fichier {0} :" formatted with index.jsp gives "Erreur d'E/S dans le
   * fichier index.jsp :". With a single quote, the {0} after it would be printed literally instead
   * of replaced. The space before each colon follows French typography and is part of the text.
   */
  static final Object[][] contents = 
  {
      {"javac_msg", "Compilation du fichier Java : {0}"},
                {"schema", "schéma dans lequel charger le code converti"},
                {"sqlj_msg","SQLJ : Traitement du fichier : {0}"},                                
                {"loadjava_exception","Exception LoadJava :"},                
                {"extend", "classe étendue"},
                {"file_path", "Chemin de fichier : {0} "},                                
                {"file_io_err", "Erreur d''E/S dans le fichier {0} :"},
                {"not_consistent_encoding", "Les fichiers JSP n'ont pas tous le même schéma de code."},
                {"options", "où <options> comprend : "},                                
                {"no_file", "Fichier introuvable : {0}"},
                {"create_dir", "Création du répertoire : {0}"},
                {"app_root_undefined","Lorsque les fichiers JSP sont indiqués dans le chemin absolu, appRoot doit être indiqué."},
                {"no_res_provider", "Impossible de créer le fournisseur de ressource"},
                {"publishing", "Publication en cours ..."},
                {"bad_option","Erreur : option inconnue : {0}"},
                {"option_error", "Erreur de traitement de l'option :"},
                {"print_usage","imprimer ces informations de syntaxe"},
                {"error", "Erreur :"},
                {"file_msg", "Conversion du fichier : {0} "},
                {"implement", "interface mise en oeuvre"},
                {"publish_param", "Paramètres de publication"},
                {"encoding", "encodage des fichiers source"},                                                
                {"approot", "chemin à ajouter devant les fichiers d'application dans les directives include"},
                {"package", "nom de package pour la page JSP générée"},
                {"nothing_to_unpublish","Aucune publication à annuler"},
                {"parse_error","Erreur d''analyse dans {0} :"},
                {"bad_approot_notexist","Racine d''application non valide : {0} n''existe pas."},
                {"classpath", "classpath supplémentaire pour javac"},
                {"usage", "Syntaxe :"},
                {"no_outdir", "Impossible de créer le répertoire de sortie : {0}"},
                {"version", "Numéro de version d'Oracle JSP"},
                {"invalid_resolver", "Clause de résolution non valide :"},
                {"no_classloader", "Aucun classloader pour le schéma :"},
                {"bad_approot_notdir","Racine d''application non valide : {0} n''est pas un répertoire."},
                {"unpublish_error", "Erreur lors de l'annulation de la publication de JSP:"},
                {"verbose", "imprimer les étapes de conversion"},
                {"nothing_to_translate","Rien à convertir."},
                {"publish_succeeded","Publication réussie."},
                {"src_directory", "endroit où générer les fichiers source Java ou SQLJ"},
                {"context", "contexte de domaine WEB du servlet publié"},
                {"hotload", "charger directement le texte statique de JSP dans aurora vm"},
                {"directory", "endroit où placer les fichiers binaires générés"},                
                {"invalid_schema", "Schéma non valide :"},
                {"jsp_translate","{0} fichiers JSP convertis avec succès."},
                {"db_conn_error","Erreur dans la connexion de base de données :"},                                
                {"sqlj_option", "indiquer l'option SQLJ"},                
                {"help", "Entrez \"ojspc -help\" pour les options disponibles"},
                {"calling_loadjava_file","Appel de LoadJava pour le chargement du fichier :  "},
                {"many_globals", "Erreur : un seul fichier globals.jsa par conversion !"},
                {"nocompile", "ne pas compiler la source Java générée"},                
                {"servletname","nom du servlet JSP sous named_servlets "},
                {"debug","générer la correspondance de ligne pour le débogage"},
                {"bad_opt_list", "Liste d'options non valide ou incomplète"},
                {"cannot_find_jsp_b","dans le schéma"},
                {"cannot_find_jsp_a","Ressource JSP introuvable : "},
                {"no_jspfiles", "Fichiers JPS introuvables !"},
                {"virtualpath", "chemin virtuel du servlet publié"},
                {"calling_loadjava", "Appel de LoadJava pour la compilation et la résolution ..."},
                {"bad_outdir","Emplacement de sortie non valide : {0} n''est pas un répertoire !"},
                {"unpublish_param","Annuler la publication des paramètres :"},
                {"hotloaded","a été chargé directement."},
                {"publish_error","Erreur lors de la publication du servlet :"},
                {"extres","générer les fichiers de ressources externes pour les textes statiques"},
                {"no_sqlj","Classe de conversion SQLJ introuvable :"},
                {"bad_file","Fichier d''entrée non valide \"{0}\" : lecture impossible ou fichier inexistant !"}

  };

  /**
   * ListResourceBundle reads these rows into its lookup table the first time a key is requested. A
   * key absent from them is then sought in the parent bundle.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call, not a copy.
    return contents;
  }
}
