/*
 * Default messages for JspRunner, used when no locale-specific class matches; each {0} receives
 * the class name through MessageFormat, while pre_2.1 is read unformatted.
 */
package oracle.jsp.runner;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle {
   static final Object [][] contents = {
      {"cannot_create_class", "Unable to instantiate class {0}" },
      {"bad_class_access", "Illegal access to class {0}" },
      {"cannot_load_class", "Unable to load class {0}" },
      {"pre_2.1", "JspRunner: Requires version servlet 2.1 or greater. Pre-2.1 servlet interfaces detected." }
    };
  public Object [][] getContents() {
    return contents;
  }
}
