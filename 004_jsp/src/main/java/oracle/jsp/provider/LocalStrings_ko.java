/*
 * Korean message table chosen by ResourceBundle.getBundle for any Korean locale, written with
 * Unicode escapes so the source stays plain ASCII.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

public class LocalStrings_ko extends ListResourceBundle
{
  /**
   * These escapes use upper-case hex digits, which the compiler reads the same as lower-case; the
   * key column and the {0} and {1} placeholders are plain text that must not be escaped or
   * translated.
   */
  static final Object[][] contents = 
  {
    {"no_ctx_path",  "Servlet \uCEE8\uD14D\uC2A4\uD2B8\uC5D0\uC11C \uCEE8\uD14D\uC2A4\uD2B8 \uACBD\uB85C\uB97C \uD655\uC778\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {"bad_root",  "{0}\uC774(\uAC00) {1}\uC5D0 \uD3EC\uD568\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
    {"null_provider",  "\uC81C\uACF5\uC790 \uACBD\uB85C \uC815\uBCF4\uB294 \uB110\uC774 \uB420 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {"no_encoding",  "\uC608\uC0C1\uCE58 \uBABB\uD55C JSP I/O \uC624\uB958: UnsupportedEncodingException\uC774 \uBC1C\uC0DD\uD588\uC73C\uB098 \uC554\uD638\uD654\uAC00 \uC81C\uACF5\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
    {"bad_session",  "{0} \uC138\uC158\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."},
    {"bad_request",  "\uBD80\uC801\uD569\uD55C \uAC1D\uCCB4 \uC694\uCCAD\uC785\uB2C8\uB2E4. \uC694\uCCAD\uB41C JSP {0}\uC744(\uB97C) \uCC98\uB9AC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {"no_jspservlet",  "JspServlet \uC704\uCE58\uB97C \uD655\uC778\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC694\uCCAD\uB41C JSP {0}\uC744(\uB97C) \uCC98\uB9AC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {"no_real_path",  "Servlet \uCEE8\uD14D\uC2A4\uD2B8\uC5D0\uC11C \uC2E4\uC81C \uACBD\uB85C\uB97C \uD655\uC778\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
  };

  /**
   * Hands the table itself to ListResourceBundle, which builds its lookup map from it.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
