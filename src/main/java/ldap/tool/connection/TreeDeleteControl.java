package ldap.tool.connection;

import com.novell.ldap.LDAPControl;

/**
 * Tree delete server control (OID 1.2.840.113556.1.4.805) with no value:
 * a delete operation that deletes an entire subtree.
 */
public class TreeDeleteControl extends LDAPControl {

  /**
   * Constructor
   *
   * @param isCritical
   *          <code>true</code> if this control is critical <code>false</code> otherwise
   */
  public TreeDeleteControl(boolean isCritical) {
    // No value is sent; only the OID and the criticality flag identify the request.
    super("1.2.840.113556.1.4.805", isCritical, null);
  }
}
