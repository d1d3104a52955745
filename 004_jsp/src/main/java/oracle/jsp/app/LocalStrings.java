/*
 * Supplies the default-language message texts for the JSP runtime as a ListResourceBundle, which
 * the runtime loads through ResourceBundle.getBundle with the base name
 * oracle.jsp.app.LocalStrings; the suffixed bundles in this package override its entries for their
 * locales and fall back to it for any key they lack.
 */
package oracle.jsp.app;

import java.util.ListResourceBundle;

/**
 * This class holds all the localized string required by the JSP
 * runtime support classes.
 */
public class LocalStrings extends ListResourceBundle {

    /**
     * Each row is a key and its text; {0} and {1} are MessageFormat slots filled by callers that
     * format. The compiler reads some texts with getString and uses them as they are:
     * compile_error_hdr is joined straight to the file path, giving for example Errors
     * compiling:/app/page.java, with no space between them.
     */
    static final Object[][] contents = new Object[][] {
        { "racp_not_impl",
          "Repository based addClassPath not yet implemented" },
        { "bad_string",
          "Object {0} is not a valid \"String\" instance" },
        { "not_sync",
          "Unexpected Jsp error -- entry not synchronized." },
        { "pcp_not_impl",
          "Provider based addClassPath not yet implemented" },
        { "compile_error_hdr",
          "Errors compiling:" },
        { "no_files_rep",
          "Repository isn't capable of providing files." },
        { "no_read",
          "Don't have read access for file {0}" },
        { "no_param",
          "Missing required configuration parameter {0}" },
        { "no_path_root",
          "Could not determine aliased path root" },
        { "cannot_create_class",
          "Unable to instantiate class {0}" },
        { "jsp_precompile_success",
          "has been compiled succuessfully." },
        { "invalid_request",
          "Invalid request.  Mismatch between target capitalization " +
          "and repository name.  Target name is: {0} while repository " +
          "name is: {1}" },
        { "bad_lang",
          "Invalid scripting language for configured compiler." },
        { "jsp_msg_hdr",
	  "JSP Runtime Message" },
	{ "no_clspath",
	  "ClassPath is empty." },
	{ "bad_jar",
	  "{0} is not a directory or zip/jar file or if it's a zip/jar file then it is corrupted." },
	{ "cannot_load_class",
	   "Unable to load class {0}" },
	{ "bad_encoding",
	  "Unable to translate {0} because the {1} encoding is not supported in this JDK" },
        { "bad_sqlj",
	  "JSP requires a re-entrant version of SQLJ" },
	{ "no_server_root",
	  "Unable to determine the server's document root" },
	{ "invalid_jsp_precompile_value",
	  "Invalid jsp_precompile parameter value" }, 
	{ "bad_rep",
	  "Repository {0} does not exist!" }, 
        { "sqlj_error",
	  "SQLJ compilation error" },
        { "bad_file",
          "Object {0} is not a valid \"File\" instance" }
    };

    /**
     * ListResourceBundle calls this to build its key lookup, and the same static array comes back
     * on each call.
     */
    public Object[][] getContents() {
        return contents;
    }
}
