/*
 * Dumps the cache of a chosen driver to an XML file by running a DumpCacheJob through a
 * SwingExecutor from a Swing form. runWithConnection supplies the connection: it stores the one
 * obtained from ConnectionFactory and fills the server field and driver list from it. The choose
 * button sets resultFile and enables Run when a file exists and no dump started here is running.
 * Run then reads the batch size, maximum results and selected driver, asks LdapUtil whether the
 * driver is stopped and enabled, and only then starts the job and disables itself.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;

import java.io.File;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SpinnerNumberModel;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;
import ldap.tool.connection.ConnectionFactory;
import ldaputil.jobs.DumpCacheJob;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

/**
 * Panel for Driver cache dump.
 *
 */
public class DriverCacheDumpPanel extends JobPanel implements LdapTask {

    /**
     * Connection authentication stored for future use.
     */
    private LDAPConnection connection;
    /**
     * File to write the results to.
     */
    private File resultFile;
    /**
     * Name of the driver to export the cache for.
     */
    private String driverName;
    /**
     * The last dump started here; Run stays disabled while it runs.
     */
    private SwingExecutor executor;
    // Variables declaration - do not modify
    private javax.swing.JButton chooseFileButton;
    private javax.swing.JButton runButton;
    /**
     * Holds the driver names loaded by loadDriverInfo; its selected item is the driver that
     * runOperation checks and dumps.
     */
    private javax.swing.JComboBox driverCombo;
    private javax.swing.JLabel driverLabel;
    private javax.swing.JLabel serverLabel;
    private javax.swing.JLabel resultFileLabel;
    private javax.swing.JLabel batchSizeLabel;
    private javax.swing.JLabel maxResultsLabel;
    private javax.swing.JLabel hintLabel;
    /**
     * Passed to DumpCacheJob together with runButton; apart from its background colour, this panel
     * never changes it.
     */
    private javax.swing.JLabel statusLabel;
    /**
     * Integer model from 1 upward with no maximum, starting at 50; its value is the batch size
     * handed to the job.
     */
    private javax.swing.JSpinner batchSizeSpinner;
    private javax.swing.JSpinner maxResultsSpinner;
    private javax.swing.JTextField resultFileField;
    private javax.swing.JTextField serverField;
    // End of variables declaration

