/*
 * Holds the French texts for the JSP runtime messages, chosen by ResourceBundle.getBundle for a
 * French locale such as fr or fr_CA, with any key not present here looked up in the base
 * LocalStrings bundle.
 */
package oracle.jsp.app;

import java.util.ListResourceBundle;

/**
 * This class holds all the localized string required by the JSP
 * runtime support classes.
 */
public class LocalStrings_fr extends ListResourceBundle {

    /**
     * Doubled apostrophes, as in L''objet, are the MessageFormat escape for one apostrophe, so
     * they print as one only when the text goes through MessageFormat with its {0} argument; a
     * text read with plain getString keeps both characters. The slot numbers match the base
     * bundle, so in invalid_request {0} is the target name and {1} the repository name.
     */
    static final Object[][] contents = new Object[][] {
        { "racp_not_impl",
          "AddClassPath pour référentiel non mis en oeuvre actuellement" },
        { "bad_string",
          "L''objet {0} n''est pas une instance de type String valide" },
        { "not_sync",
          "Erreur JSP inattendue -- entrée non synchronisée." },
        { "pcp_not_impl",
          "AddClassPath pour fournisseur non mis en oeuvre actuellement" },
        { "compile_error_hdr",
          "Erreur de compilation :" },
        { "no_files_rep",
          "Le référentiel ne peut pas fournir de fichiers." },
        { "no_read",
          "Vous n''avez pas d''accès en lecture au fichier {0}" },
        { "no_param",
          "Paramètre de configuration obligatoire absent {0}" },
        { "no_path_root",
          "Impossible de déterminer la racine de chemin sous forme d'alias" },
        { "cannot_create_class",
          "Impossible d''instancier la classe {0}" },
        { "jsp_precompile_success",
          "a été compilé avec succès." },
        {"invalid_request",
          "Demande non valide. Non-concordance entre le nom cible en " +
          "majuscules et le nom de référentiel. Nom cible : {0} ; nom de " +
          "référentiel : {1}" },
        { "bad_lang",
          "Langage de scriptage non valide pour le compilateur configuré." },
        { "jsp_msg_hdr",
	  "Message runtime JSP" },
	{ "no_clspath",
	  "ClassPath est vide." },
	{ "bad_jar",
	  "{0} n''est ni un répertoire ni un fichier zip/jar, ou s''il est un fichier zip/jar, il est endommagé." },
	{ "cannot_load_class",
	   "Impossible de charger la classe {0}" },
	{ "bad_encoding",
	  "Impossible de convertir {0}, car l''encodage de {1} n''est pas pris en charge par JDK." },
        { "bad_sqlj",
	  "JSP exige une version invariante de SQLJ" },
	{ "no_server_root",
	  "Impossible de déterminer la racine de document du serveur" },
	{ "invalid_jsp_precompile_value",
	  "Valeur de paramètre jsp_precompile non valide" }, 
	{ "bad_rep",
	   "Le référentiel {0} n''existe pas !" }, 
        { "sqlj_error",
	  "Erreur de compilation SQLJ" },
        { "bad_file",
          "L''objet {0} n''est pas une instance de type File valide" }
    };

    /**
     * Returns the shared static table that ListResourceBundle turns into its lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
