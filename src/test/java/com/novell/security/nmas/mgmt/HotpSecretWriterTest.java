package com.novell.security.nmas.mgmt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPModification;

import org.junit.jupiter.api.Test;

import fenvivel.edir.HotpSecret;
import fenvivel.edir.HotpSecretWriter;
import standin.DirectoryStandIn;
import standin.PasswordOperations;

class HotpSecretWriterTest {

    @Test
    void storedSecretCanBeReadBack() throws Exception {
        DirectoryStandIn server = DirectoryStandIn.start(0, new PasswordOperations());
        LDAPConnection lc = new LDAPConnection();
        try {
            lc.connect("127.0.0.1", server.getPort());
            lc.bind(LDAPConnection.LDAP_V3, DirectoryStandIn.ADMIN_DN, DirectoryStandIn.ADMIN_PASSWORD.getBytes());
            // The sample schema has no sASLoginSecret: add it and let the user hold it.
            lc.modify("cn=schema", new LDAPModification(LDAPModification.ADD, new LDAPAttribute("attributeTypes",
                    "( 1.3.6.1.4.1.32473.9.1 NAME 'sASLoginSecret' SYNTAX 1.3.6.1.4.1.1466.115.121.1.40 )")));
            lc.modify(DirectoryStandIn.USER_DN,
                    new LDAPModification(LDAPModification.ADD, new LDAPAttribute("objectClass", "extensibleObject")));

            HotpSecret secret = new HotpSecret();
            new HotpSecretWriter(lc).storeSecret(DirectoryStandIn.USER_DN, secret);

            String stored = new String(lc.read(DirectoryStandIn.USER_DN, new String[] { "sASLoginSecret" })
                    .getAttribute("sASLoginSecret").getByteValue(), "UTF-8");
            assertTrue(stored.contains("OATH OTP Secret") && stored.endsWith(secret.getHexSecret()), stored);
        } finally {
            lc.disconnect();
            server.stop();
        }
    }
}