    /**
     * Creates new form DriverCacheDumpPanel.
     */
    public DriverCacheDumpPanel() {
        // Only builds the components and layout; the server field and driver list stay empty until
        // runWithConnection supplies a connection.
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        runButton = new javax.swing.JButton();
        driverLabel = new javax.swing.JLabel();
        serverLabel = new javax.swing.JLabel();
        serverField = new javax.swing.JTextField();
        resultFileField = new javax.swing.JTextField();
        resultFileLabel = new javax.swing.JLabel();
        chooseFileButton = new javax.swing.JButton();
        batchSizeLabel = new javax.swing.JLabel();
        maxResultsLabel = new javax.swing.JLabel();
        hintLabel = new javax.swing.JLabel();
        batchSizeSpinner = new javax.swing.JSpinner();
        maxResultsSpinner = new javax.swing.JSpinner();
        driverCombo = new javax.swing.JComboBox();
        statusLabel = new javax.swing.JLabel();

        setName("Dump driver cache to file"); // NOI18N

        runButton.setText("Perform operation");
        // Run starts disabled; within this class only chooseResultFile turns it on, after a file
        // has been chosen.
        runButton.setEnabled(false);
        runButton.addActionListener(new DriverCacheDumpRunListener(this));

        driverLabel.setText("Driver:");

        serverLabel.setText("Server:");

        // Read-only, since loadDriverInfo fills the server name from the connection.
        serverField.setEditable(false);

        // Read-only so the path shown only ever comes from the file chooser.
        resultFileField.setEditable(false);

        resultFileLabel.setText("Result file:"); // NOI18N

        chooseFileButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        chooseFileButton.addActionListener(new DriverCacheDumpChooseListener(this));

        batchSizeLabel.setText("Batch size:"); // NOI18N

        maxResultsLabel.setText("Maximum results to return (0 = all):");

        // Style 0 is Font.PLAIN; the 9-point size marks the hint as secondary next to the batch
        // size spinner.
        hintLabel.setFont(new java.awt.Font("Tahoma", 0, 9)); // NOI18N
        hintLabel.setText("Decrease if the operation fails");

        //<editor-fold defaultstate="collapsed" desc="Configure spinners">
        batchSizeSpinner.setModel(
            new SpinnerNumberModel(50, // Initial value
                                   1, // min
                                   null, // max
                                   1
            )
        );
        batchSizeSpinner.setToolTipText("");
        batchSizeSpinner.setEditor(
            new javax.swing.JSpinner.NumberEditor(batchSizeSpinner, "")
        );
        // Integer model from 0 upward, starting at 0, which the label reads as return all; right
        // after this the spinner is disabled, so the user cannot change it.
        maxResultsSpinner.setModel(
            new SpinnerNumberModel(0, // Initial value
                                   0, // min
                                   null, // max
                                   1
            )
        );
        //</editor-fold>
        maxResultsSpinner.setEnabled(false);

        statusLabel.setBackground(new java.awt.Color(204, 204, 255));

        // GroupLayout requires each component to sit in both the horizontal and the vertical
        // group; a component added to only one axis makes layout throw an IllegalStateException.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, every row is a sequential group inside one leading-aligned column;
        // serverField and driverCombo share a column after the aligned labels, and statusLabel
        // takes whatever width Run leaves.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(resultFileLabel)
                        .addGap(40, 40, 40)
                        .addComponent(chooseFileButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                        .addGap(7, 7, 7)
                        .addComponent(resultFileField))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(serverLabel)
                            .addComponent(driverLabel))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(serverField, GroupLayout.DEFAULT_SIZE, 325, Short.MAX_VALUE)
                            .addComponent(driverCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(batchSizeLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(batchSizeSpinner, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(hintLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(maxResultsLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(maxResultsSpinner))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(runButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // From the top, the vertical order is driver, server, batch size, max results, result
        // file, then Run with the status label; the last container gap can grow to
        // Short.MAX_VALUE, so extra height collects below.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(driverLabel)
                    .addComponent(driverCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(serverLabel)
                    .addComponent(serverField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(batchSizeLabel)
                    .addComponent(hintLabel)
                    .addComponent(batchSizeSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(maxResultsLabel)
                    .addComponent(maxResultsSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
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
    void runOperation(final java.awt.event.ActionEvent event) {
        // The cast holds because the model was built from int literals boxed to Integer; the
        // minimum of 1 keeps the batch size positive.
        int batchSize = (Integer) batchSizeSpinner.getValue();
        // In the shown code this is always 0, because the spinner is disabled and nothing here
        // sets its value.
        int maxResults = (Integer) maxResultsSpinner.getValue();
        // The combo has no selection when, for example, no drivers were loaded; the user is warned
        // and nothing starts.
        Object selectedDriver = driverCombo.getSelectedItem();
        if (selectedDriver == null) {
            JOptionPane.showMessageDialog(null,
                                          "No driver is selected!",
                                          "No driver",
                                          JOptionPane.WARNING_MESSAGE
            );
            return;
        }
        // Kept in the field as well as passed on; toString gives the text of whatever object the
        // combo model holds.
        driverName = selectedDriver.toString();

        // The dump starts only when LdapUtil reports the driver both stopped and enabled on the
        // stored connection; otherwise only a warning appears and Run stays enabled for another
        // try.
        boolean shouldRun = LdapUtil.isDriverStoppedAndEnabled(driverName, connection);
        if (shouldRun) {
            // The job receives the status label and Run button along with the driver, the file and
            // the two spinner values read above.
            DumpCacheJob dumpJob = new DumpCacheJob(connection,
                                                    driverName,
                                                    resultFile,
                                                    batchSize,
                                                    maxResults,
                                                    statusLabel,
                                                    runButton
            );
            // A new executor replaces the field on every run, so the isDone check in
            // chooseResultFile always looks at the most recent dump.
            executor = new SwingExecutor(dumpJob);
            executor.execute();
            // Disabled after starting so the same button cannot launch a second dump while this
            // one runs; in this class only chooseResultFile can turn it back on.
            runButton.setEnabled(false);
        } else {
            JOptionPane.showMessageDialog(null,
                                          "Make sure that the driver is stopped and not disabled!",
                                          "Driver is running or is disabled",
                                          JOptionPane.WARNING_MESSAGE
            );
        }
    }

    /**
     * Handles the choose result file button.
     *
     * @param event
     */
    final void chooseResultFileFromButton(final java.awt.event.ActionEvent event) {
        // Button entry point; the event is ignored and the work is done by the public
        // chooseResultFile.
        chooseResultFile();
    }

    /**
     * Called to set connection and other environment variables.
     *
     * @param connection to use
     */
    @Override
    public void runWithConnection(final LDAPConnection connection) {
        // Stores the connection that ConnectionFactory derives from the one passed in, not the
        // passed object; every later LDAP call on this panel uses this field.
        this.connection = ConnectionFactory.getConnectionFromLdap(connection).getConnection();
        // Must follow the assignment, because loadDriverInfo reads the connection field.
        loadDriverInfo();
    }

    /**
     * Called to decide where to save the results.
     */
    public void chooseResultFile() {
        // The chooser and chooseFile both use the XML format; the null check below handles
        // chooseFile returning no file.
        resultFile = LdapUtil.chooseFile(
            LdapUtil.createFileChooser(ExportFormat.XML),
            this,
            ExportFormat.XML);
        if (resultFile != null) {
            resultFileField.setText(resultFile.getPath());
        }
        // Run stays enabled only while a file is chosen, so runOperation never runs with a null
        // result file, and not while a dump started here is still running.
        runButton.setEnabled(resultFile != null && (executor == null || executor.isDone()));
    }

    /**
     * Fills in the server name and the list of drivers.
     */
    private void loadDriverInfo() {
        // Both lookups go through the stored connection, which is why this is called only from
        // runWithConnection after the field is set.
        String serverName = LdapUtil.getServerName(connection);
        serverField.setText(serverName);

        // The new model replaces the whole list, so calling runWithConnection again shows only the
        // drivers of the new connection.
        Set drivers = LdapUtil.getDrivers(connection);
        driverCombo.setModel(LdapUtil.createComboBoxModel(drivers));
    }

    /**
     * Called to pass arguments before run.
     *
     * @param args
     */
    @Override
    public void runWithArgs(final String[] args) {
        // Stored in the field inherited from JobPanel; nothing in this class reads it.
        this.arguments = args;
    }

    @Override
    public boolean isSuccessful() {
        // Returns true whatever the outcome, without consulting the job or executor.
        return true;
    }
}
