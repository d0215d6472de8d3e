/*
 * Loads the license at start-up from LdapUtil.licenseFile or, when that file is absent, from a
 * trial license bundled as a class-path resource. The stream must hold a Java-serialized
 * SignedObject, read through a filtered ObjectInputStream. Its DSA signature is checked with
 * VerifySignedObject, and only then is the wrapped License deserialized and returned. Most
 * failures are logged and give a null result; an InvalidLicenseException ends the application.
 */
package biz.elnomex.licensemanager;

import ldap.tools.LdapUtil;
import biz.elnomex.license.InvalidLicenseException;
import biz.elnomex.license.License;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.security.SignedObject;

import javax.swing.JOptionPane;


import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the signed license file.
 */
public final class ReadLicense {
    /**
     * Logger.
     */
    private final Logger         log        = LoggerFactory
                                                    .getLogger("main.elnomex.licensemanager.ReadLicense"); //$NON-NLS-1$

    /**
     * Set to null whenever reading or verification fails, which is what makes readLicense return
     * null.
     */
    private SignedObject         signedObject  = null;

    private License              license       = null;

    private final boolean trialMode;

    private InputStream          input         = null;          // stream for reading file or resource

    /**
     * Trial mode is used when no license file exists.
     */
    public ReadLicense() {
        // Decided once here; creating or deleting the license file later does not change the mode
        // of this instance.
        this.trialMode = LdapUtil.licenseFile.exists() ? false : true;
    }

    /**
     * If we're in trialmode we read a "built-in" license file.
     */
    public boolean isTrialMode() {
        return this.trialMode;
    }

    private static ObjectInputStream signedObjectStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
                // Only SignedObject and byte arrays ([B is the JVM name for byte[]) may be
                // resolved, so the outer stream cannot build other classes. The License inside is
                // deserialized later by SignedObject.getObject, outside this filter.
                if ( !SignedObject.class.getName().equals(name) && !"[B".equals(name) ) {
                    throw new InvalidClassException(name, "Unexpected class in license file");
                }
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * Reads and verifies the license; exits the application if the license cannot be loaded.
     */
    public License readLicense() {
        if ( !this.trialMode ) {
            try {
                this.input = new FileInputStream(LdapUtil.licenseFile);
            } catch ( FileNotFoundException ex ) {
                log.error("Exception occured:", ex); //$NON-NLS-1$
            }
        } else {
            try {
                this.input =
                        this.getClass().getResource("/biz/sneakycat/licensemanager/C2TRIALLICENSE").openStream(); //$NON-NLS-1$
            } catch ( FileNotFoundException ex ) {
                // Unable to find the resource file
            } catch ( IOException ex ) {
                log.error("Exception occured:", ex); //$NON-NLS-1$
            }
        }
        ObjectInputStream inputStream = null;
        try {
            // Any exception while opening or reading the stream is logged here and leaves
            // signedObject null.
            inputStream = signedObjectStream(this.input);
            this.signedObject = (SignedObject) inputStream.readObject();
        } catch ( Exception ex ) {
            log.error("Exception occured:", ex); //$NON-NLS-1$
        } finally {
            if ( inputStream != null ) {
                try {
                    inputStream.close();
                } catch ( IOException ex ) {
                    log.error("Error closing ObjectInputStream", ex); //$NON-NLS-1$
                }
            }
        }
        if ( this.signedObject != null ) {
            try {
                VerifySignedObject vso = new VerifySignedObject(this.signedObject);
                // A failed signature check clears the object, so the block below is skipped and
                // null is returned.
                if ( vso.getLicense() == null ) {
                    this.signedObject = null;
                }
            } catch ( InvalidLicenseException ex ) {
                log.error("Exception occured:", "Unable to load license file."); //$NON-NLS-1$
                JOptionPane.showMessageDialog(null, "Unable to load license file, delete:\n"
                                + LdapUtil.licenseFile.getPath() + "\nand restart the application.", "License error",
                        JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
                System.exit(1);
            }
        }

        if ( this.signedObject != null ) {
            try {
                // Deserializes the License again, apart from the copy VerifySignedObject produced;
                // License.readObject runs its field checks once more.
                this.license = (License) this.signedObject.getObject();
            } catch ( IOException | ClassNotFoundException ex ) {
                log.error("Exception occured:", ex); //$NON-NLS-1$
            }
        }
        return this.license;

    }
}
