package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

/**
 * Italian messages for the JML tag library; same keys as every other LocalStrings bundle in this
 * package.
 */
public class LocalStrings_it extends ListResourceBundle {
  /**
   * Returns a list of the resources in this resource bundle.
   * Each resource consists of a key/data pair.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is a key/message pair; a key absent here is looked up in the parent bundle.
   */
  static final Object[][] contents = 
  {
    {"when_outside_choose" , "la tag when deve essere all'interno della tag choose"},
    {"invalid_in_attr" , "Attributo 'in' non valido nell'enumerazione foreach"},
    {"invalid_jml_type" , "Tipo jml non valido"},
    {"io_error" , "errore IO imprevisto"},
    {"otherwise_outside_choose" , "la tag otherwise deve essere all'interno della tag choose"},
    {"invalid_scope" , "Ambito specificato non valido"},
    {"cant_set_value" , "Errore durante l'impostazione del valore per la variabile jml"},
    {"error_stylesheet" , "Errore durante l'applicazione del foglio di stile"}  };
  }
