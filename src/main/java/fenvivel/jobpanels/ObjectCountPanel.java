/*
 * Collects a result file and a list of excluded object classes, then runs an ObjectClassCountJob
 * on the LDAP connection supplied through runWithConnection. Browse and Perform clicks arrive
 * through two listener classes that call chooseResultFile and performCount. The perform button
 * starts disabled. chooseResultFile enables it only when a result file is set and no earlier count
 * is still running, and performCount disables it as soon as a new job starts. The job also
 * receives the count label and the perform button.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;

import ldaputil.jobs.ObjectClassCountJob;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObjectCountPanel extends JobPanel implements LdapTask
{
    /**
     * Used only to log a debug note when the excluded-classes text comes back null.
     */
    private static final Logger log = LoggerFactory.getLogger(ObjectCountPanel.class);

    public ObjectCountPanel() {
            initComponents();
    }

    /**
     * Creates the widgets, wires Browse and Perform to their listeners and lays them out; the
     * excluded-classes field starts with "Top".
     */
    private void initComponents() {
        btnPerform = new JButton();
        txtResultFile = new JTextField();
        labelResultFile = new JLabel();
        btnBrowse = new JButton();
        labelCount = new JLabel();
        labelDescription = new JLabel();
        lblExcludedObjectClasses = new JLabel();
        txtExcludedObjectClasses = new JTextField();

        setName("Count number of objects");
        btnPerform.setText("Perform operation");
        // Stays disabled until chooseResultFile has a file and no count is in progress.
        btnPerform.setEnabled(false);
        btnPerform.addActionListener(new ObjectCountPerformListener(this));
        txtResultFile.setEditable(false);
        labelResultFile.setText("Result file:");
        btnBrowse.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        btnBrowse.addActionListener(new ObjectCountBrowseListener(this));
        labelCount.setBackground(new Color(204, 204, 255));
        labelDescription.setText("Gather number of objects in the directory server.");
        labelDescription.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblExcludedObjectClasses.setText("Excluded object classes (comma separated):");
        // Default exclusion list; this panel passes the text to the job exactly as typed, without
        // parsing it.
        txtExcludedObjectClasses.setText("Top");
        txtExcludedObjectClasses.setToolTipText("Object classes that will be excluded from counting, comma separated list");
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, every row spans the full width; the browse button is fixed at 22 pixels
        // with gaps of 40 and 7 around it, and the count label stretches beside Perform.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelResultFile)
                        .addGap(40, 40, 40)
                        .addComponent(btnBrowse, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                        .addGap(7, 7, 7)
                        .addComponent(txtResultFile))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(btnPerform)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(labelCount, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(labelDescription, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lblExcludedObjectClasses)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(txtExcludedObjectClasses))
                .addContainerGap())
        );
        // Vertically, the layout starts 31 pixels down and leaves a fixed 92-pixel gap between the
        // exclusion field and the result-file row.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(31, 31, 31)
                .addComponent(labelDescription)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lblExcludedObjectClasses)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtExcludedObjectClasses, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(92, 92, 92)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelResultFile)
                    .addComponent(btnBrowse, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtResultFile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(btnPerform)
                    .addComponent(labelCount, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(12, Short.MAX_VALUE))
        );
    }

    /**
     * resultFile is non-null here because Perform is enabled only after a file has been chosen;
     * the connection comes from the last runWithConnection call.
     */
    void performCount(ActionEvent evt)
    {
        String excludedClasses = txtExcludedObjectClasses.getText();
        // A null text is only logged; the job still receives the value unchanged.
        if (excludedClasses == null) {
            log.debug("txtExcludedObjectClasses is null");
        }
        // The job gets the perform button together with the count label and the raw exclusion
        // text, such as "Top" or "Top,person".
        ObjectClassCountJob job = new ObjectClassCountJob(connection, resultFile, labelCount, btnPerform, excludedClasses);
        // Replacing the executor makes the isDone check in chooseResultFile refer to this newest
        // job.
        executor = new SwingExecutor(job);
        executor.execute();
        // Disabled after launch so a second click cannot start a parallel count; choosing a result
        // file after the job is done enables it again.
        this.btnPerform.setEnabled(false);
    }

    /**
     * Called by ObjectCountBrowseListener; the event argument is unused.
     */
    final void onBrowseClicked(ActionEvent evt) {
            chooseResultFile();
    }

    /**
     * Supplies the connection used by the next performCount; the field stays null until this is
     * called.
     */
    @Override
    public void runWithConnection(LDAPConnection con) {
        connection = con;
    }

    private LDAPConnection connection;
    /**
     * Null until a result file is chosen; a null result from the save chooser clears it again.
     */
    private File resultFile;
    /**
     * The last count started here; perform stays disabled while it runs.
     */
    private SwingExecutor executor;

    /**
     * Asks for a TXT save target and recomputes Perform. For example, with a file set and executor
     * still null because no count has run yet, the button turns on.
     */
    public void chooseResultFile() {
        resultFile = LdapUtil.chooseSaveFile(LdapUtil.createFilter(ExportFormat.TXT), this, ExportFormat.TXT);
        // When the chooser returns null, the old path stays in the text field, but the button
        // below ends up disabled.
        if (resultFile != null) {
            txtResultFile.setText(resultFile.getPath());
        }
        btnPerform.setEnabled(resultFile != null && (executor == null || executor.isDone()));
    }//end chooseResultFile()

    /**
     * Stores the arguments in the inherited args field; this panel never reads them.
     */
    @Override
    public void runWithArgs(String[] args) {
        this.args = args;
    }

    /**
     * Returns true regardless of the count job.
     */
    @Override
    public boolean isSuccessful()  {
        return true;
    }

    private JButton btnBrowse;
    private JButton btnPerform;
    private JLabel labelCount;
    private JLabel labelDescription;
    private JLabel labelResultFile;
    private JLabel lblExcludedObjectClasses;
    private JTextField txtExcludedObjectClasses;
    private JTextField txtResultFile;

}
