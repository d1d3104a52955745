/*
 * Default English messages for the runtime package's LocalStrings bundle, covering JspWriter
 * buffer and stream errors and failed include or forward actions; the keys are the lookup names
 * callers pass to the bundle.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle {
   /**
    * Six patterns, all about include or forward, carry a {0} slot for one argument; the others are
    * plain text with no placeholders.
    */
   static final Object [][] contents = {
      {"bad_flush", "Flush not allowed, JspWriter has been closed."},
      {"buffer_over", "JspWriter Buffer overflow" },
      {"exception_hdr", "Exception:" },
      {"buffer_written", "Unable to clear JspWriter buffer, data already written to stream."},
      {"no_response", "JspWriter missing required response object."},
      {"bad_include_url", "Include {0} failed: can only include a JSP or HTML page."},
      {"write_failed", "JspWriter.write failed, JspWriter was previously closed."},
      {"forward_failed", "Forward {0} failed: forward not supported in pre-servlet 2.1 environments"},
      {"bad_forward_mime", "Forward {0} failed: can't forward to this mime-type."},
      {"bad_forward_url", "Forward {0} failed: can only forward to a JSP or HTML page."},
      {"print_failed", "JspWriter.print failed, JspWriter was previously closed."},
      {"no_page_path", "Unable to determine page path."},
      {"bad_include_mime", "Include {0} failed: include unsupported for this mime-type."},
      {"include_failed", "Include {0} failed: include not supported in pre-servlet 2.1 environments"},
      {"no_events", "Can't run JSP applications with scripted events in this environment because servlet runner doesn't support servlet 2.1 interfaces." }
    };
  /**
   * ListResourceBundle calls this to build its lookup table, so the keys must be unique strings
   * and every row a two-element pair.
   */
  public Object [][] getContents() {
    return contents;
  }
}
