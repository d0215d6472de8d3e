/*
 * Runs a MonitorEDirectoryJob through a SwingExecutor from a Swing form, writing to a CSV file the
 * user picks. runWithConnection stores the connection from ConnectionFactory and shows the server
 * name. The choose button sets resultFile and enables Run when a file exists and no job started
 * here is running. Run reads the interval in seconds and the duration in hours, starts the job and
 * enables Cancel; Cancel cancels the latest executor and re-enables Run. The worker field links
 * these steps, since Run replaces it and both Cancel and the choose step read it.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;

import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SpinnerNumberModel;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;
import ldap.tool.connection.ConnectionFactory;
import ldaputil.jobs.MonitorEDirectoryJob;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

/**
 * Panel used to monitor edirectory statistics at specified intervals of time.
 *
 */
public class EDirectoryStatisticsPanel extends JobPanel implements LdapTask {

    /**
     * Connection authentication stored for future use.
     */
    private LDAPConnection connection;
    /**
     * File to write the results to.
     */
    private File resultFile;
    /**
     * Handles the background API calls.
     */
    private SwingExecutor worker;
    /**
     * Starts disabled and is enabled only in runOperation after worker is assigned, so
     * cancelOperation never sees a null worker.
     */
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton chooseFileButton;
    private javax.swing.JButton runButton;
    private javax.swing.JLabel serverLabel;
    private javax.swing.JLabel resultFileLabel;
    private javax.swing.JLabel intervalLabel;
    private javax.swing.JLabel durationLabel;
    private javax.swing.JLabel unitLabel;
    private javax.swing.JLabel statusLabel;
    /**
     * Float model of hours, 0.0 or more, starting at 24.0 with steps of 1.0.
     */
    private javax.swing.JSpinner durationSpinner;
    /**
     * Integer model of seconds, at least 1, starting at 10, so the interval handed to the job is
     * never zero.
     */
    private javax.swing.JSpinner intervalSpinner;
    private javax.swing.JTextField resultFileField;
    private javax.swing.JTextField serverField;

    /**
     * Creates new form EDirectoryStatisticsPanel.
     */
    public EDirectoryStatisticsPanel() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        runButton = new javax.swing.JButton();
        serverLabel = new javax.swing.JLabel();
        serverField = new javax.swing.JTextField();
        resultFileField = new javax.swing.JTextField();
        resultFileLabel = new javax.swing.JLabel();
        chooseFileButton = new javax.swing.JButton();
        intervalLabel = new javax.swing.JLabel();
        durationLabel = new javax.swing.JLabel();
        unitLabel = new javax.swing.JLabel();
        intervalSpinner = new javax.swing.JSpinner();
        durationSpinner = new javax.swing.JSpinner();
        statusLabel = new javax.swing.JLabel();
        cancelButton = new javax.swing.JButton();

        setName("Gather eDirectory statistics"); // NOI18N

        runButton.setText("Perform operation");
        // Run starts disabled; this class enables it in chooseResultFile once a file is chosen,
        // and again in cancelOperation.
        runButton.setEnabled(false);
        runButton.addActionListener(new EDirectoryStatisticsRunListener(this));

        serverLabel.setText("Server:");

        serverField.setEditable(false);

        resultFileField.setEditable(false);

        resultFileLabel.setText("Result file:"); // NOI18N

        chooseFileButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        chooseFileButton.addActionListener(new EDirectoryStatisticsChooseListener(this));

        intervalLabel.setText("Interval:"); // NOI18N

        // The duration is in hours, while the interval beside unitLabel is in seconds;
        // runOperation passes both values on unconverted.
        durationLabel.setText("Execution time (Hours)");

        // Style 0 is Font.PLAIN; this small label only names the interval's unit.
        unitLabel.setFont(new java.awt.Font("Tahoma", 0, 9)); // NOI18N
        unitLabel.setText("(Seconds)");

        //<editor-fold defaultstate="collapsed" desc="Configure spinners">
        intervalSpinner.setModel(new javax.swing.SpinnerNumberModel(
            Integer.valueOf(10), // Initial value
            Integer.valueOf(1), // min
            null, // max
            Integer.valueOf(1) // step
        ));
        intervalSpinner.setToolTipText("How often to check the cache size in seconds");
        intervalSpinner.setEditor(
            new javax.swing.JSpinner.NumberEditor(intervalSpinner, "")
        );
        // Every argument is a Float, so getValue returns Float, as the cast in runOperation
        // expects; double literals here would box to Double and make that cast throw
        // ClassCastException.
        durationSpinner.setModel(new SpinnerNumberModel(
            (Float) 24.0f, // Initial value
            (Float) 0.0f, // min
            null, // max
            (Float) 1.0f
        ));
        //</editor-fold>

