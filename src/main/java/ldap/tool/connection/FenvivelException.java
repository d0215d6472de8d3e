package ldap.tool.connection;

/**
 * Checked exception that carries only a message, with no cause.
 */
public class FenvivelException extends Exception {

  public FenvivelException(String message) {
    super(message);
  }

}
