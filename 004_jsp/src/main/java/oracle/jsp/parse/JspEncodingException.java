package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Indicates that the specified encoding is different than expected.
 */
public class JspEncodingException extends JspParseException {
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  /* The encoding that was found on the page */
  private String                specifiedEncoding ;

  /* The at-translate-time determined encoding */
  private String                expectedEncoding;

  public JspEncodingException(JspParseState jpps,
                              String           expectedEnc,
                              String           specifiedEnc)
  {    
    // The message is built from the bundle's "encoding_mismatch" pattern, with the expected
    // encoding as argument 0 and the specified one as argument 1.
    super(jpps,
          MessageFormat.format(
              msgs.getString("encoding_mismatch"),
              expectedEnc, specifiedEnc));
    expectedEncoding = expectedEnc;
    specifiedEncoding = specifiedEnc;
  }

  public String getSpecifiedEncoding() {
    return specifiedEncoding;
  }
  public String getExpectedEncoding() {
    return expectedEncoding;
  }
}
