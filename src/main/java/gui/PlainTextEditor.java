/*
 * Shows text in a syntax-highlighting editor window, and the user can save it to a chosen file.
 * Text comes from a file, read with the default charset or a given one, or from a string with an
 * ExportFormat that is passed to LdapUtil.createChooser when saving; the file-based windows use
 * TXT. EditorKeyListener relays keys so that Ctrl+W on press and Escape on release dispose the
 * window, and the Save as button reaches saveFile through SaveActionListener.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

import ldap.tools.ExportFormat;
import ldap.tools.IconCache;
import ldap.tools.LdapUtil;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.SyntaxConstants;
import org.fife.ui.rtextarea.RTextScrollPane;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlainTextEditor extends JFrame {
    
    private static final Logger logger = LoggerFactory.getLogger(PlainTextEditor.class);

    /**
     * Used only to load the text; saveFile always asks for a destination and ignores this field.
     */
    private final File file;
    private final ExportFormat format;
    private JButton saveAsButton;
    private RTextScrollPane scrollPane;
    private RSyntaxTextArea textArea;
    
    
    /**
     * FileReader decodes with the platform default charset; use the Charset constructor for other
     * encodings. initComponents must run first because it creates textArea.
     */
    public PlainTextEditor(File file) throws IOException {
        this.initComponents();
        textArea.setSyntaxEditingStyle(SyntaxConstants.SYNTAX_STYLE_NONE);
        this.file = file;
        this.format = ExportFormat.TXT;
        BufferedReader reader = new BufferedReader(new FileReader(this.file));
        textArea.read(reader, null);
        reader.close();
    }

    public PlainTextEditor(File file, Charset charset) throws IOException {
        this.initComponents();
        textArea.setSyntaxEditingStyle(SyntaxConstants.SYNTAX_STYLE_NONE);
        this.file = file;
        this.format = ExportFormat.TXT;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), charset))) {
            textArea.read(reader, null);
        }
    }

    /**
     * initComponents must come before read because it creates textArea; the syntax style is not
     * set here and can be chosen afterward with setSyntaxStyle.
     */
    public PlainTextEditor(String text, ExportFormat format) throws IOException {
        this.file = null;
        this.format = format;
        this.initComponents();
        textArea.read(new StringReader(text), null);
    }

    /**
     * Enables the line-number gutter as well as setting the highlighting style.
     */
    public void setSyntaxStyle(String syntaxStyle) {
        this.scrollPane.setLineNumbersEnabled(true);
        // see constants in SyntaxConstants
        this.textArea.setSyntaxEditingStyle(syntaxStyle);
    }

    private void initComponents() {

        scrollPane = new RTextScrollPane();
        textArea = new RSyntaxTextArea();
        saveAsButton = new JButton();

        // Closing releases only this window and does not end the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setIconImages(IconCache.catImages());

        scrollPane.setViewportView(textArea);
        textArea.setColumns(20);
        textArea.setRows(5);
        textArea.addKeyListener(new EditorKeyListener(this));

        saveAsButton.setText("Save as...");
        saveAsButton.setToolTipText("Save to a file");
        saveAsButton.addActionListener(new SaveActionListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 680, Short.MAX_VALUE)
                                                .addGroup(layout.createSequentialGroup()
                                                                .addComponent(saveAsButton, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(0, 0, Short.MAX_VALUE)
                                                )
                                )
                                .addContainerGap()
                        )
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(saveAsButton)
                                .addContainerGap()
                        )
        );

        // Packing here means every constructor returns a frame already sized to its layout;
        // callers still have to position and show it.
        this.pack();
    }

    /**
     * Acts on key press while Ctrl is held; Escape is handled on release in the method below.
     */
    void handleKeyPressed(KeyEvent event) {
        if (event.isControlDown() && event.getKeyCode() == KeyEvent.VK_W) {
            this.dispose();
        }
    }

    final void handleKeyReleased(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }

    /**
     * Asks for a target through the format's chooser; cancelling changes nothing, and an existing
     * file is overwritten only after an explicit YES. On failure the error is logged and an
     * ErrorDialog is constructed.
     */
    void saveFile(ActionEvent evt) {
        JFileChooser chooser = LdapUtil.createChooser(this.format);
        int result = chooser.showSaveDialog(this);
        if (result == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            boolean doSave = false;
            // Only a file that already exists leads to the overwrite question; otherwise the save
            // goes ahead directly.
            if (file != null && file.exists()) {
                result = JOptionPane.showConfirmDialog(this, "File " + file.getName() + " already exists. Overwrite?", "Overwrite file?", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (result == JOptionPane.YES_OPTION) {
                    doSave = true;
                }
            } else {
                doSave = true;
            }
            if (doSave) {
                String text = this.textArea.getText();
                // Files.newBufferedWriter writes UTF-8 and by default creates or truncates the
                // file, whatever charset the text was read with; try-with-resources closes the
                // writer even when write throws.
                try (BufferedWriter writer = Files.newBufferedWriter(file.toPath())) {
                    writer.write(text);
                } catch (IOException ex) {
                    logger.error("Exception occured:", ex);
                    new ErrorDialog("Error saving file", ex.toString(), "Could not save file", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

}
