package oracle.jsp.parse;

/**
 * Thrown by a parse tag when it cannot write its Java code.
 */
public class JspEmitException extends Exception
{
  /**
   * Checked, so every emit method along the tree must declare it.
   */
  public JspEmitException(String msg)
  {
    super(msg);
  }
}
