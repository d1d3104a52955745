/*
 * Default English message table, which the tag classes look up by key through
 * ResourceBundle.getBundle on this base name.
 */
package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle
{
  /**
   * Returns the shared static table itself; ListResourceBundle reads it to build its key lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * All of the strings that need to be localized are in this table.
   */
  static final Object[][] contents = {
    {"when_outside_choose", "when tag must be inside choose tag"},
    {"invalid_in_attr", "Invalid 'in' attribute in foreach enumeration"},
    {"invalid_jml_type", "Invalid jml type"},
    {"io_error", "unexpected IO error"},
    {"otherwise_outside_choose","otherwise tag must be inside choose tag"},
    {"invalid_scope", "Invalid scope specified"},
    {"cant_set_value", "Error setting value for jml variable"},
    {"error_stylesheet", "Error applying stylesheet"}
  };
}
