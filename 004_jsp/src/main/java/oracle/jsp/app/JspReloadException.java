package oracle.jsp.app;

/**
 * Thrown when the application or page a request was bound to has been reloaded; the request is
 * then dispatched again.
 */
public class JspReloadException extends Exception
{
  /**
   * Carries no message; only its type matters.
   */
  public JspReloadException()
  {
    super();
  }
}
