/*
 * Decides whether a TLS server's certificate chain is trusted, using a JKS keystore file and
 * falling back to a console prompt. The constructor loads the keystore, or starts with an empty
 * one when the file is missing, and takes the platform's default X509 trust manager built over it.
 * checkServerTrusted first accepts a leaf already trusted for this session, then defers to that
 * manager. When trust fails, the accept mode or the user's menu answer decides among three
 * choices: trust the leaf for the session, store the leaf, or store the chain's self-signed root.
 * Stored certificates are written back to the same file with the same password.
 */
package com.novell.nds.dirxml.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Wraps the default X509 trust manager; only server checks add session trust and prompting on top
 * of it.
 */
class DxTrustManager implements X509TrustManager {
    private static LocalizedMessageSource messageSource =
        new LocalizedMessageSource("com.novell.nds.dirxml.util.DxTrustManager");

    private static final String CERTIFICATE_QUESTION = "dxtm_ntcert";
    private static final String CERTIFICATE_ANSWER_NO = "dxtm_no";
    private static final String CERTIFICATE_ANSWER_YES1 = "dxtm_y1";
    private static final String CERTIFICATE_ANSWER_YES2 = "dxtm_y2";
    private static final String CERTIFICATE_ANSWER_YES3 = "dxtm_y3";
    private static final String ERROR_USER_REJECTED_CERT = "dxtm_eurej";
    private static final String ERROR_WRITING_KEYSTORE = "dxtm_ewks";
    private static final String ERROR_TRUST_RELATIONSHIP = "dxtm_ecd";

    final String keystoreName;
    final X509TrustManager manager;
    final KeyStore keystore;
    char[] keystorePassword;
    final String hostname;
    /**
     * SHA-1 fingerprint of the single leaf certificate trusted for this session only; each session
     * acceptance replaces it.
     */
    byte[] tempCertHash = null;
    private int acceptMode = -1; // -1 prompt user, 1 trust server cert for this session only,
                                 // 2 add server cert to the keystore,
                                 // 3 add the chain's root CA cert to the keystore.

