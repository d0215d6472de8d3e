/*
 * Tests the main window's connection lifecycle against a fresh test directory for each test. Setup
 * starts the directory on a free port, stores a profile for it, and builds and connects a Main on
 * the event thread. Tests then drive profile selection, reconnect, disconnect, a TLS trust prompt,
 * a dropped server and exit, and check the resulting connection objects, static state and
 * controls. Teardown shuts the window down before it deletes the profile and stops the server.
 */
package ldap.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPConnection;

import ldaputil.jobs.DialogClicker;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.DirectoryStandIn;

/** Connecting with a stored profile, reconnecting, losing the connection and exiting. */
class MainConnectionTest {

    static final String PROFILE = "main-connection-test";
    DirectoryStandIn server;
    Main main;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the directory pick a free port, and getPort reports the one it bound so the
        // profile can point at it.
        server = DirectoryStandIn.start(0);
        MainTest.storeProfile(PROFILE, server.getPort());
        MainTest.edt(() -> {
            main = new Main();
            main.profileBox.setSelectedItem(PROFILE);
            main.connectToServer(null);
        });
    }

    @AfterEach
    void stop() throws Exception {
        MainTest.edt(main::shutdown);
        ProfileManager.deleteProfile(PROFILE);
        server.stop();
    }

    @Test
    void profileConnectsDisconnectsAndReconnects() throws Exception {
        // The count limit is stored in the profile before connecting. Seeing 75 in limitValueField
        // afterwards shows that connectProfile copies profile values into the window.
        ProfileManager.putProfileValue(PROFILE, "countlimit", "75");
        MainTest.edt(() -> {
            // Clearing the selection first means the next assertion shows that connectProfile
            // selects the named profile itself.
            main.profileBox.setSelectedItem(null);
            main.connectProfile(PROFILE);
        });
        assertEquals(PROFILE, main.profileBox.getSelectedItem());
        assertEquals("75", main.limitValueField.getText());
        LDAPConnection first = main.getConnection();
        assertTrue(first.isBound());
        assertEquals(DirectoryType.EDIRECTORY, Main.currentDirectoryType);
        // A reconnect must replace the connection object: the old one ends up disconnected and the
        // new one is bound.
        MainTest.edt(() -> main.reconnectToServer(null));
        assertNotSame(first, main.getConnection());
        assertTrue(main.getConnection().isBound());
        assertFalse(first.isConnected());
        MainTest.edt(() -> main.disconnectFromServer(null));
        assertNull(main.getConnection());
        assertEquals(-1, Main.vendorId);
    }

    @Test
    void sslProfileWithoutVerifyFlagAsksWhetherToTrustTheServer() throws Exception {
        // The profile targets the TLS port with useSSL=true and no verify flag, so connecting
        // raises a trust prompt, which the clicker answers with Trust.
        DirectoryStandIn tls = DirectoryStandIn.startWithTls(0, 0);
        MainTest.storeProfile("main-connection-tls", tls.getTlsPort());
        ProfileManager.putProfileValue("main-connection-tls", "useSSL", "true");
        try (DialogClicker clicker = new DialogClicker()) {
            clicker.answers = new String[] {"Trust"};
            assertTrue(main.connectProfile("main-connection-tls"));
            assertTrue(clicker.all().startsWith("Untrusted certificate:"), clicker.all());
        } finally {
            ProfileManager.deleteProfile("main-connection-tls");
            tls.stop();
        }
    }

    @Test
    void lostConnectionLeavesTheWindowDisconnected() throws Exception {
        // After the server is stopped under a live connection, the handler's refresh is expected
        // to leave the window disconnected. The status label may only change later on the event
        // thread, so the check polls.
        server.stop();
        new ConnectionLostHandler(main).refresh();
        MainTest.await(() -> "Not connected".equals(main.statusLabel.getText()));
        assertNull(Main.getActiveConnection());
        assertTrue(main.connectButton.isEnabled());
    }

    @Test
    void exitSavesAndClosesTheSession() throws Exception {
        // Teardown calls shutdown again after this, so a second shutdown on a closed window must
        // not fail.
        MainTest.edt(main::shutdown);
        assertFalse(main.isDisplayable());
        assertNull(Main.connection);
        assertTrue(new java.io.File(LdapUtil.settingsDir, "main.properties").isFile());
    }
}
