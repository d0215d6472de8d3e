/*
 * Builds a two-tab Swing window. The Base64 tab decodes the input pane's text with a Basic, MIME
 * or URL decoder and then either shows it as text in the chosen charset or writes the raw bytes to
 * a file the user picks. The AD GUID tab takes one GUID from whichever of its three fields is
 * selected and fills the other two through LdapUtil. The decode buttons and the input pane are
 * wired to listener objects that hold this frame and call its package-private handlers, which call
 * the private decode and convert helpers. Base64 results and errors both land in the output pane,
 * while GUID conversion errors are only logged.
 */
package ldap.tools;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.text.ParseException;
import java.util.Base64;
import java.util.Objects;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.UIManager;

import gui.EntryPopupMenu;
import org.apache.commons.codec.DecoderException;
import org.jdesktop.swingx.combobox.MapComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base64 decoder and save to file.
 */
public class Converter extends JFrame
{
    /**
     * Used only by convertAdFields to record GUID conversion failures; main logs look-and-feel
     * errors through java.util.logging instead.
     */
    private final static Logger logger = LoggerFactory.getLogger(Converter.class);
    
    /**
     * Lists every charset the running JVM supports, keyed by canonical name; decodeInput casts the
     * selection to String and hands it to the String constructor as a charset name, so the items
     * must stay plain names.
     */
    private final MapComboBoxModel encodingModel = new MapComboBoxModel<>(
            Charset.availableCharsets());
    /**
     * One chooser for the frame's lifetime, so the directory remembered after each approved save
     * is where the next save dialog opens.
     */
    private final JFileChooser fileChooser = new JFileChooser();

