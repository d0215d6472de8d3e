/*
 * Text editor dialog whose constructor builds the widgets and loads the given text, while setInfo
 * shows or hides a hint line above it. Save and Cancel record a confirmed flag and hide the
 * dialog. With modal set, setVisible(true) blocks until a button hides it, and afterwards
 * isConfirmed and getText report the outcome. main only picks a look and feel and queues a
 * launcher.
 */
package gui;

import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

import ldap.tools.IconCache;

/**
 * Edit dialog.
 */
public class EditDialog extends JDialog {

    /**
     * Creates new form EditDialog
     */
    public EditDialog(java.awt.Frame parent, boolean modal, String content) {
        super(parent, modal);
        // initComponents must run before setText, because it creates the text area.
        initComponents();
        textArea.setText(content);
    }

    public void setInfo(String s) {
        // Null or empty hides the label instead of showing placeholder text; a later non-empty
        // call sets the text without making the label visible again.
        if (s != null && !s.isEmpty()) {
            infoLabel.setText(s);
        } else {
            infoLabel.setVisible(false);
        }
    }

    public String getText() {
        return textArea.getText();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        infoLabel = new JLabel();
        scrollPane = new JScrollPane();
        textArea = new JTextArea();
        saveButton = new JButton();
        cancelButton = new JButton();

        setTitle("Editor");
        setIconImage(null);
        setIconImages(IconCache.editImages());

        // Placeholder text, shown only until setInfo replaces it or hides the label.
        infoLabel.setText("Information label");

        textArea.setColumns(20);
        // Style 0 is Font.PLAIN; a monospaced font keeps columns of text aligned.
        textArea.setFont(new java.awt.Font("Monospaced", 0, 11)); // NOI18N
        textArea.setRows(5);
        scrollPane.setViewportView(textArea);

        saveButton.setText("Save");
        // Save and Cancel each get their own listener object built with this dialog.
        saveButton.addActionListener(new EditDialogListener(this));

        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new EditDialogActionHandler(this));

        // Horizontal: the scroll pane stretches to full width from a preferred 529 pixels, while
        // the label and the Save/Cancel row stay left-aligned with a stretchable gap taking up
        // spare width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(infoLabel)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(saveButton)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(cancelButton)))
                                        .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap())
        );
        // Vertical: label, then text area, then the button row sharing a baseline; only the scroll
        // pane, preferred 109 high, grows when the dialog gets taller.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(infoLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 109, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(saveButton)
                                .addComponent(cancelButton))
                        .addContainerGap())
        );

        pack();
    }

    /**
     * Clears the confirmed flag and hides without disposing, so the caller can still query the
     * dialog.
     */
    void onCancel(ActionEvent evt) {
        confirmed = false;
        setVisible(false);
    }

    /**
     * Sets confirmed and hides; the edited text stays readable through getText.
     */
    final void onSave(ActionEvent evt) {
        confirmed = true;
        setVisible(false);
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * Standalone entry point that picks Nimbus if it is installed, otherwise keeping the default
     * look and feel.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged at SEVERE, and startup continues with whatever
            // look and feel is active.
            java.util.logging.Logger.getLogger(EditDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(EditDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(EditDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(EditDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new EditDialogLauncher());
    }
    /**
     * Starts false and changes only in onSave and onCancel, so closing the window another way
     * leaves the last value in place.
     */
    private boolean confirmed = false;
    private JButton cancelButton;
    private JButton saveButton;
    private JScrollPane scrollPane;
    private JLabel infoLabel;
    private JTextArea textArea;
}
