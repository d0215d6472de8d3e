/*
 * Shows the details of one X.509 certificate in a Swing form and lets the user load, save or
 * inspect it. A certificate can arrive as bytes through loadCertificate, as an object through
 * setCertificate, or from a file through the load button. Every one of these paths ends in
 * setCertificate, which stores the certificate and fills each field from it. The save, load and
 * hex-viewer buttons reach saveToFile, loadFromFile and openHexViewer through small listener
 * classes that hold this panel. saveToFile and openHexViewer both read the stored certificate, and
 * every panel shares one static CertificateFactory and one date format.
 */
package gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import melneto.HexEditor;
import melneto.bdoc.AnnotatedBinaryDocument;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertificatePanel extends JPanel {

    /**
     * Shared by all panels and set once by the static block below. If getInstance fails, the error
     * is only logged and this stays null.
     */
    private static CertificateFactory certificateFactory = null;

    private final static Logger logger = LoggerFactory.getLogger(CertificatePanel.class);

    private volatile boolean loading = false;

    /**
     * Null until setCertificate succeeds. saveToFile and openHexViewer both read the DER encoding
     * from it.
     */
    private X509Certificate certificate;

    /**
     * Built in setCertificate from the subject string, one space, and notAfter in the dateFormat
     * pattern.
     */
    private String subjectSummary;

    /**
     * Four-digit year, two-digit month and day, then 24-hour time to the second, in the JVM
     * default time zone. Used for the validity fields and the subject summary.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Keys are boxed Integer tags 0 to 8, matching the Integer that getSubjectAlternativeNames
     * puts first in each entry, so get(typeId) finds them by Integer equality.
     */
    private final static Map altNameTypes = new HashMap();

    static {
        // GeneralName type tags
        altNameTypes.put(0, "otherName");
        altNameTypes.put(1, "rfc822Name");
        altNameTypes.put(2, "dNSName");
        altNameTypes.put(3, "x400Address");
        altNameTypes.put(4, "directoryName");
        altNameTypes.put(5, "ediPartyName");
        altNameTypes.put(6, "uniformResourceIdentifier");
        altNameTypes.put(7, "iPAddress");
        altNameTypes.put(8, "registeredID");
        // Runs after the map is filled. A missing X.509 provider is caught here, so class loading
        // itself does not fail.
        try {
            certificateFactory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException ex) {
            logger.error("Exception occured:", ex);
        }        
    }

    /**
     * initComponents must run first because setCertificate writes into the widgets it creates.
     */
    public CertificatePanel() {
        initComponents();
    }

    /**
     * Returns null until a certificate has been set or loaded.
     */
    public X509Certificate getCertificate() {
        return certificate;
    }

    /**
     * Subject DN and end of validity of the shown certificate; null until one is set.
     */
    String getSubjectSummary() {
        return subjectSummary;
    }

    /**
     * Load certificate from byte array
     * 
     * @param bytes
     * @return loaded X509Certificate
     * @throws CertificateException 
     */
    public X509Certificate loadCertificate(byte[] bytes) throws CertificateException {
        // Null input fails here with the given message, before the parser is reached. The X.509
        // factory accepts DER bytes or Base64 between BEGIN/END markers, and it reads only the
        // first certificate in the bytes.
        ByteArrayInputStream certBais = new ByteArrayInputStream(Objects.requireNonNull(bytes, "Certificate byte[] must not be null"));
        setCertificate((X509Certificate) certificateFactory.generateCertificate(certBais));
        // Returns the same object that setCertificate just stored.
        return getCertificate();
    }

    /**
     * Parse certificate and populate fields in UI form
     * 
     * @param certificate X509Certificate to be parsed
     * @throws CertificateEncodingException 
     */
    public void setCertificate(X509Certificate certificate) throws CertificateEncodingException {
        // The null check comes before any widget is touched, so null input throws and the previous
        // certificate stays on screen.
        this.certificate = Objects.requireNonNull(certificate);

        subjectField.setText(certificate.getSubjectDN().toString());
        issuerField.setText(certificate.getIssuerDN().toString());

        final Date now = new Date();

        // The check is strictly after notAfter, so the exact expiry instant still counts as valid.
        // A certificate that is not yet valid (now before notBefore) is not flagged.
        if (now.after(certificate.getNotAfter())) {
            expiredCheckBox.setSelected(true);
        } else {
            expiredCheckBox.setSelected(false);
        }

        // Example: subject "CN=a" with notAfter at noon on some day gives "CN=a " followed by that
        // day in yyyy-MM-dd and "12:00:00".
        subjectSummary = certificate.getSubjectDN().toString() + " " + dateFormat.format(certificate.getNotAfter());

        serialField.setText(certificate.getSerialNumber().toString());
        validFromField.setText(dateFormat.format(certificate.getNotBefore()));
        validToField.setText(dateFormat.format(certificate.getNotAfter()));
        // The checkbox set just above decides the styling. Reading it back keeps the style and the
        // flag in step.
        if (expiredCheckBox.isSelected()) {
            // Keeps the current font face and size and switches only the style to bold.
            Font oldLabelFont = validToField.getFont();
            Font newLabelFont = new Font(oldLabelFont.getFontName(), Font.BOLD, oldLabelFont.getSize());

            validToField.setFont(newLabelFont);
            validToField.setForeground(Color.red);
        } else {
            // Restores the plain styling shared by the other read-only fields.
            validToField.setFont(subjectField.getFont());
            validToField.setForeground(subjectField.getForeground());
        }

        // Both digests are over the DER encoding and come out as lowercase hex: 40 characters for
        // SHA-1 and 32 for MD5. An encoding failure throws from here, after the subject, issuer,
        // dates and serial have already been updated.
        sha1Field.setText(DigestUtils.sha1Hex(certificate.getEncoded()));
        md5Field.setText(DigestUtils.md5Hex(certificate.getEncoded()));
        signatureAlgField.setText(certificate.getSigAlgName());
        // Two lowercase hex characters per signature byte, so a 256-byte signature fills 512
        // characters.
        signatureField.setText(Hex.encodeHexString(certificate.getSignature()));

        StringBuilder altNamesBuilder = new StringBuilder();

        try {
            // Each entry is a two-element list: an Integer tag, then a String for most types or
            // DER bytes for otherName, x400Address and ediPartyName. With no alternative names
            // extension the call returns null, and the loop throws.
            for (Object obj : certificate.getSubjectAlternativeNames()) {

                // Entries that are not lists are skipped without output.
                if (obj instanceof List) {
                    List list = (List) obj;
                    final Object typeId = ((List) obj).get(0);
                    final Object name = ((List) obj).get(1);
                    // Null for any tag outside 0 to 8. That null selects the raw toString fallback
                    // below.
                    final String altNameTypeName = (String) altNameTypes.get(typeId);

                    // equals(0) autoboxes 0 to Integer, so it matches the Integer tag from the
                    // list.
                    if (typeId.equals(0)) {
                        // otherName is coded as sequence
                        OtherName otherName = new OtherName(this, list);
                        // Output line format: type OID, tab, decoded value, newline.
                        altNamesBuilder.append(otherName.typeOid);
                        altNamesBuilder.append("\t");
                        altNamesBuilder.append(otherName.value);
                        altNamesBuilder.append("\n");
                    } else {
                        if (altNameTypeName != null) {
                            // Example: a DNS entry gives the line "dNSName", a tab, the host name,
                            // then a newline.
                            altNamesBuilder.append(altNameTypeName).append("\t").append(name).append("\n");
                        } else {
                            // Example: the whole entry list printed as "[tag, value]".
                            altNamesBuilder.append(obj.toString()).append("\n");
                        }
                    }
                }
            }

            // Reached only if every entry was processed. Any exception, such as a null list or a
            // failed otherName decode, skips this and the catch below clears the area.
            altNamesArea.setText(altNamesBuilder.toString());
        } catch (Exception ex) {
            // Logged only at debug level; the panel still shows every other field of the
            // certificate.
            logger.debug("No subject alternative names shown:", ex);
            altNamesArea.setText("");
        }
    }

    /**
     * Creates every widget field declared at the end of the class and wires the buttons to this
     * panel's handlers. Until this runs, those fields are null.
     */
    private void initComponents() {

        issuedToLabel = new JLabel();
        subjectField = new JTextField();
        issuerField = new JTextField();
        issuedByLabel = new JLabel();
        serialField = new JTextField();
        serialNoLabel = new JLabel();
        validFromLabel = new JLabel();
        validToLabel = new JLabel();
        sha1Label = new JLabel();
        sha1Field = new JTextField();
        md5Label = new JLabel();
        md5Field = new JTextField();
        signatureAlgLabel = new JLabel();
        signatureAlgField = new JTextField();
        signatureLabel = new JLabel();
        signatureField = new JTextField();
        subjectAltNamesLabel = new JLabel();
        altNamesScrollPane = new JScrollPane();
        altNamesArea = new JTextArea();
        validFromField = new JTextField();
        validToField = new JTextField();
        saveButton = new JButton();
        expiredCheckBox = new JCheckBox();
        openHexButton = new JButton();
        loadButton = new JButton();

        issuedToLabel.setText("Issued to:");

        // Shown fields are read-only; the only way to change them is setCertificate.
        subjectField.setEditable(false);

        issuerField.setEditable(false);
        // Enter in the issuer field reaches onIssuerAction through IssuerFieldListener.
        issuerField.addActionListener(new IssuerFieldListener(this));

        issuedByLabel.setText("Issued by:");

        serialField.setEditable(false);

        serialNoLabel.setText("Serial no:");

        validFromLabel.setText("Valid from:");

        validToLabel.setText("Valid to:");

        sha1Label.setText("SHA1 fingerprint:");

        sha1Field.setEditable(false);

        md5Label.setText("MD5 fingerprint:");

        md5Field.setEditable(false);

        signatureAlgLabel.setText("Signature algorithm:");

        signatureAlgField.setEditable(false);

        signatureLabel.setText("Signature:");

        signatureField.setEditable(false);

        subjectAltNamesLabel.setText("Subject Alternative Names:");

        altNamesArea.setEditable(false);
        // Preferred size of 20 columns by 5 rows. The scroll pane lets longer lists of alternative
        // names scroll.
        altNamesArea.setColumns(20);
        altNamesArea.setRows(5);
        altNamesScrollPane.setViewportView(altNamesArea);

        validFromField.setEditable(false);

        validToField.setEditable(false);

        // Mnemonic S triggers the save button from the keyboard.
        saveButton.setMnemonic('S');
        saveButton.setText("Save to file...");
        saveButton.addActionListener(new SaveToFileListener(this));

        expiredCheckBox.setText("Expired");
        // Disabled so the user cannot toggle it; only setCertificate sets it, and setCertificate
        // reads it back for the validity styling.
        expiredCheckBox.setEnabled(false);

        openHexButton.setText("Open in hex viewer");
        openHexButton.addActionListener(new OpenHexViewerListener(this));

        loadButton.setText("Load from file...");
        loadButton.addActionListener(new LoadFromFileListener(this));

        // GroupLayout needs every component placed in both the horizontal and the vertical group,
        // so a new widget must be added to both.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Columns: a 10-pixel left margin, then labels with fixed-width fields (369 for subject,
        // 368 for issuer, 420 for signature, fingerprints and alternative names). The buttons sit
        // in one row of the same width, with open-hex pushed to the right edge.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(issuedToLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(subjectField, GroupLayout.PREFERRED_SIZE, 369, GroupLayout.PREFERRED_SIZE))
                                .addComponent(expiredCheckBox, GroupLayout.PREFERRED_SIZE, 77, GroupLayout.PREFERRED_SIZE)
                                .addComponent(sha1Label)
                                .addComponent(md5Label)
                                .addComponent(signatureLabel, GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE)
                                .addComponent(signatureField, GroupLayout.PREFERRED_SIZE, 420, GroupLayout.PREFERRED_SIZE)
                                .addComponent(subjectAltNamesLabel)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(validFromLabel)
                                                .addComponent(validToLabel)
                                                .addComponent(serialNoLabel, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                .addComponent(serialField, GroupLayout.DEFAULT_SIZE, 365, Short.MAX_VALUE)
                                                .addComponent(validFromField)
                                                .addComponent(validToField))
                                )
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(signatureAlgLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(signatureAlgField))
                                        .addComponent(sha1Field, GroupLayout.Alignment.LEADING)
                                        .addComponent(md5Field, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE))
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(issuedByLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(issuerField, GroupLayout.PREFERRED_SIZE, 368, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(saveButton)
                                                .addGap(6, 6, 6)
                                                .addComponent(loadButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(openHexButton))
                                        .addComponent(altNamesScrollPane, GroupLayout.PREFERRED_SIZE, 420, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Rows top to bottom follow the field order. Labels beside fields get a 3-pixel top gap to
        // line up with the field text, the alternative names pane is fixed at 115 pixels tall, and
        // the three buttons share one baseline.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGap(11, 11, 11)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addGap(3, 3, 3)
                                        .addComponent(issuedToLabel))
                                .addComponent(subjectField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(6, 6, 6)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(issuedByLabel)
                                .addComponent(issuerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(6, 6, 6)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addGap(3, 3, 3)
                                        .addComponent(serialNoLabel))
                                .addComponent(serialField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(6, 6, 6)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addGap(3, 3, 3)
                                        .addComponent(validFromLabel))
                                .addComponent(validFromField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(6, 6, 6)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addGap(3, 3, 3)
                                        .addComponent(validToLabel))
                                .addComponent(validToField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(2, 2, 2)
                        .addComponent(expiredCheckBox)
                        .addGap(2, 2, 2)
                        .addComponent(sha1Label)
                        .addGap(6, 6, 6)
                        .addComponent(sha1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(md5Label)
                        .addGap(6, 6, 6)
                        .addComponent(md5Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(signatureAlgField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(signatureAlgLabel))
                        .addGap(11, 11, 11)
                        .addComponent(signatureLabel)
                        .addGap(6, 6, 6)
                        .addComponent(signatureField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(subjectAltNamesLabel)
                        .addGap(6, 6, 6)
                        .addComponent(altNamesScrollPane, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                        .addGap(25, 25, 25)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(saveButton)
                                .addComponent(loadButton)
                                .addComponent(openHexButton))
                        .addContainerGap())
        );

    }

    final void onIssuerAction(ActionEvent evt) {
    }

    /**
     * Writes the stored certificate as PEM text: the BEGIN line, Base64 of the DER encoding, then
     * the END line with no trailing newline. Failures are logged and passed to ErrorDialog.
     */
    void saveToFile(ActionEvent e) {
        JFileChooser openFileChooser = LdapUtil.createFileChooser(ExportFormat.PEM);
        final int approve = LdapUtil.showSaveDialog(openFileChooser, this);
        if (approve == JFileChooser.APPROVE_OPTION) {
            try {
                // Opening the stream creates the file or truncates an existing one before any
                // encoding is tried. The stream is closed through the buffered stream and writer
                // that wrap it.
                FileOutputStream fos = new FileOutputStream(openFileChooser.getSelectedFile());

                try (final BufferedOutputStream out = new BufferedOutputStream(fos)) {

                    // Encoding happens before the writer exists, so an encoding failure leaves the
                    // file already created and empty.
                    byte[] enc = certificate.getEncoded();

                    // The PEM text is ASCII, so UTF-8 writes the same bytes.
                    final java.io.Writer wr = new OutputStreamWriter(out, Charset.forName("UTF-8"));
                    wr.write("-----BEGIN CERTIFICATE-----\n");
                    // The MIME encoder breaks lines every 76 characters with CRLF and adds none at
                    // the end, so the END marker needs the preceding newline. Example: 1000 DER
                    // bytes give 1336 Base64 characters, which is 17 full lines plus one of 44.
                    wr.write(Base64.getMimeEncoder().encodeToString(enc));
                    wr.write("\n-----END CERTIFICATE-----");
                    wr.flush();
                    // Closing the writer flushes its encoded characters and also closes the
                    // wrapped streams.
                    wr.close();

                    out.flush();

                }

            } catch (IOException | CertificateEncodingException ex) {
                logger.error("Exception occured:", ex);
                new ErrorDialog("Error", ex.toString(), "Could not save certificate", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Opens a separate viewer window on the DER bytes of the stored certificate. An encoding
     * failure here is only logged, with no dialog.
     */
    final void openHexViewer(ActionEvent evt) {

        try {
            // The hex editor works on a copy of the DER encoding returned by getEncoded.
            AnnotatedBinaryDocument certificateDocument = new AnnotatedBinaryDocument(certificate.getEncoded());
            HexEditor hexEditor = new HexEditor(certificateDocument);
            // Positioned relative to this panel, so the window opens over it.
            MelneToForm melneToForm = new MelneToForm(hexEditor, certificate.getSubjectDN().toString());
            melneToForm.setLocationRelativeTo(this);
            melneToForm.setVisible(true);
        } catch (CertificateEncodingException ex) {
            logger.error("Exception occured:", ex);
        }

    }

    /**
     * Lets the user pick a file and replaces the shown certificate with the one parsed from it. On
     * a failed parse the previous certificate and fields stay as they were.
     */
    final void loadFromFile(ActionEvent evt) {
        try {
            JFileChooser openCert = LdapUtil.createFileChooser(ExportFormat.CRT);
            final int commit = openCert.showOpenDialog(this);
            if (commit == JFileChooser.APPROVE_OPTION) {
                File selectedFile = openCert.getSelectedFile();
                if (selectedFile != null) {
                    BufferedInputStream bis = new BufferedInputStream(new FileInputStream(selectedFile));
                    // Only the first certificate in the file is read. CertificateEncodingException
                    // from setCertificate is a CertificateException, so the catch below also
                    // covers it.
                    setCertificate((X509Certificate) certificateFactory.generateCertificate(bis));
                }
            }
        } catch (HeadlessException | FileNotFoundException | CertificateException ex) {
            logger.error("Exception occured:", ex);
            new ErrorDialog("Error", ex.toString(), "Could not read certificate", JOptionPane.ERROR_MESSAGE);
        }
    }
    /**
     * Fields from here down are created and configured only in initComponents.
     */
    private JButton openHexButton;

    private JButton loadButton;

    private JButton saveButton;

    /**
     * Besides showing expiry, its selected state is read back in setCertificate to choose the
     * styling of validToField.
     */
    private JCheckBox expiredCheckBox;
    private JLabel issuedToLabel;
    private JLabel subjectAltNamesLabel;
    private JLabel issuedByLabel;
    private JLabel serialNoLabel;
    private JLabel validFromLabel;
    private JLabel validToLabel;
    private JLabel sha1Label;
    private JLabel md5Label;
    private JLabel signatureAlgLabel;
    private JLabel signatureLabel;
    private JScrollPane altNamesScrollPane;
    private JTextField issuerField;
    private JTextField subjectField;
    private JTextField md5Field;
    private JTextArea altNamesArea;
    private JTextField serialField;
    private JTextField sha1Field;
    private JTextField signatureAlgField;
    private JTextField signatureField;
    private JTextField validFromField;
    private JTextField validToField;
}
