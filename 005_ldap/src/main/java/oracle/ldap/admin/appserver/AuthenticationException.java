/*
 * Checked exception that authenticateUser throws with the invalid-password message when the
 * passwords differ.
 */
package oracle.ldap.admin.appserver;

public class AuthenticationException extends Exception {
  public AuthenticationException(final String message) {
    super(message);
  }
}
