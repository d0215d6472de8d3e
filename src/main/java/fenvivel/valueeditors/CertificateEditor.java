/*
 * Shows a certificate held as raw bytes in the original value inside a CertificatePanel, and
 * writes the panel's certificate back as binary data. A value that cannot be parsed shows an error
 * dialog and aborts construction with IllegalStateException, so no editor exists for it. Change
 * detection and the attribute to add both use the certificate's encoded bytes, so the comparison
 * is byte-exact.
 */
package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeHolder;
import gui.CertificatePanel;
import gui.ErrorDialog;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

public class CertificateEditor extends AbstractValueEditor {

    private static final Logger logger = LoggerFactory.getLogger(CertificateEditor.class);

    private final CertificatePanel certificateViewer;

    public CertificateEditor(Attribute attributeBeingEdited, AttributeHolder originalValue) {

        super(attributeBeingEdited, originalValue);
        certificateViewer = new CertificatePanel();

        // Without an original value the panel is left with no certificate loaded.
        if (originalValue != null) {
            try {
                certificateViewer.loadCertificate(originalValue.getData());
            } catch (CertificateException e) {
                logger.error("Could not parse certificate", e);
                new ErrorDialog("Error", e.toString(), "Could not parse attribute as certificate", 0);
                throw new IllegalStateException("Could not show certificate editor due to parsing error", e);
            }
        }
    }

    @Override
    public JComponent getEditorComponent() {
        return certificateViewer;
    }

    @Override
    public Object getEditedValue() {
        return certificateViewer.getCertificate();
    }

    @Override
    public boolean isValueChanged() {

        // A new value needs no comparison and skips the encoding step below.
        if (!getOriginalValue().isPresent()) {
            return true;
        }
        final X509Certificate editedCertificate = (X509Certificate) getEditedValue();
        try {
            final byte[] editedCertificateBytes = editedCertificate.getEncoded();
            final AttributeHolder originalValue = (AttributeHolder) this.getOriginalValue().get();
            // Arrays.equals compares length and every byte, so any difference in encoding counts
            // as a change.
            return !java.util.Arrays.equals(originalValue.getData(), editedCertificateBytes);
        } catch (CertificateEncodingException e) {
            logger.error("Could not encode certificate", e);
            new ErrorDialog("Error", e.toString(), "Could not encode certificate", 0);
            throw new IllegalStateException("Could not encode certificate", e);
        }
    }

    @Override
    public LDAPAttribute getAttributeToAdd() {

        try {
            final byte[] certificateBytes = this.certificateViewer.getCertificate().getEncoded();

            // The byte[] constructor makes a binary attribute value rather than a string one.
            return new LDAPAttribute(getAttributeName(), certificateBytes);

        } catch (CertificateEncodingException ex) {
            logger.error("Exception occured:",ex);
            new ErrorDialog("Error", ex.toString(), "Could not get certificate", 0);
            // The failure is reported in a dialog and then raised as an Error, not an exception.
            throw new AssertionError("Unparsable certificate", ex);
        }
    }

    @Override
    public JComponent getComponentToRequestFocusFor() {
        return this.certificateViewer;
    }
}