    public Converter()
    {
        initComponents();
        // Runs after initComponents has given encodingCombo this model, so the combo opens on
        // UTF-8; every Java platform must support UTF-8, so that key is always present.
        encodingModel.setSelectedItem("UTF-8");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // One popup menu instance is shared by all five text components below.
        popupMenu = new EntryPopupMenu();
        modeGroup = new javax.swing.ButtonGroup();
        tabbedPane = new javax.swing.JTabbedPane();
        base64Panel = new javax.swing.JPanel();
        splitPane = new javax.swing.JSplitPane();
        inputScrollPane = new javax.swing.JScrollPane();
        inputPane = new javax.swing.JTextPane();
        outputScrollPane = new javax.swing.JScrollPane();
        outputPane = new javax.swing.JTextPane();
        optionsPanel = new javax.swing.JPanel();
        decodeTextButton = new javax.swing.JButton();
        decodeFileButton = new javax.swing.JButton();
        encodingCombo = new javax.swing.JComboBox();
        encodingLabel = new javax.swing.JLabel();
        decoderTypeCombo = new javax.swing.JComboBox();
        decoderTypeLabel = new javax.swing.JLabel();
        guidPanel = new javax.swing.JPanel();
        base64Radio = new javax.swing.JRadioButton();
        adRadio = new javax.swing.JRadioButton();
        idmRadio = new javax.swing.JRadioButton();
        convertButton = new javax.swing.JButton();
        adGuidField = new javax.swing.JTextField();
        idmField = new javax.swing.JTextField();
        base64Field = new javax.swing.JTextField();

        setTitle("Converter");
        setIconImages(IconCache.catImages());

        // The hint is real document text, not a placeholder: pressing a decode button without
        // replacing it makes the Basic decoder fail on the spaces, and the output shows the
        // "Unable to decode" message.
        inputPane.setText("Paste Base64 text here");
        inputPane.setToolTipText("Paste Base64 text here");
        inputPane.setComponentPopupMenu(popupMenu);
        inputPane.setPreferredSize(new java.awt.Dimension(300, 20));
        // Every click selects the whole input through InputMouseAdapter, so the next paste
        // replaces the hint or the previous text instead of inserting into it.
        inputPane.addMouseListener(new InputMouseAdapter(this));
        inputScrollPane.setViewportView(inputPane);

        splitPane.setLeftComponent(inputScrollPane);

        // The output pane also receives decode errors and save status messages, not only decoded
        // text.
        outputPane.setToolTipText("Decoded text will be shown here");
        outputPane.setComponentPopupMenu(popupMenu);
        outputScrollPane.setViewportView(outputPane);

        splitPane.setRightComponent(outputScrollPane);

        decodeTextButton.setMnemonic('D');
        decodeTextButton.setText("Decode to text");
        // DecodeTextListener calls decodeTextAction; the file button below uses
        // DecodeFileListener, which calls onDecodeToFile.
        decodeTextButton.addActionListener(new DecodeTextListener(this));

        decodeFileButton.setMnemonic('F');
        decodeFileButton.setText("Decode to file");
        decodeFileButton.addActionListener(new DecodeFileListener(this));

        encodingCombo.setModel(encodingModel);

        encodingLabel.setLabelFor(encodingCombo);
        encodingLabel.setText("Encoding:");

        // selectedDecoder switches on these exact strings, so renaming or adding an entry here
        // needs a matching case there.
        decoderTypeCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Basic", "MIME", "URL" }));

        decoderTypeLabel.setText("Decoder type:");

        javax.swing.GroupLayout optionsPanelLayout = new javax.swing.GroupLayout(optionsPanel);
        optionsPanel.setLayout(optionsPanelLayout);
        // Left to right: the two decode buttons stacked in one column as wide as the wider of
        // them, a fixed 102-pixel gap, the decoder type label over a 116-pixel combo, then the
        // encoding label and combo, which takes any extra width.
        optionsPanelLayout.setHorizontalGroup(
            optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(optionsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(decodeTextButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(decodeFileButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(102, 102, 102)
                .addGroup(optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(decoderTypeLabel)
                    .addComponent(decoderTypeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(encodingCombo, 0, 280, Short.MAX_VALUE)
                    .addGroup(optionsPanelLayout.createSequentialGroup()
                        .addComponent(encodingLabel)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        optionsPanelLayout.setVerticalGroup(
            optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(optionsPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, optionsPanelLayout.createSequentialGroup()
                        .addComponent(decodeTextButton)
                        .addGap(39, 39, 39))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, optionsPanelLayout.createSequentialGroup()
                        .addGroup(optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(encodingLabel)
                            .addComponent(decoderTypeLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(optionsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(encodingCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(decoderTypeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(decodeFileButton))
                        .addContainerGap())))
        );

        javax.swing.GroupLayout base64PanelLayout = new javax.swing.GroupLayout(base64Panel);
        base64Panel.setLayout(base64PanelLayout);
        // The split pane takes all spare space in both directions, while the options panel below
        // it stays 65 pixels high.
        base64PanelLayout.setHorizontalGroup(
            base64PanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(base64PanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(splitPane, javax.swing.GroupLayout.DEFAULT_SIZE, 621, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(optionsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        base64PanelLayout.setVerticalGroup(
            base64PanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(base64PanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(splitPane, javax.swing.GroupLayout.DEFAULT_SIZE, 324, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(optionsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        tabbedPane.addTab("Base64", base64Panel);

        // All three radios share modeGroup, so selecting one deselects the others; adRadio starts
        // selected, and convertAdFields picks its branch from whichever one is on.
        modeGroup.add(base64Radio);
        base64Radio.setMnemonic('D');
        base64Radio.setText("AD objectGUID Base64");

        modeGroup.add(adRadio);
        adRadio.setMnemonic('A');
        adRadio.setSelected(true);
        adRadio.setText("AD objectGUID");

        modeGroup.add(idmRadio);
        idmRadio.setMnemonic('I');
        idmRadio.setText("IDM AD association");

        convertButton.setMnemonic('C');
        convertButton.setText("Convert");
        convertButton.addActionListener(new ConverterActionForwarder(this));

        adGuidField.setComponentPopupMenu(popupMenu);
        idmField.setComponentPopupMenu(popupMenu);
        base64Field.setComponentPopupMenu(popupMenu);

        javax.swing.GroupLayout guidPanelLayout = new javax.swing.GroupLayout(guidPanel);
        guidPanel.setLayout(guidPanelLayout);
        guidPanelLayout.setHorizontalGroup(
            guidPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(guidPanelLayout.createSequentialGroup()
                .addComponent(base64Radio)
                .addGap(4, 4, 4)
                .addComponent(base64Field, javax.swing.GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE))
            .addGroup(guidPanelLayout.createSequentialGroup()
                .addComponent(idmRadio)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(idmField))
            .addGroup(guidPanelLayout.createSequentialGroup()
                .addComponent(adRadio)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(adGuidField))
            .addGroup(guidPanelLayout.createSequentialGroup()
                .addComponent(convertButton)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        guidPanelLayout.setVerticalGroup(
            guidPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(guidPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(guidPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(adGuidField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(adRadio, javax.swing.GroupLayout.Alignment.TRAILING))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(guidPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(idmField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(idmRadio, javax.swing.GroupLayout.Alignment.TRAILING))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(guidPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(base64Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(base64Radio))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(convertButton)
                .addContainerGap(289, Short.MAX_VALUE))
        );

        tabbedPane.addTab("AD GUID", guidPanel);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane)
                .addContainerGap())
        );

        // Tab indexes follow the addTab order above (0 is Base64, 1 is AD GUID), so the B and A
        // mnemonics must move with the tabs if they are reordered.
        tabbedPane.setMnemonicAt(0, java.awt.event.KeyEvent.VK_B);
        tabbedPane.setMnemonicAt(1, java.awt.event.KeyEvent.VK_A);

        // Sizes the frame from the preferred sizes of the layouts built above, such as the split
        // pane's 621 by 324.
        pack();
    }// </editor-fold>                        

    void decodeTextAction(ActionEvent event) {
        // decodeInput catches bad Base64 and unsupported charset errors itself, so whatever it
        // returns, decoded text or error text, replaces the output pane.
        outputPane.setText(decodeInput());
    }

    void selectAllInput(MouseEvent event) {
        // The event is not inspected, so single and double clicks both select all of the input.
        inputPane.selectAll();
    }

    final void onDecodeToFile(ActionEvent event) {
        int fileDialogResult = fileChooser.showSaveDialog(this);
        // Cancelling or closing the dialog gives a result other than APPROVE_OPTION, and nothing
        // is written.
        if (fileDialogResult == JFileChooser.APPROVE_OPTION) {
            File selectedFile = fileChooser.getSelectedFile();
            // Moves the reused chooser to the folder just picked, so the next save dialog opens
            // there.
            fileChooser.setCurrentDirectory(selectedFile.getParentFile());
            saveDecodedFile(selectedFile);
        }
    }

    final void onConvert(ActionEvent event) {
        // The event is ignored; all input comes from the radio buttons and text fields that
        // convertAdFields reads.
        convertAdFields();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            // Switches to Nimbus only if an installed look and feel has that name; otherwise the
            // loop ends and the default stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, and the window still opens with whatever
            // look and feel is active.
            java.util.logging.Logger.getLogger(Converter.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Converter.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Converter.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Converter.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // Builds the UI on the event dispatch thread, as Swing requires, after the look and feel
        // is set so new components pick it up.
        EventQueue.invokeLater(new ConverterLauncher());
    }

    // Variables declaration - do not modify                     
    private javax.swing.JPanel base64Panel;
    private javax.swing.JTextField base64Field;
    private javax.swing.JRadioButton base64Radio;
    private javax.swing.JButton convertButton;
    private javax.swing.JButton decodeFileButton;
    private javax.swing.JButton decodeTextButton;
    private javax.swing.JComboBox decoderTypeCombo;
    private javax.swing.JLabel decoderTypeLabel;
    private javax.swing.JComboBox encodingCombo;
    private javax.swing.JLabel encodingLabel;
    private javax.swing.JRadioButton adRadio;
    private javax.swing.JTextField adGuidField;
    private javax.swing.JPanel guidPanel;
    private javax.swing.JTextField idmField;
    private javax.swing.JRadioButton idmRadio;
    private javax.swing.JTextPane inputPane;
    private javax.swing.JScrollPane inputScrollPane;
    /**
     * Keeps the three GUID radios mutually exclusive, so convertAdFields follows exactly one
     * conversion direction.
     */
    private javax.swing.ButtonGroup modeGroup;
    private javax.swing.JPanel optionsPanel;
    /**
     * Shows decoded text as well as decode and save status messages.
     */
    private javax.swing.JTextPane outputPane;
    private javax.swing.JScrollPane outputScrollPane;
    private gui.EntryPopupMenu popupMenu;
    private javax.swing.JSplitPane splitPane;
    private javax.swing.JTabbedPane tabbedPane;
    // End of variables declaration                   

    private String decodeInput()
    {
        // Decodes the whole input text with the chosen decoder and reads the bytes in the chosen
        // charset; for example, "SGk=" with Basic and UTF-8 gives bytes 0x48 0x69 and the text
        // "Hi".
        String result;
        try {
            Base64.Decoder decoder = selectedDecoder();
            byte[] decodedBytes = decoder.decode(inputPane.getText());
            // Bytes that are invalid in the chosen charset are replaced rather than rejected, as
            // this String constructor does.
            result = new String(decodedBytes, (String) encodingCombo.getSelectedItem());
        }
        catch (UnsupportedEncodingException | IllegalArgumentException ex) {
            // Bad Base64 (IllegalArgumentException) or a charset name the String constructor
            // rejects becomes readable text for the output pane instead of an exception.
            result = "Unable to decode:\n" + ex;
        }
        return result;
    }

    /**
     * Maps the decoder type combo to a JDK decoder: Basic rejects any character outside the
     * standard alphabet, including line breaks; MIME skips line separators and other characters
     * outside the alphabet; URL expects '-' and '_' in place of '+' and '/'. Text and file
     * decoding both use it, so they always agree on the choice.
     */
    private Base64.Decoder selectedDecoder()
    {
        Base64.Decoder decoder = null;
        switch (decoderTypeCombo.getSelectedItem().toString()) {
            case "Basic":
                decoder = Base64.getDecoder();
                break;
            case "MIME":
                decoder = Base64.getMimeDecoder();
                break;
            case "URL":
                decoder = Base64.getUrlDecoder();
                break;
        }
        return decoder;
    }

    private void saveDecodedFile(File file)
    {
        // Fails fast with NullPointerException before any decoding if no file is given.
        Objects.requireNonNull(file);
        Base64.Decoder decoder = selectedDecoder();
        try {
            // Decoding runs before the write, so malformed input never creates or truncates the
            // target file; the encoding combo plays no part because no text conversion happens
            // here.
            byte[] decodedBytes = decoder.decode(inputPane.getText());
            try {
                // With no open options, Files.write creates the file or truncates an existing one,
                // so a file of the same name is overwritten without asking.
                Files.write(file.toPath(), decodedBytes);
                outputPane.setText("Success: " + file.getPath());
            }
            catch (IOException e) {
                // The nested try keeps IO failures apart from decoding failures, so the message
                // names the right cause.
                outputPane.setText("Unable to save file. IO error:\n" + e);
            }
        }
        catch (IllegalArgumentException ex) {
            outputPane.setText("Unable to save file. Decoding failed:\n" + ex);
        }
    }

    private void convertAdFields()
    {
        // Reads the field whose radio is selected and fills the other two from the same GUID
        // bytes; an empty source field returns early and leaves the other fields as they were.
        if (adRadio.isSelected()) {
            String adGuid = adGuidField.getText();
            if (adGuid == null || adGuid.isEmpty()) {
                return;
            }
            try {
                byte[] guidBytes = LdapUtil.adGuidToBytes(adGuid);
                String idm = LdapUtil.bytesToIdm(guidBytes);
                idmField.setText(idm);
                String b64 = LdapUtil.bytesToBase64(guidBytes);
                base64Field.setText(b64);
            }
            catch (DecoderException e) {
                // On a bad AD GUID string the error is only logged, and the other two fields keep
                // their old values, which may no longer match the input.
                logger.error("Could not decode string to byte array: " + adGuid, e);
            }
        }
        else if (idmRadio.isSelected()) {
            String idm = idmField.getText();
            if (idm == null || idm.isEmpty()) {
                return;
            }
            // The bytes are converted once and then reused for both output fields, so Base64 and
            // AD GUID always come from the same value.
            byte[] guidBytes = LdapUtil.idmToBytes(idm);
            String b64 = LdapUtil.bytesToBase64(guidBytes);
            base64Field.setText(b64);
            String adGuid = LdapUtil.bytesToAdGuid(guidBytes);
            adGuidField.setText(adGuid);
        }
        else if (base64Radio.isSelected()) {
            String base64 = base64Field.getText();
            if (base64 == null || base64.isEmpty()) {
                return;
            }
            try {
                // Uses UnboundID's Base64, which reports bad input as a checked ParseException,
                // unlike the java.util.Base64 decoders on the other tab.
                byte[] guidBytes = com.unboundid.util.Base64.decode(base64);
                String idm = LdapUtil.bytesToIdm(guidBytes);
                idmField.setText(idm);
                String adGuid = LdapUtil.bytesToAdGuid(guidBytes);
                adGuidField.setText(adGuid);
            }
            catch (ParseException e) {
                // As in the AD branch, a failure is only logged and the other two fields are left
                // untouched.
                logger.error("Could not base 64 decode the string: " + base64, e);
            }
        }
    }
}
