/*
 * Default text for JspServlet's error page and log messages; locale-specific bundles fall back to
 * it for any key they lack.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle
{
  /**
   * MessageFormat fills the {0} of cannot_reload_page with the escaped request URI, so an
   * apostrophe added to that entry must be doubled.
   */
  final static Object[][] contents  = {
    {"cannot_reload_page", "<br>Unable to reload page: {0} because not at " +
     "top level.<br> Please resend request."},
    {"exception_hdr", "Exception:"},
    {"requestURI_hdr", "Request URI:"},
    {"cannot_dispatch_page", "JspServlet: unable to dispatch to requested " +
     "page: "},
    {"bad_encoding",  "Invalid encoding specified, expecting {0}, got {1}."},
    {"jspError_hdr", "JSP Error:" }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
