/*
 * Holds the Spanish texts for Spain, named with both language and country;
 * ResourceBundle.getBundle picks it for the es_ES locale or a variant of it, while another Spanish
 * locale, for example es_MX, finds no es bundle here and ends at the default locale's bundle or
 * the base LocalStrings.
 */
package oracle.jsp.app;

import java.util.ListResourceBundle;

/**
 * This class holds all the localized string required by the JSP
 * runtime support classes.
 */
public class LocalStrings_es_ES extends ListResourceBundle {

    /**
     * Each pair keeps the base key so that it overrides that key's English text; the compiler
     * reads compile_error_hdr and places the source path right after it, so Errores de
     * compilación: ends with its colon and the path follows without a space.
     */
    static final Object[][] contents = new Object[][] {
        { "racp_not_impl",
          "addClassPath basado en el repositorio todavía no implantado" },
        { "bad_string",
          "El objeto {0} no es una instancia de \"Cadena\" válida" },
        { "not_sync",
          "Error Jsp inesperado: entrada no sincronizada." },
        { "pcp_not_impl",
          "addClassPath basado en el proveedor todavía no implantado" },
        { "compile_error_hdr",
          "Errores de compilación:" },
        { "no_files_rep",
          "El repositorio no puede proporcionar ficheros." },
        { "no_read",
          "No dispone de acceso de lectura para el fichero {0}" },
        { "no_param",
          "Falta el parámetro de configuración necesario {0}" },
        { "no_path_root",
          "No se ha podido determinar la raíz de la ruta con alias" },
        { "cannot_create_class",
          "No se ha podido instanciar la clase {0}" },
        { "jsp_precompile_success",
          "se ha compilado correctamente." },
        {"invalid_request",
          "Solicitud no válida. Las mayúsculas del destino no coinciden" +
          " con el nombre del repositorio. El nombre del destino es:" +
          " {0} mientras que el nombre del repositorio es: {1}" },
        { "bad_lang",
          "El lenguaje de ficheros de comandos no es válido para el compilador configurado." },
        { "jsp_msg_hdr",
	  "Mensaje de Ejecución de JSP" },
	{ "no_clspath",
	  "ClassPath está vacía." },
	{ "bad_jar",
	  "{0} no es un directorio o un fichero zip/jar o, si es un fichero zip/jar, está corrupto." },
	{ "cannot_load_class",
	   "No se ha podido cargar la clase {0}" },
	{ "bad_encoding",
	  "No se ha podido traducir {0} porque la codificación {1} no está soportada en este JDK" },
        { "bad_sqlj",
	  "JSP necesita una versión reentrante de SQLJ" },
	{ "no_server_root",
	  "No se ha podido determinar la raíz del documento del servidor" },
	{ "invalid_jsp_precompile_value",
	  "El valor del parámetro jsp_precompile no es válido" }, 
	{ "bad_rep",
	  "El repositorio {0} no existe." }, 
        { "sqlj_error",
	  "Error de compilación de SQLJ" },
        { "bad_file",
          "El objeto {0} no es una instancia de \"Fichero\" válida" }
   };

    /**
     * Gives ListResourceBundle this same static table each time it is asked.
     */
    public Object[][] getContents() {
        return contents;
    }
}
