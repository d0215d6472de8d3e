/*
 * Builds a Swing panel that shows text describing an entitlement check and starts an
 * ObsoleteEntitlementRefCheckJob with a chosen text result file. The hosting code hands in the
 * LDAP connection through runWithConnection. The browse button calls chooseResultFile, which sets
 * the file and enables perform. Pressing perform, when preview features are on, wraps the job in a
 * SwingExecutor and starts it. The connection, resultFile and executor fields carry state between
 * these steps, so a connection and a file should be in place before perform is pressed.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;
import ldap.tools.Main;
import ldaputil.jobs.ObsoleteEntitlementRefCheckJob;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

/**
 * Acts as an LdapTask so a caller can supply the connection and arguments; isSuccessful reports
 * true no matter what the job does.
 */
public class ObsoleteEntitlementPanel extends JobPanel implements LdapTask {

    private JButton browseButton;
    private JButton performButton;
    private JLabel warningLabel;
    private JLabel riskLabel;
    private JLabel idmNoteLabel;
    private JLabel resultFileLabel;
    private JLabel verifyLabel;
    private JLabel staticResourceLabel;
    private JLabel assignedResourcesLabel;
    private JLabel invalidValuesLabel;
    private JLabel reportLabel;
    private JLabel ldifLabel;
    private JLabel progressLabel;
    private JTextField resultPathField;
    /**
     * Set only by runWithConnection and passed unchanged to the job; the panel itself never
     * queries it.
     */
    private LDAPConnection connection;
    /**
     * Null until a file is chosen, and reassigned on every browse, so a chooser that returns null
     * clears it again.
     */
    private File resultFile;
    /**
     * The last check started here; perform stays disabled while it runs.
     */
    private SwingExecutor executor;

    public ObsoleteEntitlementPanel() {
        initComponents();
    }

