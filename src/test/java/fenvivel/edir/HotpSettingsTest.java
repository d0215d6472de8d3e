/*
 * Checks that HotpSettings reads OTP attributes from an LDAP entry. The test adds a counter, a
 * digit count, an enabled flag and a binary login secret to the user entry. It then reads the
 * entry back with all user attributes and checks each getter.
 */
package fenvivel.edir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPModification;

import ldaputil.jobs.StandInDirectory;
import standin.DirectoryStandIn;

import org.junit.jupiter.api.Test;

class HotpSettingsTest {

    @Test
    void readsOtpSettingsOfAnEntry() throws Exception {
        StandInDirectory dir = new StandInDirectory();
        LDAPConnection lc = dir.conn;
        try {
            // All four attributes go in one modify request; the secret is added as bytes, not as a
            // string.
            lc.modify(DirectoryStandIn.USER_DN, new LDAPModification[] {
                    new LDAPModification(LDAPModification.ADD, new LDAPAttribute("sasOTPCounter", "12")),
                    new LDAPModification(LDAPModification.ADD, new LDAPAttribute("sasOTPDigits", "6")),
                    new LDAPModification(LDAPModification.ADD, new LDAPAttribute("sasOTPEnabled", "TRUE")),
                    new LDAPModification(LDAPModification.ADD, new LDAPAttribute("sASLoginSecret", "OATH\0 OTP Secret\0abc".getBytes("UTF-8")))});

            HotpSettings settings = new HotpSettings(lc.read(DirectoryStandIn.USER_DN, new String[] {"*"}));
            assertEquals(12, settings.getCounter());
            assertEquals(6, settings.getDigits());
            // No resync window attribute was added, so the getter is expected to report -1 for the
            // absent value.
            assertEquals(-1, settings.getReSyncWindow());
            assertTrue(settings.isEnabled());
            // Only presence of the secret is checked, not its content.
            assertTrue(settings.isOathSecretPresent());
        } finally {
            // Stopped in finally so a failed assertion still shuts the directory down.
            dir.stop();
        }
    }
}
