package gui;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;
import ldap.tool.connection.ConnectionSettings;
import ldap.tool.connection.DerefType;
import ldap.tools.DirectoryType;
import ldap.tools.Main;
import standin.DirectoryStandIn;

/**
 * Test fixture: one directory stand-in and one program session (Main connected to it) shared by
 * the gui tests; settings files go to target/test-home.
 */
public final class GuiTestSession {

    static {
        // The property acts as a once-per-JVM guard; TrustPromptTest sets the same two properties,
        // so whichever class loads first wins and the other leaves them alone.
        if (System.getProperty("ldaptools.test.home") == null) {
            File home = new File("test-home").getAbsoluteFile();
            home.mkdirs();
            System.setProperty("user.home", home.getPath());
            System.setProperty("ldaptools.test.home", home.getPath());
        }
    }

    /**
     * Created once on the first start call and never stopped here; main is replaced when it is no
     * longer the program's session.
     */
    static DirectoryStandIn server;
    static Connection connection;
    static Main main;

    private GuiTestSession() {
    }

    public static synchronized Connection start() throws Exception {
        if (server == null) {
            server = DirectoryStandIn.startWithTls(0, 0);
            connection = ConnectionFactory.getConnection(settings(server.getPort(), false));
        }
        // The null check is needed because when both main and Main.session are null the first test
        // alone would skip creating a session.
        if (Main.session != main || main == null) {
            // Another test's window may have become the program's session since.
            main = new Main();
            // Failing here stops every later gui test early instead of letting each one fail on a
            // disconnected window.
            if (!main.connect(connection)) {
                throw new IllegalStateException("no connection to the stand-in");
            }
        }
        return connection;
    }

    static ConnectionSettings settings(int port, boolean ssl) {
        // The ssl flag goes into both the third and the last argument; host, credentials, base DN
        // and never dereferencing aliases are fixed for all callers.
        return new ConnectionSettings("127.0.0.1", port, ssl, DirectoryStandIn.ADMIN_DN, DirectoryStandIn.ADMIN_PASSWORD,
                DirectoryType.EDIRECTORY, DirectoryStandIn.BASE_DN, 0, 1000, DerefType.DEREF_NEVER, ssl);
    }

    /** Runs on the event thread and waits. */
    static void onEdt(Runnable r) throws Exception {
        // invokeAndWait throws an Error when called from the event thread itself, so callers must
        // be on a test thread.
        SwingUtilities.invokeAndWait(r);
    }

    static String clipboard() throws Exception {
        // Throws if the clipboard holds no text; the cast relies on the string flavor returning a
        // String.
        return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    }

    /** Closes the message boxes the program showed (they are modal on the event thread). */
    static void closeMessages() throws Exception {
        // Only showing dialogs whose first content component is a JOptionPane count as program
        // messages; other dialogs stay open.
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                    && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                // dispose is queued rather than run directly, so a dialog can still be showing
                // when this method returns.
                SwingUtilities.invokeLater(w::dispose);
            }
        }
    }

    /** A self-signed certificate made for the test. */
    public static java.security.cert.X509Certificate certificate() throws Exception {
        File ks = File.createTempFile("cert", ".p12");
        // The empty temp file is removed so the certificate tool gets a path with no file and
        // creates the keystore there itself.
        ks.delete();
        com.unboundid.util.ssl.cert.ManageCertificates.main(null, null, System.err, "generate-self-signed-certificate",
                "--keystore", ks.getPath(), "--keystore-password", "changeit", "--keystore-type", "PKCS12",
                "--alias", "t", "--subject-dn", "CN=Test,O=Acme", "--days-valid", "30");
        java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
        try (java.io.FileInputStream in = new java.io.FileInputStream(ks)) {
            store.load(in, "changeit".toCharArray());
        }
        // The keystore file is deleted once loaded; the certificate stays in the in-memory store
        // under alias t, the alias passed to the tool.
        ks.delete();
        return (java.security.cert.X509Certificate) store.getCertificate("t");
    }

    /** Polls up to ten seconds. */
    static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // At most 100 failed checks with a 100 ms sleep after each, about ten seconds in all.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(100);
        }
        // One last check after the final sleep, so the condition is evaluated up to 101 times
        // before the test fails.
        if (!condition.call()) {
            throw new AssertionError("condition not reached");
        }
    }
}