    /**
     * Every component is created before any is configured, because the layout groups below take
     * these fields and each must already exist when they are built.
     */
    private void initComponents() {

        performButton = new JButton();
        resultPathField = new JTextField();
        resultFileLabel = new JLabel();
        browseButton = new JButton();
        progressLabel = new JLabel();
        warningLabel = new JLabel();
        idmNoteLabel = new JLabel();
        verifyLabel = new JLabel();
        staticResourceLabel = new JLabel();
        assignedResourcesLabel = new JLabel();
        invalidValuesLabel = new JLabel();
        reportLabel = new JLabel();
        ldifLabel = new JLabel();
        riskLabel = new JLabel();

        // The panel name holds the job's title text rather than a component identifier.
        setName("Check for obsolete entitlement values");


        performButton.setText("Perform operation");
        // Starts disabled; only chooseResultFile turns it on, once a file exists and no earlier
        // job is still running.
        performButton.setEnabled(false);
        performButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                performOperation(evt);
            }
        });

        // Read-only, so the shown path can only come from the chooser and matches resultFile
        // whenever a file is picked.
        resultPathField.setEditable(false);

        resultFileLabel.setText("Result file:");

        // The icon is loaded from a classpath resource path, not a file on disk.
        browseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onBrowseClicked(evt);
            }
        });

        progressLabel.setBackground(new Color(204, 204, 255));

        warningLabel.setBackground(new Color(255, 255, 255));
        warningLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
        warningLabel.setForeground(new Color(255, 0, 0));
        // This label and those after it are fixed explanatory text that never changes after
        // construction, unlike progressLabel, which is handed to the job.
        warningLabel.setText("Intended for entitlements set through the Role and Resource Service Driver Only!");

        idmNoteLabel.setText("Only for IDM 4 style entitlements. If you use RBE or any other method of managing entitlements, don't use this.");
        idmNoteLabel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        verifyLabel.setText("Verfies that the entitlement value on the User exists on:");

        staticResourceLabel.setText("A static resource (nrfResource with nrfEntitlementRef)");

        assignedResourcesLabel.setText("In the nrfAssignedResources attribute on the User");

        invalidValuesLabel.setText("Entitlement values that don't exist in either of these two locations are marked as invalid.");

        reportLabel.setText("Information about the entitlement values is written to a text file.");

        ldifLabel.setText("An LDIF file that can be used to clean up the values is also created.");

        riskLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
        riskLabel.setForeground(new Color(255, 0, 51));
        riskLabel.setText("Use at your own risk!");

        // Horizontally, the file row and the perform row span the width, with the path field and
        // progress label stretching. The two resource labels sit in their own group behind a fixed
        // 10 px gap, so they appear indented under verifyLabel.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layout.createSequentialGroup()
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
                                                                                                        .addComponent(progressLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                                                        .addComponent(warningLabel)
                                                                                        .addComponent(idmNoteLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                        .addComponent(verifyLabel))
                                                                        .addContainerGap())
                                                        .addGroup(layout.createSequentialGroup()
                                                                        .addGap(10, 10, 10)
                                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                                        .addComponent(assignedResourcesLabel)
                                                                                        .addComponent(staticResourceLabel))
                                                                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                        .addGroup(layout.createSequentialGroup()
                                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                                        .addComponent(invalidValuesLabel)
                                                                                        .addComponent(reportLabel)
                                                                                        .addGroup(layout.createSequentialGroup()
                                                                                                        .addComponent(ldifLabel)
                                                                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                                        .addComponent(riskLabel)))
                                                                        .addGap(0, 0, Short.MAX_VALUE))))

        );
        // Vertically, the explanation labels stack with related gaps, and ldifLabel and riskLabel
        // share one baseline. An 18 px gap comes before the file row and an unrelated gap before
        // the perform row.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(warningLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(idmNoteLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(verifyLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(staticResourceLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(assignedResourcesLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(invalidValuesLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(reportLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(ldifLabel)
                                                        .addComponent(riskLabel))
                                        .addGap(18, 18, 18)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(resultFileLabel)
                                                        .addComponent(browseButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(resultPathField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(performButton)
                                                        .addComponent(progressLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                        .addContainerGap(12, Short.MAX_VALUE))

        );
    }

    private void performOperation(ActionEvent evt) {
        // When Main reports previews disabled, only an information dialog appears: no job is
        // built, executor stays as it was and the button is not touched.
        if (Main.isPreviewEnabled()) {
            // The job receives the connection and file as they are at this moment, plus the
            // progress label and the perform button objects themselves.
            ObsoleteEntitlementRefCheckJob worker = new ObsoleteEntitlementRefCheckJob(connection, resultFile, progressLabel, performButton);
            // Each run replaces the previous executor, and chooseResultFile later asks only this
            // latest one whether it is done.
            executor = new SwingExecutor(worker);
            executor.execute();
            // Disabling right after the start keeps a second click from launching a parallel job;
            // within this class only chooseResultFile enables it again, and only once isDone
            // reports true.
            performButton.setEnabled(false);
        } else {
            JOptionPane.showMessageDialog(this, "Restricted preview feature", "Unavailable", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Delegates straight to chooseResultFile, which is public and can also run without a click.
     */
    final void onBrowseClicked(ActionEvent evt) {
        chooseResultFile();
    }

    @Override
    public void runWithConnection(LDAPConnection connection) {
        // Only stores the reference; the button state is not re-evaluated here, so perform can
        // already be enabled before any connection arrives.
        this.connection = connection;
    }

    @SuppressWarnings("Duplicates")
    public void chooseResultFile() {
        // Both the file filter and the export format are TXT.
        resultFile = LdapUtil.chooseFile(LdapUtil.createFileFilter(ExportFormat.TXT), this, ExportFormat.TXT);
        // On a null result the field keeps showing the old path, while resultFile is now null and
        // the next line disables perform.
        if (resultFile != null) {
            resultPathField.setText(resultFile.getPath());
        }
        // Enabled only with a file and no live job. For example, a chosen file with executor null
        // gives true, and a chosen file while the last executor is not done gives false.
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
        // Always true, whatever the job did, even if no job was ever started.
        return true;
    }
}
