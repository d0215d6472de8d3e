/*
 * Builds a Swing panel that lets the user pick a text result file and start a
 * UniversalPasswordStatusJob on a supplied LDAP connection. runWithConnection stores the
 * connection, and chooseResultFile sets the file and enables perform when no job is running.
 * performOperation wraps the job in a SwingExecutor, starts it and disables perform until a later
 * browse finds that job done.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;
import ldaputil.jobs.UniversalPasswordStatusJob;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

/**
 * An LdapTask whose isSuccessful always returns true, independent of the job.
 */
public class UniversalPasswordStatusPanel extends JobPanel implements LdapTask {

    private JButton browseButton;
    private JButton performButton;
    private JLabel resultFileLabel;
    private JLabel statusLabel;
    private JTextField resultPathField;

    /**
     * Set only by runWithConnection and passed unchanged to the job.
     */
    private LDAPConnection connection;
    /**
     * Null until a file is chosen; reassigned on every browse.
     */
    private File resultFile;
    /**
     * The last job started here; perform stays disabled while it runs.
     */
    private SwingExecutor executor;

    public UniversalPasswordStatusPanel() {
        initComponents();
    }

    private void initComponents() {

        performButton = new JButton();
        resultPathField = new JTextField();
        resultFileLabel = new JLabel();
        browseButton = new JButton();
        statusLabel = new JLabel();

        setName("Check Universal Password Status");


        performButton.setText("Perform operation");
        // Starts disabled; only chooseResultFile turns it on.
        performButton.setEnabled(false);
        performButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                performOperation(evt);
            }
        });

        resultPathField.setEditable(false);

        resultFileLabel.setText("Result file:");

        browseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onBrowseClicked(evt);
            }
        });

        statusLabel.setBackground(new Color(204, 204, 255));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The status label starts at a preferred width of 238 px and grows with the panel, beside
        // the perform button.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                        .addComponent(resultFileLabel)
                                                                        .addGap(40, 40, 40)
                                                                        .addComponent(browseButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(7, 7, 7)
                                                                        .addComponent(resultPathField))
                                                        .addGroup(layout.createSequentialGroup()
                                                                        .addComponent(performButton)
                                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE)))
                                        .addContainerGap())
        );
        // A fixed 125 px gap above the file row pushes both rows toward the bottom of the panel.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(125, 125, 125)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(resultFileLabel)
                                                        .addComponent(browseButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(resultPathField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(performButton)
                                                        .addComponent(statusLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                        .addContainerGap(17, Short.MAX_VALUE))

        );

    }

    private void performOperation(ActionEvent evt) {
        // The job receives the connection and file as they are now, plus the status label and
        // perform button objects themselves.
        UniversalPasswordStatusJob worker = new UniversalPasswordStatusJob(connection, resultFile, statusLabel, performButton);
        // Each run replaces the previous executor, and chooseResultFile checks only this latest
        // one.
        executor = new SwingExecutor(worker);
        executor.execute();

        // Disabled after starting so a second click cannot launch a parallel job; within this
        // class only a later browse re-enables it, once isDone is true.
        performButton.setEnabled(false);
    }

    final void onBrowseClicked(ActionEvent evt) {
        chooseResultFile();
    }

    @Override
    public void runWithConnection(LDAPConnection connection) {
        // Only stores the reference; the button state is not re-evaluated.
        this.connection = connection;
    }

    @SuppressWarnings("Duplicates")
    public void chooseResultFile() {
        resultFile = LdapUtil.chooseFile(LdapUtil.createFileFilter(ExportFormat.TXT), this, ExportFormat.TXT);
        // On a null result the field keeps its old text, while resultFile becomes null and perform
        // is disabled.
        if (resultFile != null) {
            resultPathField.setText(resultFile.getPath());
        }
        // For example, a file with executor null gives true, and a file while the last job is not
        // done gives false.
        performButton.setEnabled(resultFile != null && (executor == null || executor.isDone()));
    }

    @Override
    public void runWithArgs(String[] args) {
        // Stores the arguments in the args field inherited from JobPanel; nothing in this class
        // reads them afterwards.
        this.args = args;
    }

    @Override
    public boolean isSuccessful() {
        // Always true, whether or not a job ran.
        return true;
    }
}
