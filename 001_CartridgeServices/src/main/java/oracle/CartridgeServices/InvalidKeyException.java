/*
 * Checked exception whose only content is the message passed to Exception; callers must catch or
 * declare it.
 */
package oracle.CartridgeServices;

public class InvalidKeyException extends Exception
{
  public InvalidKeyException(String message)
  {
    super(message);
  }
}
