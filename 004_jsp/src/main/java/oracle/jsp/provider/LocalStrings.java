/*
 * Holds this package's message texts as a list resource bundle, looked up by key; the session
 * class loads it by name and formats bad_session with the session id through MessageFormat.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle
{
  public LocalStrings()
  {
  }
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  
  /**
   * Each row pairs a key with its text; a {n} in the text is replaced by the n-th formatting
   * argument.
   */
  static final Object[][] contents = 
  {
    {"no_ctx_path", "Unable to determine context path from the servlet context"},
    {"bad_root", "{0} not contained in {1}"},
    {"null_provider", "Provider path information not allowed to be null."},
    {"no_encoding", "Unexpected JSP I/O error: an UnsupportedEncodingException was caught but no encoding was provided"},
    {"bad_session", "Session {0} is invalid."},
    {"bad_request", "Invalid request object, unable to dispatch to requested JSP {0}"},
    {"no_jspservlet", "Cannot locate the JspServlet, unable to dispatch to requested JSP {0}"},
    {"no_real_path", "Unable to determine real path from the servlet context"}
  };
}
