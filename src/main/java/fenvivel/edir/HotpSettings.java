/*
 * Reads a fixed set of HOTP attributes from one LDAP entry, all in the constructor, into final
 * fields that the getters return unchanged. Missing numeric attributes become -1 and a missing
 * enabled flag becomes false, so callers cannot tell an absent value from an explicit one of those
 * values. Secret presence is found by scanning the entry's sASLoginSecret values for the OATH
 * label.
 */
package fenvivel.edir;

import com.novell.ldap.LDAPEntry;

import ldap.tools.LdapUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Container class for the NMAS + HOTP related edir settings
 */
public final class HotpSettings {
  private static final Logger log = LoggerFactory.getLogger("main.edir.HOTP");
  /**
   * Names of the HOTP related attributes
   */
  private final String[] otpAttributeNames = {
      "sasOTPCounter, sasOTPDigits, sasOTPEnabled, sasOTPReSync, sASLoginSecret"
  };
  private final String dn;
  private final boolean oathSecretPresent;
  private final int counter;
  private final int digits;
  private final boolean enabled;
  private final int reSyncWindow;
  private final LDAPEntry entry;

  public HotpSettings(LDAPEntry le) {
    if (le == null)
      throw new NullPointerException("HOTP constructor: le must not be null");
    // Must be assigned before the read helpers run, since they all read this.entry.
    this.entry = le;

    this.dn = le.getDN();

    this.counter = readIntAttribute("sasOTPCounter");
    this.digits = readIntAttribute("sasOTPDigits");
    this.reSyncWindow = readIntAttribute("sasOTPReSync");
    this.enabled = readBooleanAttribute("sasOTPEnabled");
    this.oathSecretPresent = scanLoginSecrets();
  }

  private int readIntAttribute(final String attributeName) {
    assert attributeName != null;

    String value = LdapUtil.getAttributeValue(this.entry, attributeName);
    if (value == null)
      return -1;
    // A non-numeric value makes Integer.valueOf throw NumberFormatException, which escapes the
    // constructor.
    return Integer.valueOf(value);
  }

  private boolean readBooleanAttribute(final String attributeName) {
    assert attributeName != null;

    String value = LdapUtil.getAttributeValue(this.entry, attributeName);
    if (value == null)
      return false;
    // Boolean.valueOf gives true only for "true" in any letter case; any other text reads as
    // false.
    return Boolean.valueOf(value);
  }

  private boolean scanLoginSecrets() {
    String[] loginSecrets = LdapUtil.getAttributeValues(this.entry, "sASLoginSecret");
    for (String s2 : loginSecrets) {
      // NUL characters are stripped before matching, so a label stored with NULs between its
      // characters still matches.
      String s3 = s2.replaceAll("\0", "");
      if (s3.contains("OATH OTP Secret"))
        return true;
    }
    return false;
  }
  public int getCounter() {
    return this.counter;
  }

  public int getDigits() {
    return this.digits;
  }

  public int getReSyncWindow() {
    return this.reSyncWindow;
  }

  public boolean isOathSecretPresent() {
    return this.oathSecretPresent;
  }

  public boolean isEnabled() {
    return this.enabled;
  }
}
