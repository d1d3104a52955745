/*
 * Supplies the default English text for the command-line messages, errors and option help of the
 * JSP translation and publishing tool, as a ListResourceBundle. ResourceBundle.getBundle finds it
 * under the base name oracle.jsp.tools.LocalStrings. It is used when no locale suffix matches, and
 * it is the parent of the _de, _es_ES and _fr bundles, so any key one of them lacks is answered
 * from here. The pairs live in one static array, which ListResourceBundle reads through
 * getContents on the first lookup. Values holding {0} are MessageFormat patterns whose first
 * argument fills that slot.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * Every key of the localized bundles in this package also appears here. A key missing from the
 * whole bundle chain makes getObject or getString throw MissingResourceException.
 */
public class LocalStrings extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle by reflection, which needs this public no-argument
   * constructor; it does nothing because all content comes from getContents.
   */
  public LocalStrings()
  {
  }

  /**
   * Each row is a {key, value} pair with a String key, and lookups go by key, so row order does
   * not matter. For example, the row {"jsp_translate", "{0} JSP files translated successfully."}
   * formatted with the argument 3 gives "3 JSP files translated successfully.". Values ending in a
   * space, such as cannot_find_jsp_a, keep that space so text placed after them stays separated.
   */
  static final Object[][] contents = 
  {
      {"javac_msg", "Compiling Java file: {0}"},
                {"schema", "schema where to load translated code"},
                {"sqlj_msg","SQLJ: Processing file: {0}"},
                {"loadjava_exception","LoadJava exception:"},
                {"extend", "class extended"},
                {"file_path", "File path is: {0} "},                
                {"file_io_err", "I/O error for file {0}:"},
                {"not_consistent_encoding", "Not all jsp files are in the same encoding scheme."},
                {"options", "where <options> includes: "},
                {"no_file", "File not found: {0}"},
                {"print_version", "Oracle JSP Translator Release:"},
                {"create_dir", "Creating directory: {0}"},
                {"app_root_undefined","When jsp files are specified in absolute path, appRoot must be specified."},
                {"no_res_provider", "Unable to create resource provider"},
                {"publishing", "Now publishing ..."},
                {"bad_option","Error: Unknown option: {0}"},
                {"print_desc","Publishes a JSP by name in the context:"},
                {"option_error", "Error processing option:"},
                {"print_usage","print this usage information"},
                {"error", "Error:"},
                {"file_msg", "Translating file: {0} "},
                {"implement", "interface implemented"},
                {"publish_param", "Publish parameters:"},
                {"encoding", "encoding of source files"},                
                {"approot", "path to prepend to application relative files in include directives"},
                {"package", "package name for generated JSP page"},
                {"print_unpublish_desc","Remove the JSP from the NameSpace:"},
                {"nothing_to_unpublish","Nothing to unpublish"},
                {"parse_error","Parse error in {0}:"},
                {"bad_approot_notexist","Invalid application root: {0} does not exist!"},
                {"classpath", "extra classpath for javac"},
                {"usage", "Usage:"},
                {"no_outdir", "Could not create output directory: {0}"},
                {"version", "Oracle JSP Version number"},
                {"invalid_resolver", "Invalid resolver:"},
                {"no_classloader","No classloader for schema:"},
                {"bad_approot_notdir","Invalid application root: {0} is not a directory!"},
                {"unpublish_error","Error in unpublishing JSP:"},
                {"verbose", "print translation steps"},
                {"nothing_to_translate","Nothing to translate."},
                {"publish_succeeded","Publish succeeded."},
                {"src_directory", "where to generate Java or SQLJ source files"},
                {"context", "web domain context for published servlet"},
                {"hotload", "hotload the static text in JSP into aurora vm"},
                {"directory", "where to place generated binaries"},                
                {"invalid_schema","Invalid schema:"},
                {"jsp_translate","{0} JSP files translated successfully."},
                {"db_conn_error","Error in database connection:"},
                {"stateless", "mark JSP as stateless for mod8i optimization"},
                {"sqlj_option", "specify SQLJ option"},                
                {"help", "Type \"ojspc -help\" for available options"},
                {"calling_loadjava_file","Calling LoadJava to load file:  "},
                {"many_globals", "Error: Only one globals.jsa per translation!"},
                {"nocompile", "do not compile the generated Java source"},
                {"servletname","name of JSP servlet under named_servlets "},
                {"debug","generate line map for debugging"},
                {"bad_opt_list", "Invalid or incomplete options list"},
                {"cannot_find_jsp_b","in schema "},
                {"cannot_find_jsp_a","Cannot find JSP resource: "},
                {"no_jspfiles", "No jsp files found!"},
                {"virtualpath", "virtual path for published servlet"},
                {"calling_loadjava", "Calling LoadJava to compile and resolve ..."},
                {"bad_outdir","Invalid output location: {0} is not a directory!"},
                {"unpublish_param","Unpublish parameters:"},
                {"hotloaded","has been hotloaded."},
                {"publish_error","Error in publishing servlet:"},
                {"extres","generate external resource files for static texts"},
                {"no_sqlj","SQLJ translator class not found:"},
                {"bad_file","Invalid input file \"{0}\": cannot read or does not exist!"}
  };

  /**
   * ListResourceBundle calls this and copies the pairs into its own lookup table the first time a
   * key is requested. A null key or value in the array fails at that point with a
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this class
    // hands ListResourceBundle the same rows.
    return contents;
  }
}