    DxTrustManager(String keystoreName, char[] keystorePassword, String hostname)
        throws DxTrustManager.WrappedException
    {
        try {
            this.hostname = hostname;
            this.keystorePassword = keystorePassword;
            this.keystoreName = keystoreName;

            keystore = KeyStore.getInstance("JKS");
            try {
                FileInputStream fis = new FileInputStream(keystoreName);
                // A wrong password or corrupt file throws here and the whole constructor fails
                // wrapped; only a missing file is tolerated.
                keystore.load(new BufferedInputStream(fis), keystorePassword);
            }
            catch (FileNotFoundException fnfe) {
                // Loading null initialises an empty keystore, so a first run can still prompt and
                // later create the file through writeKeystore.
                keystore.load(null, null);
            }

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keystore);

            TrustManager[] tms = tmf.getTrustManagers();

            X509TrustManager m = null;
            // Takes the first X509TrustManager the factory returns; the loop condition stops once
            // one is found.
            for (int i = 0; (m == null && i < tms.length); i++) {
                if (tms[i] instanceof X509TrustManager)
                    m = (X509TrustManager) tms[i];
            }
            if (m == null) {
                throw new RuntimeException("Unable to find default X509TrustManager");
            }

            manager = m;
        }
        catch (Throwable t) {
            // Every failure, including the missing-manager RuntimeException, reaches the caller as
            // a WrappedException that presents itself as its cause.
            throw new DxTrustManager.WrappedException(t);
        }
    }

    public void setAcceptMode(int mode) {
        acceptMode = mode;
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws IllegalArgumentException, CertificateException {
        try {
            // Fast path for a leaf accepted earlier with answer 1: matching fingerprints skip
            // every other check, including the keystore.
            if ((tempCertHash != null) && Arrays.equals(tempCertHash, getFingerprint(chain[0])))
                return;

            // An empty keystore, or one whose size cannot be read, goes straight to the prompt
            // path instead of asking the default manager.
            if (getKeyStoreSize() == 0) {
                throw new CertificateException();
            }

            manager.checkServerTrusted(chain, authType);
        }
        catch (CertificateException ce) {
            try {
                X509Certificate root = findRoot(chain);
                // A preset accept mode answers without prompting; otherwise the menu gives 0 to
                // reject or 1 to 3. Answer 0, any other value, and 3 when the chain has no
                // self-signed certificate all end in the user-rejected error.
                int answer = (-1 != acceptMode) ? acceptMode : askQuestion(chain[0], root);
                boolean write = false;

                // Session-only trust touches neither the keystore nor the file.
                if (answer == 1)
                    tempCertHash = getFingerprint(chain[0]);
                else if (answer == 2) { // yes
                    keystore.setCertificateEntry(buildAlias(chain[0]), chain[0]);
                    write = true;
                }
                else if ((root != null) && (answer == 3)) {
                    keystore.setCertificateEntry(buildAlias(root), root);
                    write = true;
                }
                else
                    throw new CertificateException(messageSource.getMessage(ERROR_USER_REJECTED_CERT, new Object[] {}));

                // Only answers 2 and 3 persist; the whole keystore is rewritten to the file with
                // the password given to the constructor.
                if (write) {
                    try {writeKeystore();}
                    catch (Throwable t) {
                        throw new CertificateException(messageSource.getMessage(ERROR_WRITING_KEYSTORE, new Object[] { t.toString() }));
                    }
                }
            }
            catch (CertificateException ce2) {
                // Rethrown unchanged so the localized rejection and write-error messages are not
                // rewrapped by the generic handler below.
                throw ce2;
            }
            catch (Throwable t) {
                // Anything else, such as a runtime error while prompting or updating the keystore,
                // becomes a CertificateException carrying its text.
                throw new CertificateException(messageSource.getMessage(ERROR_TRUST_RELATIONSHIP, new Object[] { t.toString() }));
            }
        }
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws IllegalArgumentException, CertificateException {
        // Client certificates are checked only by the default manager; no prompt or session trust
        // applies.
        manager.checkClientTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers() {
        return manager.getAcceptedIssuers();
    }

    /**
     * Returns the # of certs in the keystore.
     */
    private int getKeyStoreSize() {
        int ret = 0;

        // Failure to read the size counts as zero, which sends checkServerTrusted to the prompt.
        try {ret = keystore.size();}
        catch (Throwable t) {}

        return ret;
    }

    private int askQuestion(X509Certificate cert, X509Certificate root) {
        int ret = 0;
        // Message parameters in order: host name, subject DN, issuer DN, colon-separated SHA-1
        // fingerprint, validity start and validity end.
        String question = messageSource.getMessage(CERTIFICATE_QUESTION, new Object[] {
            hostname
            , cert.getSubjectDN().getName()
            , cert.getIssuerDN().getName()
            , toHexString(getFingerprint(cert))
            , cert.getNotBefore()
            , cert.getNotAfter()
        });
        List list = new LinkedList();
        // The third option is added only when the chain holds a self-signed certificate, so menu
        // positions line up with answers 1 to 3.
        list.add(new MenuItem(messageSource.getMessageString(CERTIFICATE_ANSWER_YES1), true));
        list.add(new MenuItem(messageSource.getMessageString(CERTIFICATE_ANSWER_YES2), true));
        if (root != null)
            list.add(new MenuItem(messageSource.getMessageString(CERTIFICATE_ANSWER_YES3), true));

        Menu menu = new Menu(question, null, messageSource.getMessageString(CERTIFICATE_ANSWER_NO), list);

        try {
            int selectedItem = menu.run();
            // Menu.run returns the zero-based item index, with the exit (no) item at list.size();
            // e.g. with a root present the list has 3 entries, typing 2 gives index 1 and answer
            // 2, while the exit item gives 0.
            ret = (selectedItem == list.size()) ? 0 : selectedItem + 1;
        }
        catch (Throwable t) {}

        // Any failure while prompting leaves 0, which the caller treats as a rejection.
        return ret;
    }

    private void writeKeystore() throws Exception {
        FileOutputStream fos = new FileOutputStream(keystoreName);
        keystore.store(new BufferedOutputStream(fos), keystorePassword);
    }

    /**
     * Returns the first certificate whose subject and issuer DNs are equal ignoring case, that is
     * a self-signed one, or null when there is none.
     */
    private X509Certificate findRoot(X509Certificate[] chain) {
        for (int i = 0; i < chain.length; i++) {
            String subject = chain[i].getSubjectDN().getName();
            String issuer = chain[i].getIssuerDN().getName();

            if ((subject != null) && (issuer != null) && (subject.equalsIgnoreCase(issuer)))
                return chain[i];
        }

        return null;
    }

    private static String buildAlias(X509Certificate cert) {
        // The subject DN is the alias, with the hex fingerprint as fallback when it has no name;
        // two certificates with the same subject get the same alias.
        String alias = cert.getSubjectDN().getName();

        if (alias == null)
            alias = toHexString(getFingerprint(cert));

        return alias;
    }

    private static byte[] getFingerprint(X509Certificate cert) {
        try {
            byte[] certBytes = cert.getEncoded();
            // SHA-1 over the DER encoding; any failure yields an empty array rather than an
            // exception.
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            return md.digest(certBytes);
        } catch (Throwable t) {
            return new byte[0];
        }
    }

    private static String toHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0 ; i < bytes.length ; i++) {
            // Sign extension does no harm because both nibbles are masked with 0xF; e.g. bytes
            // {0x0A, 0xFF} become "0A:FF".
            int value = bytes[i];
            sb.append(HEX_DIGITS[(value >> 4) & 0xF]);
            sb.append(HEX_DIGITS[value & 0xF]);
            if (i + 1 < bytes.length) sb.append(':');
        }
        return sb.toString();
    }

    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F',
    };


    /**
     * Exception whose message, text and stack trace all come from the wrapped cause, so callers
     * see the original failure; it requires a non-null cause.
     */
    static class WrappedException extends Exception {
        WrappedException(Throwable cause) {
            super(cause);
        }


        public String getMessage() {
            return this.getCause().getMessage();
        }

        public String getLocalizedMessage() {
            return this.getCause().getLocalizedMessage();
        }

        public Throwable getCause() {
            return super.getCause();
        }

        public String toString() {
            return this.getCause().toString();
        }

        public void printStackTrace() {
            this.getCause().printStackTrace();
        }

        public void printStackTrace(PrintStream ps) {
            this.getCause().printStackTrace(ps);
        }

        public void printStackTrace(PrintWriter pw) {
            this.getCause().printStackTrace(pw);
        }

        public StackTraceElement[] getStackTrace() {
            return this.getCause().getStackTrace();
        }
    }
}
