/*
 * German message table with the same keys as the default bundle. ResourceBundle picks it for
 * German locales, and any key not found here falls back to the default LocalStrings table.
 */
package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the shared static table that ListResourceBundle reads for its lookups.
    return contents;
  }

  /**
   * All of the strings that need to be localized are in this table.
   */
  static final Object[][] contents = {
    {"when_outside_choose", "When-Tag muss in Choose-Tag enthalten sein"},
    {"invalid_in_attr", "Ungültiges Attribut 'in' in foreach-Aufzählung"},
    {"invalid_jml_type", "Ungültiger jml-Typ"},
    {"io_error", "Unerwarteter E/A-Fehler"},
    {"otherwise_outside_choose","Sonst muss Tag in Choose-Tag enthalten sein"},
    {"invalid_scope", "Ungültiger Geltungsbereich angegeben"},
    {"cant_set_value", "Fehler beim Festlegen von Wert für jml-Variable"},
    {"error_stylesheet", "Fehler beim Anwenden von Dokumentvorlage"}
  };
}
