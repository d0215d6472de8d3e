/*
 * Writes a HotpSecret into a directory entry through an NMAS login-data manager built on the given
 * LDAP connection, under the fixed label and login secret type list. The connection is required at
 * construction, and storeSecret rejects an empty DN or a missing secret before any directory call.
 */
package fenvivel.edir;

import com.novell.ldap.LDAPConnection;
import com.novell.security.nmas.mgmt.LoginDataJLdapTransport;
import com.novell.security.nmas.mgmt.NMASLoginDataException;
import com.novell.security.nmas.mgmt.NMASLoginDataMgr;

public class HotpSecretWriter {
  private final NMASLoginDataMgr loginDataManager;
  private final int[] loginSecretTypes = { 7 };
  private final String oathSecretLabel = "OATH OTP Secret";

  public HotpSecretWriter(final LDAPConnection lc) {
      if (lc == null)
        throw new NullPointerException("lc must not be null");

      this.loginDataManager = new NMASLoginDataMgr (new LoginDataJLdapTransport (lc));
  }

  public void storeSecret(final String targetDN, final HotpSecret hotpSecret) throws NMASLoginDataException {
    if (targetDN == null || targetDN.isEmpty())
      throw new IllegalArgumentException ("targetDN must not be null/empty");
    if (hotpSecret == null)
      throw new IllegalArgumentException("hotpSecret must not be null");

    // The stored value is the hex text as bytes (40 ASCII bytes), not the raw 20-byte secret.
    this.loginDataManager.putLoginSecret ("", targetDN, this.loginSecretTypes, this.oathSecretLabel, hotpSecret.getHexSecretBytes());
  }
}
