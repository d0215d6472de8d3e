/*
 * Turns a Base64 license file, as imported by LicenseFileImporter, into a SignedObject. The whole
 * file is read, decoded with the MIME decoder and deserialized through a stream that only resolves
 * SignedObject and byte arrays. Any I/O or class failure is logged and leaves getSignedObject
 * returning null; signatures are not checked here.
 */
package biz.elnomex.licensemanager;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.security.SignedObject;
import java.util.Base64;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads a Base64-encoded signed license file.
 */
public final class SignedLicenseFile {

    /**
     * Logger.
     */
    private static final Logger log             = LoggerFactory.getLogger(SignedLicenseFile.class);

    private SignedObject        signedObject    = null;

    public SignedLicenseFile(File base64encodedLicenseFile) {
        Objects.requireNonNull(base64encodedLicenseFile, "base64encodedLicenseFile must not be null");
        ObjectInputStream ois = null;
        try ( BufferedInputStream bis = new BufferedInputStream(new FileInputStream(base64encodedLicenseFile));) {
            byte[] array = new byte[bis.available()];
            bis.read(array);
            // The MIME decoder ignores line breaks and other characters outside the Base64
            // alphabet, so wrapped Base64 text decodes correctly.
            byte[] bytes = Base64.getMimeDecoder().decode(new String(array));
            // The ByteArrayInputStream needs no closing; ois is closed in finally, while bis is
            // closed by try-with-resources.
            ois = signedObjectStream(new ByteArrayInputStream(bytes));
            this.signedObject = (SignedObject) ois.readObject();
        } catch ( IOException | ClassNotFoundException ex ) {
            log.error("Exception occured:", ex);
        } finally {
            if ( ois != null ) {
                try {
                    ois.close();
                } catch ( IOException ex ) {
                    log.error("Error closing ObjectInputStream", ex);
                }
            }
        }
    }

    private SignedLicenseFile() {
        throw new AssertionError("Wrong constructor");
    }

    private static ObjectInputStream signedObjectStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
                // Same filter as in ReadLicense: any class other than SignedObject or byte[] fails
                // with InvalidClassException. That is an IOException, so the constructor logs it.
                if ( !SignedObject.class.getName().equals(name) && !"[B".equals(name) ) {
                    throw new InvalidClassException(name, "Unexpected class in license file");
                }
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * Gets the signed license.
     */
    public SignedObject getSignedObject() {
        return signedObject;
    }

}
