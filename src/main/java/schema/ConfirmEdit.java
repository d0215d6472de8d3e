/*
 * Shows an old and a new schema definition one above the other and reports whether the user
 * confirmed the change. show builds the dialog, sets the shared static result to -1 and makes the
 * dialog visible. For a modal dialog it then waits until OK (1), Cancel (0) or closing the window
 * disposes it, and returns result. The buttons reach onOk and onCancel through separate listener
 * objects. main is a manual check: it prints TextDiffer segments for two sample definitions and
 * opens the dialog.
 */
package schema;

import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import ldap.tools.DiffSegment;
import ldap.tools.IconCache;
import ldap.tools.TextDiffer;

/**
 * Visualize and confirm edit changes
 *
 */
public class ConfirmEdit extends JDialog {
    //fields
    private final String title;
    /**
     * Static, so it is shared by all dialogs; -1 means no choice made, 0 cancel, 1 OK. Each show
     * starts from -1, so closing the window gives -1.
     */
    private static int result = -1;
    //GUI components
    private JButton cancelButton;
    private JButton okButton;
    private JLabel oldDefinitionLabel;
    private JLabel newDefinitionLabel;
    private JLabel confirmLabel;
    private JScrollPane oldScrollPane;
    private JScrollPane newScrollPane;
    private JTextArea newTextArea;
    private JTextArea oldTextArea;

    /**
     * Creates new form ConfirmEdit
     *
     * @param parent        parent component
     * @param modal         is modal
     * @param oldDefinition current definition
     * @param newDefinition new definition
     * @param title         dialog title
     */
    private ConfirmEdit(Frame parent, boolean modal, String oldDefinition, String newDefinition, String title) {
        super(parent, modal);
        // title must be assigned before initComponents, because initComponents passes it to
        // setTitle.
        this.title = title;
        initComponents();
        // The text is set after initComponents, because the text areas do not exist before that
        // call.
        newTextArea.setText(newDefinition);
        oldTextArea.setText(oldDefinition);
    }

    /**
     * Shows definition diff
     *
     * @param parent        parent component
     * @param modal         is modal
     * @param oldDefinition current definition
     * @param newDefinition new definition
     * @param title         dialog title
     * @return result code
     */
    public static int show(Frame parent, boolean modal, String oldDefinition, String newDefinition, String title) {
        // The only way to build the dialog, since the constructor is private.
        ConfirmEdit dialog = new ConfirmEdit(parent, modal, oldDefinition, newDefinition, title);
        dialog.setLocationRelativeTo(parent);
        result = -1;
        // For a modal dialog setVisible blocks until onOk, cancel or the window close disposes it,
        // so result holds the user's choice when the call returns.
        dialog.setVisible(true);
        // With a non-modal dialog this is read right away and is still -1.
        return result;
    }

    /**
     * Cancel
     */
    private void cancel() {
        result = 0;
        // dispose ends the blocking setVisible in show, which then returns the 0 stored just
        // above.
        this.dispose();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The two samples differ in the letter case of the OID and in the trailing X-NDS_NAME
        // term, which gives the differ something to report.
        String oldDef = "( cdsADAccountDisable-oid NAME 'cdsADAccountDisable' DESC '' SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 SINGLE-VALUE USAGE userApplications X-NDS_NAME 'cdsADAccountDisable' )";
        String newDef = "( cdsadaccountdisable-oid NAME 'cdsADAccountDisable' DESC '' SYNTAX 1.3.6.1.4.1.1466.115.121.1.7 SINGLE-VALUE USAGE userApplications )";

        // Prints each DiffSegment that TextDiffer produces for the pair, using its toString.
        for (DiffSegment segment : new TextDiffer().diff(oldDef, newDef)) {
            System.out.println(segment);
        }

        // With a null parent, setLocationRelativeTo centres the dialog on the screen.
        show(null, false, newDef, oldDef, "test");
    }

    private void initComponents() {
        oldDefinitionLabel = new JLabel();
        newDefinitionLabel = new JLabel();
        okButton = new JButton();
        cancelButton = new JButton();
        oldScrollPane = new JScrollPane();
        oldTextArea = new JTextArea();
        newScrollPane = new JScrollPane();
        newTextArea = new JTextArea();
        confirmLabel = new JLabel();

        // Disposing on close leaves result at the -1 that show set, so a closed window reads as no
        // choice made.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(title);
        setIconImages(IconCache.catImages());

        oldDefinitionLabel.setText("Old definition to delete:");

        newDefinitionLabel.setText("New definition to add:");

        okButton.setMnemonic('O');
        okButton.setText("OK");
        okButton.addActionListener(new ConfirmEditSecondListener(this));

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new ConfirmEditFirstListener(this));

        // Both areas are read-only: the user can accept or reject the definitions but cannot edit
        // them.
        oldTextArea.setEditable(false);
        oldTextArea.setColumns(20);
        // A monospaced font gives every character the same width, so matching terms in the two
        // definitions line up.
        oldTextArea.setFont(new Font("Monospaced", 0, 12)); // NOI18N
        // Long one-line definitions wrap instead of needing a horizontal scroll.
        oldTextArea.setLineWrap(true);
        oldTextArea.setRows(5);
        oldScrollPane.setViewportView(oldTextArea);

        newTextArea.setEditable(false);
        newTextArea.setColumns(20);
        newTextArea.setFont(new Font("Monospaced", 0, 12)); // NOI18N
        newTextArea.setLineWrap(true);
        newTextArea.setRows(5);
        newScrollPane.setViewportView(newTextArea);

        confirmLabel.setText("Confirm the changes above!");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, both scroll panes and the label column stretch to the dialog width; OK and
        // Cancel are fixed at 79 pixels and confirmLabel takes the rest, at least 307.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(newScrollPane)
                                        .addComponent(oldScrollPane)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(oldDefinitionLabel)
                                                        .addComponent(newDefinitionLabel))
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(confirmLabel, GroupLayout.DEFAULT_SIZE, 307, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Vertically, labels and 130-pixel scroll panes stack from the top, the three controls
        // share a baseline, and any extra height goes into the bottom gap.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(8, 8, 8)
                                .addComponent(oldDefinitionLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(oldScrollPane, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(newDefinitionLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(newScrollPane, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(okButton)
                                        .addComponent(cancelButton)
                                        .addComponent(confirmLabel))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sets the dialog's size here, before show calls setLocationRelativeTo, so the
        // position is worked out from the real size.
        pack();
    }

    final void onOk(ActionEvent evt) {
        // 1 tells the caller of show that the user confirmed.
        result = 1;
        this.dispose();
    }

    final void onCancel(ActionEvent evt) {
        // Goes through cancel, so the result code 0 is set in a single place.
        cancel();
    }
}
