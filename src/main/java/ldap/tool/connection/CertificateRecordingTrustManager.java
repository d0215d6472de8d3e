/*
 * Accepts every server and client certificate chain without throwing, and keeps a copy of the most
 * recent server chain in a public field so callers can inspect it after a handshake. Each server
 * check logs every certificate at debug level. Only when trace logging is on, it also writes each
 * certificate under LdapUtil.certificateDir twice: once as a binary DER file and once as a Base64
 * PEM file, both named after the certificate's normalized subject. File and encoding errors are
 * logged rather than thrown.
 */
package ldap.tool.connection;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.X509TrustManager;

import ldap.tools.LdapUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Trust Manager which just trusts all certificates, but records the last chain
 *
 */
public class CertificateRecordingTrustManager implements X509TrustManager {

    /**
     * A new array replaces this one on each server check rather than being filled in place. It
     * starts empty, so a reader before any handshake sees a zero-length array rather than null.
     */
    public X509Certificate[] lastChain = new X509Certificate[0];
            
    private final static Logger logger = LoggerFactory.getLogger(CertificateRecordingTrustManager.class);
    
    @Override
    public void checkClientTrusted(X509Certificate[] xc, String string) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] xc, String string) {
        // Copies into a fresh array so later changes to the caller's array do not alter the
        // recorded chain. A null chain throws NullPointerException here.
        lastChain = new X509Certificate[xc.length];
        System.arraycopy(xc, 0, lastChain, 0, xc.length);

        for (int i = 0; i < xc.length; i++) {

            logger.debug("Cerificate order in chain: {}.", Integer.valueOf(i));
            logger.debug("Cerificate: {}.", xc[i].toString());
            if (logger.isTraceEnabled()) { // only write the certificate files when trace logging is enabled
                logger.trace("Detected that TRACE log level is enabled, saving certificate to file");
                // The file name comes from the subject, so two certificates with the same subject
                // write to the same files and the later one overwrites the earlier.
                String name = xc[i].getSubjectX500Principal().toString();
                logger.trace("Certificate name prior to normalization is: {}.", name);
                
                // make the name usable as a file name
                name = LdapUtil.normalizeFileName(name);
                
                logger.trace("Certificate name after normalization is: {}.", name);
                saveCertificate(xc[i], name);
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array means no issuer is advertised as accepted, and checkServerTrusted does
        // not consult this list.
        return new X509Certificate[0];
    }

    /**
     * Writes the same DER encoding to two files: pass 0 writes the raw bytes to name.der and pass
     * 1 writes PEM text to name.pem, overwriting any existing files. Both passes share one try, so
     * an IOException on the first file also skips the second.
     */
    private void saveCertificate(Certificate cert, String fileName) {
        if (cert == null) {
            throw new NullPointerException("cert must not be null");
        }
        if (fileName == null || fileName.isEmpty()) {
            throw new IllegalArgumentException("fileName must not be null/empty");
        }

        File file1 = new File(LdapUtil.certificateDir, fileName + ".der");
        logger.trace("DER file format file path: " + file1.getPath());
        File file2 = new File(LdapUtil.certificateDir, fileName + ".pem");
        logger.trace("PEM file format file path: " + file2.getPath());
        File[] files = new File[]{file1, file2};
        FileOutputStream out;
        try {
            for (int i = 0; i < files.length; i++) {
                out = new FileOutputStream(files[i]);
                try (OutputStream f = new BufferedOutputStream(out)) {
                    byte[] certBytes = cert.getEncoded();
                    // For the PEM file the bytes are wrapped in BEGIN/END lines, and the MIME
                    // Base64 encoder splits the text into lines of 76 characters separated by
                    // CRLF.
                    if (1 == i) {
                        String begin = "-----BEGIN CERTIFICATE-----\n";
                        String end = "\n-----END CERTIFICATE-----";
                        Writer stmWriter = new OutputStreamWriter(f, Charset.forName("UTF-8"));
                        stmWriter.write(begin);
                        stmWriter.write(Base64.getMimeEncoder().encodeToString(certBytes));
                        stmWriter.write(end);
                        stmWriter.flush();
                        // Closing the writer also closes f and the file stream beneath it.
                        stmWriter.close();
                    } else {
                        f.write(certBytes);
                    }
                    f.flush();
                }
            }
        } catch (IOException | CertificateEncodingException ex) {
            logger.error("Exception occured saving certificate(s) to file: ", ex);
        }
    }
}
