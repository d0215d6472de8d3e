/*
 * Checks the RSA signature carried in a License against the DER encoding of its ASN.1 fields,
 * using an X.509 certificate held as bytes in LdapUtil.rsaCertificate. The whole check runs in the
 * constructor, and isValid only reports its outcome.
 */
package biz.elnomex.licensemanager;

import ldap.tools.LdapUtil;
import biz.elnomex.license.License;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.swing.JOptionPane;


import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Verifies the signature over the ASN.1 encoding of a license.
 */
public final class VerifyASN1License {

    /**
     * Logger.
     */
    final static Logger log = LoggerFactory
                    .getLogger("main.sneakycayt.licensemanager.VerifyASN1License"); //$NON-NLS-1$

    private boolean     valid;

    private final License    license;

    private Signature   signature;

    private VerifyASN1License() {
        throw new AssertionError("Wrong constructor");
    }

    /**
     * Throws NullPointerException for a null license. A mismatching signature only leaves valid
     * false, while a certificate, algorithm or key error shows a dialog and ends the process with
     * status 1.
     */
    public VerifyASN1License(License license) {
        this.valid = false;
        if ( license == null ) {
            throw new NullPointerException("asn1license must not be null"); //$NON-NLS-1$
        }
        this.license = license;

        try {
            Certificate certi =
                    CertificateFactory.getInstance("X.509").generateCertificate(
                            new ByteArrayInputStream(LdapUtil.rsaCertificate));
            this.signature = Signature.getInstance("SHA256withRSA");
            this.signature.initVerify(certi);
            // The signed bytes are the encoding of the sequence License builds in a fixed field
            // order, so any change there breaks verification of existing licenses.
            this.signature.update(license.getAsn1license().encode());
            this.valid = this.signature.verify(this.license.getSignature());
        } catch ( CertificateException | NoSuchAlgorithmException | InvalidKeyException | SignatureException ex ) {
            log.error("Exception occured:", ex); //$NON-NLS-1$
            log.error("Unable to verify license, exiting"); //$NON-NLS-1$
            JOptionPane.showMessageDialog(null, "Unable to verify license! Exiting!",
                            "Error during verification", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
            System.exit(1);
        }
    }

    /**
     * Whether the license signature is valid.
     */
    public boolean isValid() {
        return this.valid;
    }

}
