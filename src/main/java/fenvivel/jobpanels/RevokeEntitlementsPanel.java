/*
 * Builds a Swing panel that collects an optional LDAP filter, an optional base DN, a text result
 * file and a set of entitlements, then starts a RevokeEntitlementsJob with them. Selecting
 * entitlements searches the directory for DirXML-Entitlement entries, caches them in
 * entitlementValues, and opens a two-list dialog that fills selectedEntitlements. Both the browse
 * path and the select path end in updatePerformButton. As a result, perform is enabled only when a
 * file is set, at least one entitlement is picked and no earlier job is running. Pressing perform
 * parses the filter text first and stops with an error dialog if it does not parse.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;

import gui.ErrorDialog;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;
import ldap.tools.SearchRequest;
import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;
import ldaputil.jobs.RevokeEntitlementsJob;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements LdapTask so a caller can supply the connection and arguments; isSuccessful reports
 * true unconditionally.
 */
public class RevokeEntitlementsPanel extends JobPanel implements LdapTask {

    private static final Logger LOG = LoggerFactory.getLogger(RevokeEntitlementsPanel.class);
    private JButton browseButton;
    private JButton performButton;
    private JButton selectEntitlementsButton;
    private JLabel filterLabel;
    private JLabel revokeLabel;
    private JLabel resultFileLabel;
    private JLabel baseDnLabel;
    private JLabel attributesLabel;
    private JLabel progressLabel;
    private JTextField resultPathField;
    private JTextField attributesField;
    private JTextField baseDnField;
    private JTextField filterField;

    /**
     * Set by runWithConnection; used for the entitlement search and also passed to the job.
     */
    private LDAPConnection connection;
    private File resultFile;
    /**
     * The last job started here; perform stays disabled while it runs.
     */
    private SwingExecutor executor;
    /**
     * Cache of search results, filled on a select click only while it is still empty and reused
     * after that.
     */
    private final List entitlementValues = new ArrayList<>();
    /**
     * Current choice of entitlements; the dialog works on this list object, and the same object is
     * handed to the job.
     */
    private final List selectedEntitlements = new ArrayList<>();

    public RevokeEntitlementsPanel() {
        initComponents();
    }

