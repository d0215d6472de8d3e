/*
 * Checks server certificate chains against a JKS trust store kept at LdapUtil.trustStoreFile, and
 * lets the user add a rejected certificate to that store. The constructor creates the file from a
 * bundled resource when it is absent, loads it, and uses the first X509 trust manager that a PKIX
 * factory builds from it as the delegate. Each server check first passes the chain to the
 * recording trust manager and then to the delegate. On success it counts down the shared latch. On
 * failure it stores the error text on the Connection, prepares a certificate viewer, counts down
 * the latch and rethrows. Afterwards showViewer displays that viewer, and recordUserDecision saves
 * an accepted certificate into the store.
 */
package ldap.tool.connection;

import gui.TrustedCertificateViewer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import ldap.tools.LdapUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConsoleTrustManager implements X509TrustManager {

    private final static Logger logger = LoggerFactory.getLogger(ConsoleTrustManager.class);

    private static final String KEYSTORE_PASSWORD = "console2";

    /**
     * Set by the constructor to the first X509TrustManager the PKIX factory returns;
     * checkClientTrusted, checkServerTrusted and getAcceptedIssuers all forward to it.
     */
    private X509TrustManager delegate = null;
    private KeyStore keyStore;

    /**
     * Points to the recording trust manager, which stores the last chain provided by the server
     */
    private final CertificateRecordingTrustManager recorder;

    /**
     * Set to {@code true} in case the user has accepted the certificate
     */
    private boolean userTrusted = false;

    /**
     * The viewer shown to the user, {@code null} if no viewer was needed
     */
    private TrustedCertificateViewer viewer;

    /**
     * Counted down by a server check on success and on failure alike, so a waiting thread learns
     * only that the check ran. isUserTrusted and the recorded error tell the outcome.
     */
    private final CountDownLatch latch;
    /**
     * Receives the text of the exception through setCertValidationError when a server chain is
     * rejected.
     */
    private final Connection errorReporter;

    /**
     * Writes the whole in-memory store back over the same file. Errors are logged, not thrown, so
     * recordUserDecision still marks the certificate as trusted even if the save failed.
     */
    private void saveKeyStore() {
        logger.debug("Saving keystore: {}", LdapUtil.trustStoreFile);
        try (FileOutputStream keyStoreOutputStream = new FileOutputStream(LdapUtil.trustStoreFile)) {
            keyStore.store(keyStoreOutputStream, ConsoleTrustManager.KEYSTORE_PASSWORD.toCharArray());
        } catch (Exception e) {
            logger.error("Unable to save the keystore", e);
        }
    }

    private void loadKeyStore() throws IOException, NoSuchAlgorithmException, CertificateException {
        // Loading into the existing KeyStore instance replaces any entries it held before.
        keyStore.load(new FileInputStream(LdapUtil.trustStoreFile), ConsoleTrustManager.KEYSTORE_PASSWORD.toCharArray());
    }

    public ConsoleTrustManager(CertificateRecordingTrustManager recordingTrustManager, Connection errorReporter, final CountDownLatch latch) {
        super();
        this.latch = latch;
        this.errorReporter = errorReporter;
        recorder = Objects.requireNonNull(recordingTrustManager);
        try {
            // Any failure here, from copying the resource to building the factory, is wrapped in
            // IllegalStateException, so a constructed instance always has a loaded store.
            keyStore = KeyStore.getInstance("jks");
            if (!LdapUtil.trustStoreFile.exists()) {
                logger.debug("Keystore doesn't exist, copying skeleton keystore");
                // REPLACE_EXISTING matters only if the file appears between the exists check and
                // the copy.
                Files.copy(ConsoleTrustManager.class.getResourceAsStream("/fenvivel/c2_truststore.jks"),
                        LdapUtil.trustStoreFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                logger.debug("Load skeleton keystore after copy");
                loadKeyStore();
            } else {
                logger.debug("Keystore exists, trying to load: {}", LdapUtil.trustStoreFile);
                loadKeyStore();
            }
            logger.debug("Get TrustManagerFactory instance: PKIX");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
            logger.debug("Init TrustManagerFactory using Console2 keystore");
            tmf.init(keyStore);
            delegate = null;
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    delegate = (X509TrustManager) tm;
                    break;
                }
            }
        } catch (Exception e) {
            logger.error("Error loading keystore or the TrustManager", e);
            throw new IllegalStateException("Error loading keystore or the TrustManager", e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            // Runs first so the chain is recorded, and saved when trace logging is on, even when
            // the delegate rejects it.
            recorder.checkServerTrusted(chain, authType);
            logger.info("Checking if certificate is trusted");
            logger.debug("First certificate in chain: {}", chain[0]);
            delegate.checkServerTrusted(chain, authType);
            latch.countDown();
        } catch (Exception e) {
            errorReporter.setCertValidationError(e.toString());
            logger.warn("Certificate not trusted, will ask the user", e);
            // The viewer is only built here, not shown; showViewer and recordUserDecision read
            // this field later, so they depend on a failed check having set it first.
            viewer = new TrustedCertificateViewer(null, true);
            viewer.setCertificate(chain[0]);
            latch.countDown();
            // Rethrowing makes this handshake fail even if the user later trusts the certificate.
            throw e;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }

    public void showViewer() throws KeyStoreException {
        logger.info("Show certificate viewer...IDM");
        viewer.setLocationRelativeTo(null);
        viewer.setVisible(true);
        // Runs as soon as setVisible returns and reads the viewer's trusted state at that moment.
        recordUserDecision();
    }

    public void recordUserDecision() throws KeyStoreException {
        if (viewer.isTrusted()) {
            userTrusted = true;
            logger.debug("User trusted the certificate, saving to Console2 keystore");
            // The alias is the viewer's certificate label, so trusting another certificate under
            // the same label replaces the earlier entry.
            keyStore.setCertificateEntry(viewer.getCertificateLabel(), viewer.getCertificate());
            saveKeyStore();
        }
    }

    public boolean isUserTrusted() {
        return userTrusted;
    }
}
