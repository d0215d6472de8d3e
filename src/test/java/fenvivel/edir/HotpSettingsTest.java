package fenvivel.edir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPModification;

import standin.DirectoryStandIn;

import org.junit.jupiter.api.Test;

class HotpSettingsTest {

    @Test
    void readsOtpSettingsOfAnEntry() throws Exception {
        DirectoryStandIn server = DirectoryStandIn.start(0);
        LDAPConnection lc = new LDAPConnection();
        try {
            lc.connect("127.0.0.1", server.getPort());
            lc.bind(LDAPConnection.LDAP_V3, DirectoryStandIn.ADMIN_DN, DirectoryStandIn.ADMIN_PASSWORD.getBytes("UTF-8"));
            // The sample schema has no OTP attributes: add them and let the user hold them.
            String[] types = {
                "( 1.3.6.1.4.1.32473.9.2 NAME 'sasOTPCounter' SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 )",
                "( 1.3.6.1.4.1.32473.9.3 NAME 'sasOTPDigits' SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 )",
                "( 1.3.6.1.4.1.32473.9.4 NAME 'sasOTPEnabled' SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 )",
                "( 1.3.6.1.4.1.32473.9.5 NAME 'sASLoginSecret' SYNTAX 1.3.6.1.4.1.1466.115.121.1.40 )"};
            lc.modify("cn=schema", new LDAPModification(LDAPModification.ADD, new LDAPAttribute("attributeTypes", types)));
            lc.modify(DirectoryStandIn.USER_DN, new LDAPModification[] {
                    new LDAPModification(LDAPModification.ADD, new LDAPAttribute("objectClass", "extensibleObject")),
                    new LDAPModification(LDAPModification.ADD, new LDAPAttribute("sasOTPCounter", "12")),
                    new LDAPModification(LDAPModification.ADD, new LDAPAttribute("sasOTPDigits", "6")),
                    new LDAPModification(LDAPModification.ADD, new LDAPAttribute("sasOTPEnabled", "TRUE")),
                    new LDAPModification(LDAPModification.ADD, new LDAPAttribute("sASLoginSecret", "OATH\0 OTP Secret\0abc".getBytes("UTF-8")))});

            HotpSettings settings = new HotpSettings(lc.read(DirectoryStandIn.USER_DN, new String[] {"*"}));
            assertEquals(12, settings.getCounter());
            assertEquals(6, settings.getDigits());
            assertEquals(-1, settings.getReSyncWindow());
            assertTrue(settings.isEnabled());
            assertTrue(settings.isOathSecretPresent());
        } finally {
            lc.disconnect();
            server.stop();
        }
    }
}
