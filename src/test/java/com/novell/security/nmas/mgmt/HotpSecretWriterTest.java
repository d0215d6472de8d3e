package com.novell.security.nmas.mgmt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;

import org.junit.jupiter.api.Test;

import fenvivel.edir.HotpSecret;
import fenvivel.edir.HotpSecretWriter;
import fenvivel.edir.HotpSettings;
import ldaputil.jobs.StandInDirectory;
import standin.DirectoryStandIn;
import standin.PasswordOperations;

class HotpSecretWriterTest {

    @Test
    void storedSecretCanBeReadBack() throws Exception {
        StandInDirectory dir = new StandInDirectory(new PasswordOperations());
        LDAPConnection lc = dir.conn;
        try {
            for (String user : new String[] { DirectoryStandIn.USER_DN, "cn=asmith,ou=users,o=acme" }) {
                HotpSecret secret = new HotpSecret();
                new HotpSecretWriter(lc).storeSecret(user, secret);

                LDAPEntry entry = lc.read(user, new String[] { "sASLoginSecret" });
                assertTrue(new HotpSettings(entry).isOathSecretPresent(), user);
                // The attribute bytes are read as UTF-8 text, and only their end is compared with
                // the hex secret.
                String stored = new String(entry.getAttribute("sASLoginSecret").getByteValue(), "UTF-8");
                assertTrue(stored.endsWith(secret.getHexSecret()), stored);
            }
        } finally {
            // The directory is stopped even when an assertion fails.
            dir.stop();
        }
    }
}
