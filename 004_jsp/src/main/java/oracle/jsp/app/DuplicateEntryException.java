package oracle.jsp.app;

/**
 * An exception class for error handling when an attempt is made to insert
 * an object into a hashtable by the same key.
 */

public class DuplicateEntryException extends Exception {

  /**
   * Carries only a message describing the duplicate key.
   */
  public DuplicateEntryException(String message) {
    super(message);
  }

}
