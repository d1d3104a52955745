package oracle.jsp.parse;

/**
 * JspParsePosition is used to keep track of parse position.
 *
 */

public class JspParsePosition implements Cloneable 
{
  /************************************************************************
   * Instance Variables
   ************************************************************************/

  public int lineNum;           /** Current source line number         ***/
  public String line;           /** Current source line                ***/


  /************************************************************************
   * Constructors
   ************************************************************************/

  /**
   * Default constructor
   */
  public JspParsePosition()
  {
  }



  /**
   * The argument order, line then number, is the reverse of the field order.
   */
  public JspParsePosition( String line, int lineNum ) {
      this.lineNum = lineNum;
      this.line = line;
  }


  /************************************************************************
   * Methods
   ************************************************************************/


  /**
   * Clear the parse position.
   */
  public void Clear()
  {
    lineNum = 0;
    // Clearing leaves an empty line rather than null.
    line    = "";
  }

  /**
   * clone
   * @return Cloned JspParsePosition object with deep copy
   */
  protected Object clone() throws CloneNotSupportedException, OutOfMemoryError
  {
    JspParsePosition pp;
     
    // super.clone copies the fields shallowly. The line string is then copied into a new String
    // object.
    pp = (JspParsePosition) super.clone();
    if (pp != null && line != null) {
      pp.line = new String(line);
    }
    return pp;
  }
  
}
