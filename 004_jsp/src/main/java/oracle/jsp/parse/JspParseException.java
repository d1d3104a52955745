package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * JspParseException thrown by the parser, the class that emits the servlet .java
 * file, and the compiler
 *
 * <br><br><b>Note</b> This class IS NOT part of the JavaServer Pages
 * specification, and is instead specific to this implementation.
 *
 */

public class JspParseException extends Exception
{
  private static final String MSG_FILE =
    "oracle.jsp.parse.LocalStrings"; 

  private static ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);



  /************************************************************************
   * Instance Variables
   ************************************************************************/
  public int lineNum;           /** Line number at error                  */

  public String errorLine;      /** Line with error on it                 */


  /************************************************************************
   * Constructors
   ************************************************************************/

  /**
   * Constructor 
   * @param parseState   used to initialize error information
   * @param msg          error message
   */
  public JspParseException(JspParseState parseState, String msg)
  {
    super( msg );
    	  

    // Store away the line number and line contents at error
    lineNum   = parseState.position.lineNum;
    // parseState.position must be non-null, or this constructor throws NullPointerException.
    errorLine = parseState.position.line;    
  }

  /**
   * Constructor 
   * @param lineNum      line number at error
   * @param errorLine    line at error
   * @param msg          error message
   */
  public JspParseException(int lineNum, String errorLine, String msg)
  {
    super( msg );

    // Store away the line number and line contents at error
    this.lineNum    = lineNum;
    this.errorLine  = errorLine;    
  }
  
  // Constructor that takes a JspParsePosition
  public JspParseException( JspParsePosition pos, String msg ) {
    super( msg );

    // Store away the line number and line contents at error
    this.lineNum = pos.lineNum;
    this.errorLine = pos.line;
  }

  /************************************************************************
   * Methods
   ************************************************************************/

  /**
   * Return the line number (internal to JSP page) where the exception occured
   * @return line number
   */
  public int getLineNumber()
  {
    return lineNum;  
  }

  /**
   * Return the line (internal to JSP page) where the exception occured
   * @return line (minus any terminating newline characters)
   */
  public String getErrorLine()
  {
    // A missing line is reported as an empty string, never null.
    if( errorLine == null ) {
      return( "" );
    }
    String s = errorLine;
    // Only one trailing line ending is removed. For example, "abc\r\n" becomes "abc", while a lone
    // trailing "\r" is kept.
    if( s.endsWith( "\r\n" ))
      s = s.substring( 0, s.length() - 2 );
    else if( s.endsWith( "\n" ))
      s = s.substring( 0, s.length() - 1 );

    return( s );
  }
  
  public String getErrorMessage() {
    // This returns the bare message, without the line header that getMessage adds.
    return super.getMessage();
  }
  
  public String getMessage() {
    // The line number is passed as a string so MessageFormat does not apply locale digit grouping.
    // For example, 1234 stays "1234", not "1,234". The header line comes first, then error_hdr
    // followed by the bare message.
    return MessageFormat.format( msgs.getString( "error_line_hdr" ), Integer.toString(lineNum),getErrorLine() )
      + "\n" + msgs.getString( "error_hdr" ) + super.getMessage();
  }
  
  public String getParentMsg() {
    return super.getMessage();
  }
}
