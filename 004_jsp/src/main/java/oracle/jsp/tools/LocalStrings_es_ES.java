/*
 * Supplies Spanish text for the message and option-help keys of the base LocalStrings bundle, as a
 * ListResourceBundle subclass. The _es_ES suffix ties it to language es with country ES: getBundle
 * reaches it for es_ES, while a request for plain es lists only an _es bundle and the base as
 * candidates, so this class is not found that way. The parent LocalStrings answers the keys
 * missing here (print_version, print_desc, print_unpublish_desc and stateless) in English. The {0}
 * slots sit in the same keys as in the base, so callers pass one argument list to any bundle.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * Keys must stay exactly equal to the base keys. A changed key would only add an unused entry
 * here, and the English text would still be shown for the original key.
 */
public class LocalStrings_es_ES extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle needs this public no-argument constructor to create the bundle by
   * reflection; nothing else is set up here.
   */
  public LocalStrings_es_ES()
  {
  }

  /**
   * Rows are {key, value} pairs looked up by key, so their order is free. For example, bad_file
   * formatted with a.jsp gives: Fichero de entrada no válido "a.jsp": No se puede leer o no
   * existe. Accented letters such as á and ó are stored directly in the source, so it has to be
   * compiled with the encoding it was saved in.
   */
  static final Object[][] contents = 
  {
      {"javac_msg", "Compilando el fichero Java: {0}"},
                {"schema", "esquema en el que se carga el código traducido"},
                {"sqlj_msg","SQLJ: Procesando el fichero: {0}"},
                {"loadjava_exception","Excepción de LoadJava:"},                
                {"extend", "clase ampliada"},
                {"file_path", "La ruta del fichero es: {0} "},                                
                {"file_io_err", "Error de E/S para el fichero {0}:"},
                {"not_consistent_encoding", "No todos los ficheros JSP están en el mismo esquema de codificación."},
                {"options", "donde <options> incluye: "},                
                {"no_file", "No se ha encontrado el fichero: {0}"},
                {"create_dir", "Creando el directorio: {0}"},
                {"app_root_undefined","Si se especifican ficheros JSP en una ruta absoluta, se debe especificar appRoot."},
                {"no_res_provider", "No se ha podido crear el proveedor de recursos"},
                {"publishing", "Publicando ..."},
                {"bad_option","Error: Opción desconocida: {0}"},
                {"option_error", "Error al procesar la opción:"},
                {"print_usage","imprimir esta información de uso"},
                {"error", "Error:"},
                {"file_msg", "Traduciendo el fichero: {0} "},
                {"implement", "interfaz implantada"},
                {"publish_param", "Parámetros de Publicación:"},
                {"encoding", "codificación de ficheros de origen"},                                
                {"approot", "ruta para anteponer a los ficheros relativos de la aplicación en directivas de inclusión"},
                {"package", "nombre de paquete para la página de JSP generada"},
                {"nothing_to_unpublish","No hay nada cuya publicación anular"},
                {"parse_error","Error de análisis en {0}:"},
                {"bad_approot_notexist","Raíz de la aplicación no válida: no existe {0}."},
                {"classpath", "classpath adicional para javac"},
                {"usage", "Sintaxis:"},
                {"no_outdir", "No se ha podido crear el directorio de salida: {0}"},
                {"version", "Número de Versión de Oracle JSP"},
                {"invalid_resolver", "Sistema de resolución no válido:"},
                {"no_classloader", "No hay classloader para el esquema:"},
                {"bad_approot_notdir","Raíz de la aplicación no válida: {0} no es un directorio."},
                {"unpublish_error", "Error al anular la publicación de JSP:"},
                {"verbose", "imprimir pasos de traducción"},
                {"nothing_to_translate","No hay nada que traducir."},
                {"publish_succeeded","Publicación correcta."},
                {"src_directory", "ubicación en la que se generan los ficheros de origen Java o SQLJ"},
                {"context", "contexto de dominio Web para el servlet publicado"},
                {"hotload", "cargar en caliente el texto estático de JSP en Aurora VM"},
                {"directory", "ubicación de los binarios generados"},                
                {"invalid_schema", "Esquema no válido:"},
                {"jsp_translate","{0} ficheros de JSP traducidos correctamente."},
                {"db_conn_error","Error de conexión con la base de datos:"},                
                {"sqlj_option", "especificar opción SQLJ"},                
                {"help", "Escriba \"ojspc -help\" para ver las opciones disponibles"},
                {"calling_loadjava_file","Llamando a LoadJava para cargar el fichero:  "},
                {"many_globals", "Error: Sólo un globals.jsa por traducción."},
                {"nocompile", "no compilar el origen Java generado"},
                {"servletname","nombre del servlet de JSP en named_servlets "},
                {"debug","generar correspondencia de líneas para depuración"},
                {"bad_opt_list", "Lista de opciones no válida o incompleta"},
                {"cannot_find_jsp_b","en el esquema "},
                {"cannot_find_jsp_a","No se ha encontrado el recurso JSP: "},
                {"no_jspfiles", "No se han encontrado ficheros JSP."},
                {"virtualpath", "ruta virtual para el servlet publicado"},
                {"calling_loadjava", "Llamando a LoadJava para compilar y resolver ..."},
                {"bad_outdir","Ubicación de salida no válida: {0} no es un directorio."},
                {"unpublish_param","Parámetros de Anulación de Publicación:"},
                {"hotloaded","se ha cargado en caliente."},
                {"publish_error","Error al publicar el servlet:"},
                {"extres","generar ficheros de recursos externos para textos estáticos"},
                {"no_sqlj","No se ha encontrado la clase de traductor de SQLJ:"},
                {"bad_file","Fichero de entrada no válido \"{0}\": No se puede leer o no existe."}

  };

  /**
   * ListResourceBundle calls this to build its key table on first use. Lookups that miss in these
   * rows continue in the parent bundle.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array rather than a copy.
    return contents;
  }
}
