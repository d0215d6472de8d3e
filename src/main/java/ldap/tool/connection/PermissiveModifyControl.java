package ldap.tool.connection;

import com.novell.ldap.LDAPControl;

/**
 * Server control with the OID 1.2.840.113556.1.4.1413 and no value.
 */
public class PermissiveModifyControl extends LDAPControl {

  /**
   * Constructor
   *
   * @param isCritical
   *          <code>true</code> if this control is critical <code>false</code> otherwise
   */
  public PermissiveModifyControl(boolean isCritical) {
    // The control carries no value, so null is passed as the value bytes.
    super("1.2.840.113556.1.4.1413", isCritical, null);
  }
}
