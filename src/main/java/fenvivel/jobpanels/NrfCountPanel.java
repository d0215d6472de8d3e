/*
 * Starts an ObjectAttributeReportJob through a SwingExecutor from a Swing form, writing a TXT
 * file, with an optional LDAP filter, base DN and comma separated attribute list typed by the
 * user. runWithConnection keeps the given connection unchanged and loads nothing from the server.
 * The choose button sets resultFile and enables Run when a file exists and no report started here
 * is running. Run parses any filter text first and stops with an error dialog when parsing fails;
 * otherwise it starts the job and disables itself.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;

import gui.ErrorDialog;

import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;
import ldaputil.jobs.ObjectAttributeReportJob;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Panel to return a count on NRF information for users.
 *
 */
public class NrfCountPanel extends JobPanel implements LdapTask {

    /**
     * Logger for this class.
     */
    private static final Logger LOG = LoggerFactory.getLogger(NrfCountPanel.class);

    /**
     * Connection authentication stored for future use.
     */
    private LDAPConnection connection;

    /**
     * File to write the results to.
     */
    private File resultFile;
    /**
     * The last report started here; Run stays disabled while it runs.
     */
    private SwingExecutor executor;

    // Variables declaration - do not modify
    private JButton chooseFileButton;
    private JButton runButton;
    private JLabel filterLabel;
    private JLabel descriptionLabel;
    private JLabel resultFileLabel;
    private JLabel baseDnLabel;
    private JLabel attributesLabel;
    private JLabel statusLabel;
    private JTextField resultFileField;
    /**
     * Sent to the job as raw text; this panel neither splits the comma separated list nor checks
     * the names.
     */
    private JTextField attributesField;
    /**
     * Sent to the job as typed, an empty string when left blank; no DN check happens here.
     */
    private JTextField baseDnField;
    /**
     * The only input checked before the job starts: runReport parses any non-empty text as an LDAP
     * filter.
     */
    private JTextField filterField;
    // End of variables declaration//GEN-END:variables

    /**
     * Creates new panel for additional report methods.
     */
    public NrfCountPanel() {
        // Builds components and layout only; the connection arrives later through
        // runWithConnection.
        initComponents();
    }