        statusLabel.setBackground(new java.awt.Color(204, 204, 255));

        cancelButton.setText("Cancel");
        // Disabled until runOperation has a job to stop.
        cancelButton.setEnabled(false);
        cancelButton.addActionListener(new EDirectoryStatisticsCancelListener(this));

        // Each row is a sequential group in one leading column; the bottom row orders Run, Cancel,
        // then a status label that takes the remaining width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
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
                        .addComponent(serverLabel)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(serverField, GroupLayout.DEFAULT_SIZE, 325, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(intervalLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(intervalSpinner, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(unitLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(durationLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(durationSpinner))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(runButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(cancelButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // A fixed 31-pixel top gap comes first, then server, interval, duration, result file and
        // the Run row; the final gap is at least 19 and absorbs extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(31, 31, 31)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(serverLabel)
                    .addComponent(serverField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(intervalLabel)
                    .addComponent(unitLabel)
                    .addComponent(intervalSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(durationLabel)
                    .addComponent(durationSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(resultFileLabel)
                    .addComponent(chooseFileButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(resultFileField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(runButton)
                    .addComponent(statusLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cancelButton))
                .addContainerGap(19, Short.MAX_VALUE))
        );
    }

    /**
     * Run the operation against the LDAP server.
     *
     * @param event the triggering event.
     */
    void runOperation(final java.awt.event.ActionEvent event) {
        // The Integer cast matches the interval model, whose minimum makes this at least 1.
        int intervalSeconds = (Integer) intervalSpinner.getValue();
        // Hours may be fractional, such as 1.5 for ninety minutes, and may be 0.0, since the model
        // allows it.
        float durationHours = (Float) durationSpinner.getValue();
        // The job receives resultFile as last set by chooseResultFile, plus the status label, the
        // Run button and both timing values.
        MonitorEDirectoryJob monitorJob = new MonitorEDirectoryJob(connection,
                                                                   resultFile,
                                                                   statusLabel,
                                                                   runButton,
                                                                   intervalSeconds,
                                                                   durationHours
        );
        // A fresh executor replaces the field on every run, so cancelOperation and the isDone
        // check in chooseResultFile act on the latest job only.
        worker = new SwingExecutor(monitorJob);
        worker.execute();
        // Once the job has started, Run is turned off so the click cannot repeat, and Cancel is
        // turned on now that worker holds something to stop.
        runButton.setEnabled(false);
        cancelButton.setEnabled(true);
    }

    /**
     * Handles the choose result file button.
     *
     * @param event
     */
    final void chooseResultFileFromButton(final java.awt.event.ActionEvent event) {
        chooseResultFile();
    }

    /**
     * Handles the cancel button click event.
     *
     * @param event
     */
    final void cancelOperation(final java.awt.event.ActionEvent event) {
        // Passes true to the executor's cancel, then re-enables Run at once without waiting on
        // isDone.
        worker.cancel(true);
        cancelButton.setEnabled(false);
        runButton.setEnabled(true);
    }

    /**
     * Called to set connection and other environment variables.
     *
     * @param connection to use
     */
    @Override
    public void runWithConnection(final LDAPConnection connection) {
        // Keeps the connection that ConnectionFactory derives from the passed one; loadServerInfo
        // must run after this assignment because it reads the field.
        this.connection = ConnectionFactory.getConnectionFromLdap(connection).getConnection();
        loadServerInfo();
    }

    /**
     * Called to decide where to save the results.
     */
    public void chooseResultFile() {
        // Results go to CSV; the null check below handles chooseFile returning no file.
        resultFile = LdapUtil.chooseFile(
            LdapUtil.createFileChooser(ExportFormat.CSV),
            this,
            ExportFormat.CSV);
        if (resultFile != null) {
            resultFileField.setText(resultFile.getPath());
        }
        // Keeps Run disabled until a file exists, so the job never gets a null file, and while a
        // job started here is still running.
        runButton.setEnabled(resultFile != null && (worker == null || worker.isDone()));
    }

    /**
     * Fills in the server name.
     */
    private void loadServerInfo() {
        // Reads the name over the stored connection, so it relies on runWithConnection having set
        // it.
        String serverName = LdapUtil.getServerName(connection);
        serverField.setText(serverName);
    }

    @Override
    public boolean isSuccessful() {
        // Returns true regardless of how the job ended.
        return true;
    }

    /**
     * Set the arguments and data that the task needs.
     *
     * @param args arguments to the run operation.
     */
    @Override
    public void runWithArgs(final String[] args) {
        // Kept in the field inherited from JobPanel; this class never reads it.
        this.arguments = args;
    }
}
