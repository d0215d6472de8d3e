/*
 * Checks the trust flow for a TLS connection to a server whose certificate is not yet trusted. The
 * first connect must record a certificate validation error and leave a TrustedCertificateViewer
 * open. The test presses Trust and records the decision itself, reads the JKS trust store file to
 * find the certificate under the viewer's label, then connects again and expects a bound
 * connection with no validation error. The static block repeats GuiTestSession's user.home
 * redirect so the trust store is written under test-home when this class runs alone.
 */
package ldap.tool.connection;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;

import javax.swing.AbstractButton;

import gui.TrustedCertificateViewer;
import ldap.tools.DirectoryType;
import ldap.tools.LdapUtil;
import standin.DirectoryStandIn;

import org.junit.jupiter.api.Test;

class TrustPromptTest {

    static {
        if (System.getProperty("ldaptools.test.home") == null) {
            File home = new File("test-home").getAbsoluteFile();
            home.mkdirs();
            System.setProperty("user.home", home.getPath());
            System.setProperty("ldaptools.test.home", home.getPath());
        }
    }

    /**
     * Depth-first search for a button whose text equals the given label exactly; returns null when
     * none is found anywhere in the tree.
     */
    private static AbstractButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof Container) {
                AbstractButton b = button((Container) child, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    void trustedCertificateIsStoredAndTheNextConnectSucceeds() throws Exception {
        DirectoryStandIn server = DirectoryStandIn.startWithTls(0, 0);
        try {
            // The TLS port and ssl true in both flags make this connection go through certificate
            // validation.
            ConnectionSettings settings = new ConnectionSettings("127.0.0.1", server.getTlsPort(), true,
                    DirectoryStandIn.ADMIN_DN, DirectoryStandIn.ADMIN_PASSWORD, DirectoryType.EDIRECTORY,
                    DirectoryStandIn.BASE_DN, 0, 1000, DerefType.DEREF_NEVER, true);
            Connection first = ConnectionFactory.getConnection(settings);
            first.connect();
            assertNotNull(first.getCertValidationError());

            TrustedCertificateViewer viewer = null;
            // If several viewers are open, the last one listed by Window.getWindows is used.
            for (Window w : Window.getWindows()) {
                if (w instanceof TrustedCertificateViewer) {
                    viewer = (TrustedCertificateViewer) w;
                }
            }
            assertNotNull(viewer);
            // What showViewer does once the user has pressed Trust in the (modal) dialog.
            button(viewer.getContentPane(), "Trust").doClick();
            first.getValidator().recordUserDecision();
            assertTrue(first.getValidator().isUserTrusted());
            // The trust store is read straight from disk as JKS to prove the decision was
            // persisted, not just held in memory.
            KeyStore store = KeyStore.getInstance("JKS");
            try (FileInputStream in = new FileInputStream(LdapUtil.trustStoreFile)) {
                store.load(in, "console2".toCharArray());
            }
            // The certificate must be stored under the same alias the viewer shows as its label.
            assertNotNull(store.getCertificate(viewer.getCertificateLabel()));

            ConnectionFactory.killConnection(settings);
            // After the first connection is dropped, this one is expected to bind with no
            // validation error because the certificate is now in the store.
            Connection second = ConnectionFactory.getConnection(settings);
            assertTrue(second.getConnectedAndBoundConnection().isBound());
            assertNull(second.getCertValidationError());
            second.disconnect();
        } finally {
            // Stopping in finally shuts the server down even when an assertion fails.
            server.stop();
        }
    }
}
