/*
 * Checked exception that carries only its message, so callers must catch or declare it.
 */
package oracle.CartridgeServices;

public class CountException extends Exception
{
  public CountException(String message)
  {
    super(message);
  }
}
