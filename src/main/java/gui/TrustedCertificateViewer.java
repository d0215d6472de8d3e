/*
 * A dialog that shows a server certificate which failed validation and records the user's answer.
 * The caller loads the certificate with setCertificate, shows the dialog, and once it is hidden
 * reads isTrusted and getCertificateLabel. onTrust and onDontTrust set the flag and hide the
 * dialog, and onSaveToFile hands over to the certificate panel. Closing the window only hides it,
 * so the instance and its answer stay readable afterwards.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows a server certificate that failed validation and asks whether to trust it. Trust and
 * Don't trust set the answer and hide the dialog; Save to file writes the certificate as PEM.
 */
public class TrustedCertificateViewer extends JDialog {

    private final CertificatePanel certificatePanel = new CertificatePanel();
    private final JLabel messageLabel = new JLabel("The server certificate is not trusted. Do you trust it?");
    private boolean trusted;

    public TrustedCertificateViewer(Frame owner, boolean modal) {
        super(owner, "Untrusted certificate", modal);
        // Hiding instead of disposing leaves trusted at its last value, which is false unless
        // Trust was pressed earlier.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        JButton trustButton = new JButton("Trust");
        trustButton.setMnemonic('T');
        trustButton.addActionListener(new CertViewerSecondaryListener(this));
        JButton dontTrustButton = new JButton("Don't trust");
        dontTrustButton.setMnemonic('D');
        dontTrustButton.addActionListener(new CertViewerCommandListener(this));
        JButton saveButton = new JButton("Save to file...");
        saveButton.setMnemonic('S');
        saveButton.addActionListener(new CertViewerExportListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(saveButton);
        buttons.add(trustButton);
        buttons.add(dontTrustButton);
        messageLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(8, 10, 0, 10));
        getContentPane().add(messageLabel, BorderLayout.NORTH);
        getContentPane().add(certificatePanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter chooses Don't trust by default, so accepting the certificate takes a deliberate
        // press of Trust.
        getRootPane().setDefaultButton(dontTrustButton);
        pack();
    }

    public void setCertificate(X509Certificate certificate) throws CertificateEncodingException {
        certificatePanel.setCertificate(certificate);
        // Refreshes the message line for the new certificate; the handler ignores its event
        // argument, so passing null is fine.
        onExpiredChanged(null);
    }

    public X509Certificate getCertificate() {
        return certificatePanel.getCertificate();
    }

    /**
     * True once the user pressed Trust.
     */
    public boolean isTrusted() {
        return trusted;
    }

    /**
     * The alias for the trust store: subject DN and end of validity.
     */
    public String getCertificateLabel() {
        return certificatePanel.getSubjectSummary();
    }

    void onTrust(ActionEvent evt) {
        trusted = true;
        // Hiding ends a modal setVisible(true) call in the caller, which can still read the
        // answer.
        setVisible(false);
    }

    void onDontTrust(ActionEvent evt) {
        trusted = false;
        setVisible(false);
    }

    void onSaveToFile(ActionEvent evt) {
        certificatePanel.saveToFile(evt);
    }

    /**
     * Tells in the message line whether the shown certificate has expired.
     */
    void onExpiredChanged(ActionEvent evt) {
        X509Certificate certificate = getCertificate();
        // Compares the current time only with notAfter, so a certificate that is not yet valid
        // reads as not expired; with no certificate the message is the plain one.
        boolean expired = certificate != null && new java.util.Date().after(certificate.getNotAfter());
        messageLabel.setText(expired
                ? "The server certificate is not trusted and has expired. Do you trust it?"
                : "The server certificate is not trusted. Do you trust it?");
    }

    public static void main(String[] args) {
        // Runs CertificateViewerLauncher on the event dispatch thread.
        EventQueue.invokeLater(new CertificateViewerLauncher());
    }
}