    private void initComponents() {

        runButton = new javax.swing.JButton();
        resultFileField = new javax.swing.JTextField();
        resultFileLabel = new javax.swing.JLabel();
        chooseFileButton = new javax.swing.JButton();
        statusLabel = new javax.swing.JLabel();
        descriptionLabel = new javax.swing.JLabel();
        filterLabel = new javax.swing.JLabel();
        filterField = new javax.swing.JTextField();
        baseDnLabel = new javax.swing.JLabel();
        baseDnField = new javax.swing.JTextField();
        attributesLabel = new javax.swing.JLabel();
        attributesField = new javax.swing.JTextField();

        setName("Get NRF and entitlement values count"); 

        runButton.setText("Perform operation");
        // Disabled until chooseResultFile has a file; this class enables it nowhere else.
        runButton.setEnabled(false);
        runButton.addActionListener(new NrfCountRunListener(this));

        // Read-only so the path shown always comes from the file chooser.
        resultFileField.setEditable(false);

        resultFileLabel.setText("Result file:"); 

        chooseFileButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        chooseFileButton.addActionListener(new NrfCountChooseListener(this));

        statusLabel.setBackground(new java.awt.Color(204, 204, 255));

        descriptionLabel.setText("Get the number of nrf and entitlement attributes on users.");
        descriptionLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

        filterLabel.setText("Optional LDAP filter:");

        baseDnLabel.setText("Optional Base DN:");

        attributesLabel.setText("Optional attributes to add to report (comma separated):");

        // All rows share one leading column; the three text fields and the description stretch to
        // the full width, and the three labels sit in a group padded by a flexible gap.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(attributesField)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(resultFileLabel)
                        .addGap(40, 40, 40)
                        .addComponent(chooseFileButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                        .addGap(7, 7, 7)
                        .addComponent(resultFileField))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(runButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(descriptionLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(filterField)
                    .addComponent(baseDnField)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(filterLabel)
                            .addComponent(baseDnLabel)
                            .addComponent(attributesLabel))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // After a fixed 31-pixel top gap, the description, the three label and field pairs, the
        // result file row and Run with its status follow from top to bottom; the final gap takes
        // leftover height.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(31, 31, 31)
                .addComponent(descriptionLabel)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(filterLabel)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(filterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(baseDnLabel)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(baseDnField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(attributesLabel)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(attributesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(resultFileLabel)
                    .addComponent(chooseFileButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(resultFileField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(runButton)
                    .addComponent(statusLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Run the operation against the LDAP server.
     *
     * @param event the triggering event.
     */
    void runReport(final java.awt.event.ActionEvent event) {
        // null stands for no filter; it stays null, and reaches the job that way, whenever the
        // field is empty.
        Filter filter = null;
        String filterText = filterField.getText();
        // Only non-empty text is parsed, so "(objectClass=person)" becomes a Filter, and
        // whitespace-only text is also handed to the parser.
        if (filterText != null && !filterText.isEmpty()) {
            try {
                // Parsing here with the UnboundID parser surfaces a syntax error before any job or
                // executor exists.
                filter = Filter.create(filterText);
            } catch (LDAPException ex) {
                // On failure the error is logged and shown, and the method returns before creating
                // a job, leaving Run enabled so the filter can be corrected and run again.
                LOG.error("Could not decode LDAP filter", ex);
                new ErrorDialog("Could not decode LDAP filter", ex.toString(), "Invalid LDAP filter", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        // The job receives the parsed filter or null, the raw base DN and attribute text, and the
        // status label and Run button.
        ObjectAttributeReportJob reportJob = new ObjectAttributeReportJob(connection,
                                                                          resultFile,
                                                                          statusLabel,
                                                                          runButton,
                                                                          filter,
                                                                          baseDnField.getText(),
                                                                          attributesField.getText()
        );
        // A fresh executor replaces the field on each run, so the isDone check in chooseResultFile
        // sees only the latest report.
        executor = new SwingExecutor(reportJob);
        executor.execute();
        // Turned off after the job starts so the same click cannot start a second report; only
        // chooseResultFile in this class turns it back on.
        runButton.setEnabled(false);
    }

    /**
     * Handles the choose result file button.
     *
     * @param event
     */
    final void chooseResultFileFromButton(final java.awt.event.ActionEvent event) {
        // Ignores the event and delegates to the public chooseResultFile.
        chooseResultFile();
    }

    /**
     * Called to set connection and other environment variables.
     *
     * @param connection to use
     */
    @Override
    public void runWithConnection(final LDAPConnection connection) {
        // Keeps the passed connection itself, without going through ConnectionFactory, and loads
        // nothing from the server.
        this.connection = connection;
    }

    /**
     * Called to decide where to save the results.
     */
    public void chooseResultFile() {
        // Reports are written as TXT; the null check below handles chooseFile returning no file.
        resultFile = LdapUtil.chooseFile(
            LdapUtil.createFileChooser(ExportFormat.TXT),
            this,
            ExportFormat.TXT);
        if (resultFile != null) {
            resultFileField.setText(resultFile.getPath());
        }
        // Run is enabled only with a chosen file, so runReport always has a result file, and not
        // while a report started here is still running.
        runButton.setEnabled(resultFile != null && (executor == null || executor.isDone()));
    }

    /**
     * Set the arguments and data that the task needs.
     *
     * @param args arguments to the run operation.
     */
    @Override
    public void runWithArgs(final String[] args) {
        // Kept in the field inherited from JobPanel; nothing in this class reads it.
        this.arguments = args;
    }

    /**
     * Determine if the task completed the run operation successfully.
     *
     * @return true if the operation was successful. 
     */
    @Override
    public boolean isSuccessful() {
        // Always true, independent of the report job.
        return true;
    }
}
