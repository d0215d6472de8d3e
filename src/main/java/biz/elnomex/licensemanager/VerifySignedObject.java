/*
 * Checks the DSA signature of a SignedObject with the certificate in LdapUtil.dsaCertificate and,
 * on success, deserializes the wrapped License. The result is fixed in the constructor and read
 * through getLicense. ReadLicense and LicenseFileImporter apply this outer check before using a
 * license file.
 */
package biz.elnomex.licensemanager;

import ldap.tools.LdapUtil;
import biz.elnomex.license.InvalidLicenseException;
import biz.elnomex.license.License;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignedObject;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;


import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Verifies a signed license object and extracts the license from it.
 */
public final class VerifySignedObject {

    /**
     * Logger.
     */
    final static Logger log = LoggerFactory
                    .getLogger("main.elnomex.licensemanager.VerifySignedObject"); //$NON-NLS-1$

    private final License    license;

    private VerifySignedObject() {
        throw new AssertionError("Wrong constructor");
    }

    public VerifySignedObject(final SignedObject signedObject) throws InvalidLicenseException {
        if ( signedObject == null ) {
            throw new NullPointerException("signedObject must not be null"); //$NON-NLS-1$
        }
        License result = null;
        try {
            Certificate certi =
                    CertificateFactory.getInstance("X.509").generateCertificate(
                            new ByteArrayInputStream(LdapUtil.dsaCertificate));

            Signature signature = Signature.getInstance("SHA1withDSA");
            signature.initVerify(certi);
            // SignedObject.verify checks the signature over the serialized content; only when it
            // matches is the content deserialized, which runs License.readObject.
            if ( signedObject.verify(certi.getPublicKey(), signature) ) {
                result = (License) signedObject.getObject();
            }
        } catch ( CertificateException | NoSuchAlgorithmException | InvalidKeyException | SignatureException | ClassNotFoundException ex ) {
            log.error("Exception occured:", ex); //$NON-NLS-1$
        } catch ( IOException ex ) {
            log.error("Exception occured:", ex); //$NON-NLS-1$
            // License.readObject reports a missing type as an IOException caused by
            // InvalidLicenseException; other I/O errors are only logged.
            if ( ex.getCause() instanceof InvalidLicenseException ) {
                // rethrow so callers can inform the user about the license status
                throw (InvalidLicenseException) ex.getCause();
            }
        }
        this.license = result;
    }

    /**
     * The verified license, or null if verification failed.
     */
    public License getLicense() {
        return this.license;
    }

}
