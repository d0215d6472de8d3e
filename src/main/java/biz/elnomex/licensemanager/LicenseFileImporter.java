/*
 * Lets the user pick a Base64 license file, decodes it with SignedLicenseFile and checks its DSA
 * signature with VerifySignedObject. The resulting SignedObject is kept until saveLicense writes
 * it to LdapUtil.licenseFile, so selectLicense must return non-null first. The saved file holds
 * the plain Java-serialized SignedObject, the format ReadLicense reads back, not the Base64 text
 * that was imported.
 */
package biz.elnomex.licensemanager;

import ldap.tools.LdapUtil;
import biz.elnomex.license.InvalidLicenseException;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.SignedObject;

import javax.swing.JOptionPane;

import ldap.tools.ExportFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Imports a new license file.
 */
public final class LicenseFileImporter {
    /**
     * Logger.
     */
    private final Logger log = LoggerFactory.getLogger("main.elnomex.licensemanager.ImportLicenseFile");

    /**
     * For the FileSelectDialog.
     */
    private final Component parent;

    /** The selected license. */
    private SignedObject signedLicense = null;

    /**
     * Call selectLicense() to choose a license file and then saveLicense() to store it.
     * 
     * @param parent
     */
    public LicenseFileImporter(Component parent) {
        this.parent = parent;
    }

    /**
     * Lets the user select a license file and verifies it.
     */
    public SignedObject selectLicense() {

        JOptionPane.showMessageDialog(this.parent, "Please select a valid license file (*.LIC)", "Select a LIC-file",
                JOptionPane.INFORMATION_MESSAGE);

        File file = LdapUtil.chooseFile(LdapUtil.fileFilter(ExportFormat.LIC), parent);

        if ( file == null ) {
            JOptionPane.showMessageDialog(this.parent, "No file selected", "Warning", JOptionPane.WARNING_MESSAGE);
            // Returns the field, which still holds any license chosen by an earlier successful
            // call, so the result is not necessarily null.
            return this.signedLicense;
        }

        SignedLicenseFile slf = new SignedLicenseFile(file);

        this.signedLicense = slf.getSignedObject();

        if ( this.signedLicense == null ) {
            JOptionPane.showMessageDialog(this.parent, "Not a valid license file", "Warning",
                    JOptionPane.WARNING_MESSAGE);
            return this.signedLicense;
        }

        VerifySignedObject vso = null;
        try {
            // System.exit does not return, so vso is non-null when the check below runs.
            vso = new VerifySignedObject(this.signedLicense);
        } catch ( InvalidLicenseException e ) {
            log.error("Exception occured:", "Unable to load license file: Old version or corrupt license file."); //$NON-NLS-1$
            JOptionPane
                            .showMessageDialog(
                                    null,
                                    "Unable to load license file, the license file might be old or corrupt.", //$NON-NLS-1$
                                    "License file error", JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
            System.exit(1);
        }

        // A signature that fails verification leaves getLicense null. Clearing the field makes the
        // method return null and keeps saveLicense from writing that object.
        if ( vso.getLicense() == null ) {
            this.signedLicense = null;
        }

        return this.signedLicense;

    }

    /**
     * Saves the selected license to the license file.
     */
    public boolean saveLicense() {
        // Precondition: selectLicense returned a non-null license.
        assert signedLicense != null;
        boolean saved = false;
        ObjectOutputStream outputStream = null;
        try {
            // Overwrites any existing license file; a ReadLicense created afterwards is no longer
            // in trial mode, since that mode depends on the file being absent.
            FileOutputStream fos = new FileOutputStream(LdapUtil.licenseFile);
            outputStream = new ObjectOutputStream(fos);
            outputStream.writeObject(signedLicense);
            saved = true;
        } catch ( IOException ex ) {
            log.error("Unable to save license file {}.", LdapUtil.licenseFile.getAbsolutePath());
            log.error("Exception occured:", ex);
        } finally {
            // Closing the ObjectOutputStream also closes the underlying FileOutputStream.
            if ( outputStream != null ) {
                try {
                    outputStream.close();
                } catch ( IOException ex1 ) {
                    log.error("Error closing ObjectOutputStream", ex1);
                }
            }
        }
        return saved;

    }
}