    /**
     * All components are created first, because the layout groups below take these fields and need
     * them to exist.
     */
    private void initComponents() {

        performButton = new JButton();
        resultPathField = new JTextField();
        resultFileLabel = new JLabel();
        browseButton = new JButton();
        progressLabel = new JLabel();
        revokeLabel = new JLabel();
        filterField = new JTextField();
        baseDnLabel = new JLabel();
        filterLabel = new JLabel();
        baseDnField = new JTextField();
        attributesLabel = new JLabel();
        attributesField = new JTextField();
        selectEntitlementsButton = new JButton();

        setName("Revoke entitlements");

        performButton.setText("Perform operation");
        // Starts disabled; updatePerformButton decides when it becomes usable.
        performButton.setEnabled(false);
        performButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                performOperation(evt);
            }
        });

        // Read-only, so the path can only come from the file chooser.
        resultPathField.setEditable(false);

        resultFileLabel.setText("Result file:");

        browseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onBrowseClicked(evt);
            }
        });

        progressLabel.setBackground(new Color(204, 204, 255));

        revokeLabel.setText("Revoke entitlements on users.");
        revokeLabel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        filterLabel.setText("Optional LDAP filter:");

        baseDnLabel.setText("Optional Base DN:");

        attributesLabel.setText("Optional attributes to add to report (comma separated):");

        // This button is never disabled here, so entitlements can be picked before or after
        // choosing a file, and while a job runs.
        selectEntitlementsButton.setText("Select entitlements");
        selectEntitlementsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onSelectEntitlementsClicked(evt);
            }
        });
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, every row spans the full width, and the progress label stretches between
        // the perform and select buttons.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(attributesField)
                                                        .addGroup(layout.createSequentialGroup()
                                                                        .addComponent(resultFileLabel)
                                                                        .addGap(40, 40, 40)
                                                                        .addComponent(browseButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(7, 7, 7)
                                                                        .addComponent(resultPathField))
                                                        .addGroup(layout.createSequentialGroup()
                                                                        .addComponent(performButton)
                                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addComponent(progressLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addComponent(selectEntitlementsButton))
                                                        .addComponent(revokeLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(filterField)
                                                        .addComponent(baseDnField)
                                                        .addGroup(layout.createSequentialGroup()
                                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                                        .addComponent(filterLabel)
                                                                                        .addComponent(baseDnLabel)
                                                                                        .addComponent(attributesLabel))
                                                                        .addGap(0, 0, Short.MAX_VALUE)))
                                        .addContainerGap())

        );
        // Vertically, the rows start 31 px down with label and field pairs for filter, base DN and
        // attributes, then the file row. The bottom row holds perform, progress and select side by
        // side.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(31, 31, 31)
                                        .addComponent(revokeLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(filterLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(filterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(baseDnLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(baseDnField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(attributesLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(attributesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(resultFileLabel)
                                                        .addComponent(browseButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(resultPathField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(performButton)
                                                        .addComponent(progressLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(selectEntitlementsButton))
                                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))

        );
    }

    private void performOperation(ActionEvent evt) {
        // Stays null when the field is empty, and null is then what the job receives as its
        // filter.
        Filter filter = null;
        String threadString = filterField.getText();

        // Only non-empty text is parsed. For example, "(cn=a*)" becomes a Filter, while "(cn=a"
        // throws and aborts the run.
        if (threadString != null && !threadString.isEmpty()) {
            try {
                filter = Filter.create(threadString);
            } catch (LDAPException e) {
                LOG.error("Could not decode LDAP filter", e);
                // Returning leaves executor and the button untouched, so the user can correct the
                // text and press perform again.
                new ErrorDialog("Could not decode LDAP filter", e.toString(), "Invalid LDAP filter", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }

        // The base DN text goes to the job unparsed, even when empty, and selectedEntitlements is
        // passed as the same list the dialog edits.
        RevokeEntitlementsJob worker = new RevokeEntitlementsJob(connection, resultFile, progressLabel, performButton, filter, baseDnField.getText(), selectedEntitlements);
        // Each run replaces the previous executor, and updatePerformButton asks only this latest
        // one whether it is done.
        executor = new SwingExecutor(worker);
        executor.execute();

        // Disabled after the start so a second click cannot launch a parallel job before
        // updatePerformButton sees the executor done.
        performButton.setEnabled(false);
    }

    final void onBrowseClicked(ActionEvent evt) {
        chooseResultFile();
    }


    final void onSelectEntitlementsClicked(ActionEvent evt) {
        // The search runs only while the cache is empty, so after a failed or empty search the
        // next click searches again.
        if (entitlementValues.isEmpty()) {
            // Wraps the panel's LDAPConnection in the Connection type that LdapUtil.search takes.
            Connection c = ConnectionFactory.getConnectionFromLdap(connection);
            // Searches the whole tree from an empty base for entitlement objects and asks for no
            // attributes, so only the entries themselves matter.
            SearchRequest searchRequest = new SearchRequest("(objectClass=DirXML-Entitlement)", "", LDAPConnection.SCOPE_SUB, SearchRequest.NO_ATTRIBUTES);
            try {
                // getResults yields a Set, which is copied into the list in that set's iteration
                // order.
                Set entitlements = LdapUtil.search(c, searchRequest, 0, this).getResults();
                entitlementValues.addAll(entitlements);
            } catch (Exception e) {
                LOG.error("Exception occured:", e);
                // After the error, execution still falls through to the selection dialog, which
                // then gets an empty candidate list.
                new ErrorDialog("Error", e.getMessage(), "Search failed", JOptionPane.ERROR_MESSAGE);
            }
        }

        // Both lists are handed over as the same objects. The marker check below reads
        // selectedEntitlements right after setVisible, so it only sees the user's choice if
        // setVisible blocks until the dialog closes.
        TwoListSelectionDialog selectionDialog = new TwoListSelectionDialog(null, true, entitlementValues, selectedEntitlements, "Select entitlements");
        selectionDialog.setLocationRelativeTo(this);
        selectionDialog.setVisible(true);
        // a cancelled dialog leaves a CANCEL marker in the selection
        if (selectedEntitlements.contains("CANCEL")) {
            // Clearing removes the marker together with any other entries, leaving an empty
            // selection that keeps perform disabled.
            selectedEntitlements.clear();
        }
        updatePerformButton();
    }

    @Override
    public void runWithConnection(LDAPConnection connection) {
        // Only stores the reference; neither the button state nor the entitlement cache is
        // refreshed here.
        this.connection = connection;
    }

    @SuppressWarnings("Duplicates")
    public void chooseResultFile() {
        // Both the file filter and the export format are TXT; a null result also sets resultFile
        // back to null.
        resultFile = LdapUtil.chooseFile(LdapUtil.createFileFilter(ExportFormat.TXT), this, ExportFormat.TXT);
        // The path field is only updated for a real file, so after a null result it may still show
        // an older path.
        if (resultFile != null) {
            resultPathField.setText(resultFile.getPath());
        }
        // Uses the same enabling rule as after a selection, so a file alone is not enough while no
        // entitlement is picked.
        updatePerformButton();
    }

    @Override
    public void runWithArgs(String[] args) {
        // Stores the arguments in the args field inherited from JobPanel; nothing in this class
        // reads them afterwards.
        this.args = args;
    }

    @Override
    public boolean isSuccessful() {
        // Always true, regardless of the job's outcome or whether one ran.
        return true;
    }

    /**
     * No job may be running, and both conditions must hold: a result file and a non-empty selection.
     */
    private void updatePerformButton() {
        // For example, executor null, a file chosen and two entitlements picked gives true.
        // Cancelling the dialog then clears the selection, and the same check gives false.
        performButton.setEnabled((executor == null || executor.isDone()) && resultFile != null && !selectedEntitlements.isEmpty());
    }

}
