/*
 * Supplies the French texts for the tag error messages as a list-based resource bundle. The
 * bundles for the other locales use the same keys, so a lookup by key gets the text for the chosen
 * locale.
 */
package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_fr extends ListResourceBundle {
  /**
   * Returns a list of the resources in this resource bundle.
   * Each resource consists of a key/data pair.
   */
  public Object[][] getContents() {
    // Returns the shared static table itself, not a copy.
    return contents;
  }
  /**
   * Each row pairs a message key with its French text.
   */
  static final Object[][] contents = 
  {
    {"when_outside_choose" , "la balise when doit être à l'intérieur de la balise choose"},
    {"invalid_in_attr" , "Attribut 'in' non valide dans l'énumération foreach"},
    {"invalid_jml_type" , "Type jml non valide"},
    {"io_error" , "Erreur d'E/S inattendue"},
    {"otherwise_outside_choose" , "la balise otherwise doit être à l'intérieur de la balise choose"},
    {"invalid_scope" , "Etendue indiquée (scope) non valide"},
    {"cant_set_value" , "Erreur lors de la définition de la valeur de la variable jml"},
    {"error_stylesheet" , "Erreur lors de l'application de la feuille de style"}  };
  }
