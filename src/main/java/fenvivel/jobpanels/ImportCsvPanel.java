/*
 * Lets the user pick a CSV file and a charset, then runs an ImportCsvJob on the LDAP connection
 * handed in through runWithConnection. The Browse, Preview and Perform buttons each reach the
 * panel through a small listener class that calls back into chooseFile, onPreviewClicked or
 * performOperation. The perform button starts disabled. Only chooseFile enables it, when a file is
 * set and no earlier import is still running, and performOperation disables it again as soon as a
 * job starts. The charset combo box maps each charset name to its Charset, and both the preview
 * and the import decode the file with the one currently selected.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;

import gui.PlainTextEditor;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import ldap.tools.Dialogs;
import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;

import ldaputil.jobs.ImportCsvJob;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

import org.jdesktop.swingx.combobox.MapComboBoxModel;

public class ImportCsvPanel extends JobPanel implements LdapTask
{
    /**
     * Builds the widgets first and then preselects the key "UTF-8", which matches the canonical
     * names that Charset.availableCharsets uses as keys.
     */
    public ImportCsvPanel() {
        initComponents();
        charsetModel.setSelectedItem("UTF-8");
    }


    /**
     * Creates the widgets, wires each button to its listener and lays everything out. charsetModel
     * is already usable here because field initializers run before the constructor body.
     */
    private void initComponents() {
        btnPerform = new JButton();
        txtSource = new JTextField();
        labelSourcefile = new JLabel();
        btnBrowse = new JButton();
        labelFormat = new JLabel();
        scrFormat = new JScrollPane();
        txtFormat = new JTextArea();
        labelCharset = new JLabel();
        cmbCharset = new JComboBox();
        btnPreview = new JButton();
        labelResult = new JLabel();

        setName("Import CSV file");
        btnPerform.setText("Perform operation");
        btnPerform.setToolTipText("Select source file to activate button");
        // Starts disabled because selectedFile is still null; only chooseFile turns it on.
        btnPerform.setEnabled(false);
        btnPerform.addActionListener(new ImportPerformListener(this));

        // Read-only, so the path can only be set through chooseFile.
        txtSource.setEditable(false);

        labelSourcefile.setText("Source file:");

        btnBrowse.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        btnBrowse.setToolTipText("Select CSV file");
        btnBrowse.addActionListener(new ImportBrowseListener(this));

        labelFormat.setText("File format MUST be:");

        txtFormat.setColumns(20);
        txtFormat.setRows(5);
        // This text only tells the user the expected line layout; the parsing itself happens in
        // ImportCsvJob, not in this panel.
        txtFormat.setText("dn|attribute name|attribute value\n" +
                "\nIMPORTANT:" +
                "\nThis operation performs a REPLACE!"
        );
        scrFormat.setViewportView(txtFormat);

        labelCharset.setText("Charset:");

        // The combo box shows the model's keys, which are the charset names; callers turn the
        // selected name back into a Charset with charsetModel.getValue.
        cmbCharset.setModel(charsetModel);

        btnPreview.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        btnPreview.setToolTipText("Preview file encoding");
        btnPreview.addActionListener(new ImportPreviewListener(this));

        // Horizontally, the label/button pairs form a non-resizable column beside a stretching
        // column that holds the path field and the charset box; Browse and Preview are fixed at 22
        // pixels wide.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scrFormat)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(labelSourcefile)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(btnBrowse, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(labelCharset)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(btnPreview, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(txtSource, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
                                                        .addComponent(cmbCharset, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(labelFormat)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(btnPerform)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(labelResult, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Vertically the order is: format label, an 84-pixel-high format box, the source row, the
        // charset row, then Perform beside the result label, after a gap of at least 12 pixels
        // that absorbs extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(labelFormat)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scrFormat, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE)
                                .addGap(5, 5, 5)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(labelSourcefile)
                                        .addComponent(btnBrowse, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtSource, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(labelCharset)
                                                .addComponent(cmbCharset, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(btnPreview, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 12, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(btnPerform, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(labelResult, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())
        );
    }

    /**
     * selectedFile is non-null here because this button is enabled only after chooseFile has set
     * it. The connection is whatever runWithConnection last stored, and it is null until that
     * method has been called.
     */
    void performOperation(ActionEvent evt)
    {
        // The job receives the result label, the browse button and the Charset resolved from the
        // selected name.
        ImportCsvJob job = new ImportCsvJob(connection, selectedFile, labelResult, btnBrowse,
                (Charset) charsetModel.getValue(charsetModel.getSelectedItem()));
        // The new executor replaces the previous one, so the isDone check in chooseFile follows
        // the most recent import.
        executor = new SwingExecutor(job);
        executor.execute();
        // Disabled right after the start so one click cannot launch the import twice; choosing a
        // file again once it has ended enables it once more.
        this.btnPerform.setEnabled(false);
    }

    final void onBrowseClicked(ActionEvent evt) {
        chooseFile();
    }

    /**
     * Opens the file in a PlainTextEditor decoded with the current charset, so the encoding can be
     * checked before importing. Without a file it only shows a hint.
     */
    final void onPreviewClicked(ActionEvent evt) {
        if (selectedFile != null) {
            try {
                // An IOException thrown while the editor is built is shown as an error dialog with
                // its message and is not propagated.
                final PlainTextEditor preview = new PlainTextEditor(selectedFile, (Charset) charsetModel.getValue(charsetModel.getSelectedItem()));
                preview.setLocationRelativeTo(this);
                preview.setVisible(true);
            } catch (IOException e) {
                Dialogs.showError(e.getMessage());
            }
        } else
            JOptionPane.showMessageDialog(this, "Select a file first");
    }

    /**
     * Stores the connection that the next performOperation passes to its job; jobs that have
     * already started keep the reference they were given.
     */
    @Override
    public void runWithConnection(LDAPConnection con) {
        connection = con;
    }

    private LDAPConnection connection;
    /**
     * Null until a file is chosen, and set back to null whenever the chooser returns null.
     */
    private File selectedFile;
    /**
     * The last import started here; perform stays disabled while it runs.
     */
    private SwingExecutor executor;
    /**
     * Keyed by canonical charset name, with each key mapped to its Charset.
     */
    private final MapComboBoxModel charsetModel = new MapComboBoxModel(Charset.availableCharsets());

    /**
     * Asks for a CSV file and recomputes whether Perform may be enabled.
     */
    public void chooseFile() {
        selectedFile = LdapUtil.chooseFile(LdapUtil.createFilter(ExportFormat.CSV), this);
        // When the chooser returns null, the text field keeps the previous path, but the button
        // below stays disabled because selectedFile is null.
        if (selectedFile != null) {
            txtSource.setText(selectedFile.getPath());
        }
        // Example: a file chosen while an import is still running gives true && (false || false),
        // so the button is disabled; choosing again after that job is done enables it.
        btnPerform.setEnabled(selectedFile != null && (executor == null || executor.isDone()));
    }


    /**
     * Keeps the arguments in the inherited args field; nothing in this panel reads them.
     */
    @Override
    public void runWithArgs(String[] args) {
        this.args = args;
    }//end execute(String[])

    /**
     * Returns true regardless of any import job's state.
     */
    @Override
    public boolean isSuccessful()  {
        return true;
    }


    /**
     * Assigned in initComponents and null before it runs.
     */
    private JButton btnBrowse;
    private JButton btnPerform;
    private JButton btnPreview;
    private JComboBox cmbCharset;
    private JLabel labelCharset;
    private JLabel labelFormat;
    private JLabel labelSourcefile;
    private JScrollPane scrFormat;
    private JTextArea txtFormat;
    private JLabel labelResult;
    private JTextField txtSource;

}
