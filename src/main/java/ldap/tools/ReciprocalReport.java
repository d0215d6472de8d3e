/*
 * Builds a Swing window for checking that pairs of DN-valued attributes point back at each other,
 * and starts the work on a background ReportWorker. The constructor takes its own connection from
 * ConnectionFactory, sets it to wait for all search results, and then builds the form. Small
 * listener classes each receive this frame and call back into the on* handlers. A search click
 * validates both base DNs and both attribute names and, if LDIF output is wanted, asks for a
 * change type and a target file. It then builds two nested AND filters and hands their normalized
 * strings to a new ReportWorker whose progress events go to a listener. Closing the window cancels
 * that worker and disconnects.
 */
package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSearchConstraints;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Filter;

import gui.EntryPopupMenu;

import ldap.tool.connection.ConnectionFactory;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.SimpleDateFormat;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fields that are not private are visible to every class in ldap.tools, including the worker and
 * listeners, which are given this frame.
 */
@SuppressWarnings("serial")
public class ReciprocalReport extends JFrame {

    static final Logger LOG = LoggerFactory.getLogger("main.ReciprocalReport");
    /**
     * The connection obtained from ConnectionFactory, not the one passed to the constructor. All
     * searches use it, and it is disconnected when the window closes.
     */
    final LDAPConnection connection;
    private final String logFilePath;
    /**
     * Separates hours, minutes and seconds with underscores, so a formatted timestamp contains no
     * colon.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH_mm_ss");
    /**
     * Null until the first search. It is replaced on each search and is the target of both cancel
     * paths.
     */
    private ReportWorker worker;
    /**
     * Reset to null at the start of each search. It is set only when LDIF generation is checked
     * and the user approves a file.
     */
    File outputFile;
    String changeType;
    /**
     * Choices offered in the LDIF change-type dialog, with MODIFY preselected.
     */
    final Object[] changeTypes = {"MODIFY", "DELETE"};
    /**
     * One chooser reused across searches, so it reopens in the directory last used.
     */
    private JFileChooser fileChooser = new JFileChooser();
    private final String excludeDynamicGroupsText = "(!(objectClass=dynamicGroup))";
    private final String excludeUnknownText = "(!(objectClass=Unknown))";
    /**
     * Parsed lazily from excludeUnknownText on the first search and reused afterwards.
     */
    private Filter excludeUnknownFilter = null;
    /**
     * Parsed lazily on the first toggle of the dynamic-group checkbox. startSearch uses it only
     * while that box is selected, and that can only happen after a toggle.
     */
    private Filter excludeDynamicGroupsFilter = null;
    String[] pendingNames = null;
    private JButton cancelButton;
    JButton searchButton;
    private JCheckBox appendFiltersCheckBox;
    private JCheckBox ignoreDynamicGroupsCheckBox;
    private JCheckBox generateLdifCheckBox;
    private JLabel attribute1Label;
    private JLabel staticFilter2Label;
    private JLabel baseDnHintLabel;
    private JLabel staticFilter1Label;
    private JLabel statusLabel;
    private JLabel attribute2Label;
    private JLabel descriptionLabel1;
    private JLabel descriptionLabel2;
    private JLabel descriptionLabel3;
    private JLabel baseDnLabel;
    private JLabel faultsLabel;
    private JScrollPane scrollPane;
    JProgressBar progressBar;
    private EntryPopupMenu popupMenu;
    private JTextField attribute1Field;
    private JTextField attribute2Field;
    JTextField baseDnField;
    JTextField reportBaseDnField;
    JTextField faultsField;
    JTextArea logArea;
    private JTextField staticFilter1Field;
    private JTextField staticFilter2Field;

    /**
     * Blocks creating the window without a connection. Any call fails immediately with
     * AssertionError.
     */
    ReciprocalReport() {
        throw new AssertionError();
    }

    public ReciprocalReport(LDAPConnection connection, String logFile) {

        logFilePath = logFile;
        this.connection = ConnectionFactory.getConnectionFromLdap(connection).getConnection();
        LDAPSearchConstraints cons = this.connection.getSearchConstraints();
        // In the Novell LDAP API, a batch size of 0 makes a search block until every result has
        // arrived rather than returning results incrementally.
        cons.setBatchSize(0);
        this.connection.setConstraints(cons);
        initComponents();
        LOG.error("user.dir: " + System.getProperty("user.dir"));
    }

    /**
     * Creates every widget, fills in defaults, and attaches listener objects that route events
     * back to this frame's handlers. It then lays everything out and sizes the window.
     */
    private void initComponents() {

        popupMenu = new EntryPopupMenu();
        searchButton = new JButton();
        scrollPane = new JScrollPane();
        logArea = new JTextArea();
        statusLabel = new JLabel();
        attribute1Label = new JLabel();
        attribute1Field = new JTextField();
        attribute2Label = new JLabel();
        attribute2Field = new JTextField();
        descriptionLabel1 = new JLabel();
        descriptionLabel2 = new JLabel();
        descriptionLabel3 = new JLabel();
        staticFilter1Label = new JLabel();
        staticFilter1Field = new JTextField();
        appendFiltersCheckBox = new JCheckBox();
        baseDnLabel = new JLabel();
        baseDnField = new JTextField();
        progressBar = new JProgressBar();
        faultsField = new JTextField();
        faultsLabel = new JLabel();
        cancelButton = new JButton();
        generateLdifCheckBox = new JCheckBox();
        ignoreDynamicGroupsCheckBox = new JCheckBox();
        staticFilter2Label = new JLabel();
        staticFilter2Field = new JTextField();
        baseDnHintLabel = new JLabel();
        reportBaseDnField = new JTextField();

        // Closing disposes only this frame and does not exit the JVM, which matters when it is
        // opened from a larger application.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Reciprocal reporter");
        setIconImages(IconCache.catImages());
        addWindowListener(new ReciprocalReportWindowListener(this));
        searchButton.setText("Perform search");
        searchButton.setPreferredSize(new Dimension(105, 30));
        searchButton.addActionListener(new ReciprocalReportSearchListener(this));

        logArea.setColumns(20);
        logArea.setRows(5);
        logArea.setComponentPopupMenu(popupMenu);
        scrollPane.setViewportView(logArea);
        statusLabel.setText("Status:");
        attribute1Label.setText("Attributename 1: (Must be an attribute with DN syntax) [attribute should be value indexed]");
        // Default pair: groupMembership as attribute 1 and member as attribute 2.
        attribute1Field.setText("groupMembership");
        attribute1Field.setComponentPopupMenu(popupMenu);
        attribute2Label.setText("Attributename 2: (Must be an attribute with DN syntax)");
        attribute2Field.setText("member");
        attribute2Field.setComponentPopupMenu(popupMenu);
        descriptionLabel1.setText("A search will be perfomed looking for all objects that have a value in Attributename 1.");
        descriptionLabel2.setText("Then attributename 2 on the object that attribute 1 is pointing to will be examined to see if it's pointing ");
        descriptionLabel3.setText("back to the object containing attributename 1.");
        staticFilter1Label.setText("Static filter to append to attributename 1:");
        // The default static filters apply only while the append checkbox is selected.
        staticFilter1Field.setText("(objectClass=inetOrgPerson)");
        staticFilter1Field.setComponentPopupMenu(popupMenu);
        appendFiltersCheckBox.setText("Append static filters? (uncheck to edit filter(s) below)");
        appendFiltersCheckBox.addActionListener(new ReciprocalReportAppendFiltersListener(this));

        baseDnLabel.setText("Optional base DN:");
        baseDnField.setComponentPopupMenu(popupMenu);

        // Shows the percentage as text on the bar.
        progressBar.setStringPainted(true);
        faultsField.setComponentPopupMenu(popupMenu);

        faultsLabel.setText("Faults:");
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new ReciprocalReportCancelListener(this));
        generateLdifCheckBox.setText("Generate LDIF fix?");

        ignoreDynamicGroupsCheckBox.setText("Ignore dynamicGroup objects?");
        ignoreDynamicGroupsCheckBox.addActionListener(new ReciprocalReportIgnoreDynamicListener(this));

        staticFilter2Label.setText("Static filter to append to attributename 2:");
        staticFilter2Field.setText("(objectClass=groupOfNames)");
        staticFilter2Field.setComponentPopupMenu(popupMenu);
        // startSearch only validates this field as a DN and never puts it into a filter. Because
        // the field is package-private, the worker can read it from the frame.
        baseDnHintLabel.setText("Report only on objects with attr 2 below this DN: (NOT USED FOR SEARCHING, ONLY FOR REPORT/LDIF):");
        reportBaseDnField.setComponentPopupMenu(popupMenu);

        // GroupLayout requires every component to appear in both the horizontal and the vertical
        // group. A widget added to only one of them makes layout fail at runtime.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Labels, descriptions and checkboxes stay at their natural width. Text fields, the log
        // pane and the progress bar stretch with the window, and the faults field is fixed at 143
        // pixels and pushed right by a flexible gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(reportBaseDnField)
                    .addComponent(baseDnHintLabel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(attribute1Label)
                            .addComponent(attribute2Label)
                            .addComponent(descriptionLabel1)
                            .addComponent(descriptionLabel2)
                            .addComponent(descriptionLabel3)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(appendFiltersCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(ignoreDynamicGroupsCheckBox)))
                        .addGap(0, 2, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(baseDnLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(baseDnField))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(staticFilter1Label)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(staticFilter1Field))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(staticFilter2Label)
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(searchButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(cancelButton)))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(staticFilter2Field)
                                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(0, 0, Short.MAX_VALUE)
                                        .addComponent(faultsLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(faultsField, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addComponent(statusLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                .addComponent(generateLdifCheckBox))
                            .addComponent(attribute1Field)
                            .addComponent(attribute2Field)
                            .addComponent(scrollPane, GroupLayout.Alignment.TRAILING)
                            .addComponent(progressBar, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
                        .addContainerGap())))
        );
        // Top to bottom: the attribute rows, the description lines, the status and LDIF row, the
        // log (preferred height 240, growing with the window), progress, base DN fields,
        // checkboxes, static filters, and finally the faults field beside the buttons.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(attribute1Label)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(attribute1Field, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(attribute2Label)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(attribute2Field, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(descriptionLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(descriptionLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(descriptionLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusLabel)
                    .addComponent(generateLdifCheckBox))
                .addGap(1, 1, 1)
                .addComponent(scrollPane, -1, 240, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(baseDnField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(baseDnLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(baseDnHintLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(reportBaseDnField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(appendFiltersCheckBox)
                    .addComponent(ignoreDynamicGroupsCheckBox))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(staticFilter1Label)
                    .addComponent(staticFilter1Field, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(staticFilter2Label)
                    .addComponent(staticFilter2Field, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(faultsField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(faultsLabel))
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(searchButton, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 20, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Sizes the frame to the preferred sizes computed by the layout.
        pack();
    }

    /**
     * Ignores the event and starts a search.
     */
    void onSearchClicked(ActionEvent event) {
        startSearch();
    }

    /**
     * Runs on every toggle, checked or unchecked. If either static filter fails to parse, the box
     * is forced off and a warning is shown. For example, "(objectClass=groupOfNames" lacks its
     * closing parenthesis, so the box ends up unchecked. The box can therefore only stay selected
     * while both filters parse.
     */
    final void onAppendFiltersToggled(ActionEvent event) {

        if (parseFilter(staticFilter1Field.getText()) == null || parseFilter(staticFilter2Field.getText()) == null) {
            ((JCheckBox) event.getSource()).setSelected(false);
            JOptionPane.showMessageDialog(null, "Invalid static filter!");
        }

        // Fields are editable exactly when the box is unchecked. While filters are being appended
        // they are locked, so their text cannot change after it passed the parse check.
        staticFilter1Field.setEditable(!((JCheckBox) event.getSource()).isSelected());
        staticFilter2Field.setEditable(!((JCheckBox) event.getSource()).isSelected());
    }

    /**
     * Cancels the worker with interruption before disconnecting, so a running search is told to
     * stop while the connection still exists. A failure to disconnect is logged and does not stop
     * the window from closing.
     */
    void onWindowClosing(WindowEvent event) {

        try {
            if (worker != null) {
                worker.cancel(true);
            }
            connection.disconnect();

        } catch (LDAPException ex) {
            LOG.error("Exception occured:", ex);
        }
    }

    /**
     * Acts only when a worker exists and is not already cancelled. cancel(true) interrupts the
     * worker thread. This method does not touch the search button.
     */
    final void onCancel(ActionEvent event) {

        if (worker != null && !worker.isCancelled()) {
            worker.cancel(true);
        }
    }

    /**
     * Parses the exclusion filter once, on the first toggle in either direction. Later toggles
     * leave it as is, and startSearch checks the box state itself.
     */
    final void onIgnoreDynamicToggled(ActionEvent event) {

        if (excludeDynamicGroupsFilter == null) {
            excludeDynamicGroupsFilter = parseFilter(excludeDynamicGroupsText);
        }
    }

    /**
     * Returns null instead of throwing when the text is not valid filter syntax, so callers must
     * check for null. onAppendFiltersToggled does this, and startSearch relies on that check
     * having passed.
     */
    private Filter parseFilter(String inputText) {

        try {
            return Filter.create(inputText);

        } catch (com.unboundid.ldap.sdk.LDAPException ex) {
            LOG.error("Exception occured:");
        }

        return null;
    }

    /**
     * Both outputs start as null and stay null unless LDIF generation is checked. Cancelling the
     * change-type dialog returns with both null. Picking DELETE and then cancelling the file
     * chooser leaves changeType set to "DELETE" with outputFile still null.
     */
    private void chooseLdifOptions() {

        // Clearing first keeps a previous run's file and change type from carrying into this run.
        outputFile = null;
        changeType = null;

        if (generateLdifCheckBox.isSelected()) {

            String selection = (String) JOptionPane.showInputDialog(null, "What kind of LDIF do you want to produce?", "LDIF changetype",
                    JOptionPane.QUESTION_MESSAGE, null, changeTypes, "MODIFY");

            if (selection == null) {
                return;
            }

            changeType = selection;
        }

        // The file step runs only if the change-type step did not return early, since a cancelled
        // type dialog leaves this method before reaching here.
        if (generateLdifCheckBox.isSelected()) {

            fileChooser.setFileFilter(LdapUtil.LDIF_FILTER);

            if (fileChooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {

                if (fileChooser.getSelectedFile().exists()) {

                    // Only YES accepts the existing file. NO or Cancel returns with outputFile
                    // left null.
                    if (JOptionPane.showConfirmDialog(null, "File exists. Overwrite?") == JOptionPane.YES_OPTION) {
                        outputFile = fileChooser.getSelectedFile();

                    } else {
                        return;
                    }

                } else {
                    outputFile = fileChooser.getSelectedFile();
                }
            }
        }
    }

    /**
     * Validates input, collects the LDIF choices, builds both filters and launches the worker. The
     * search button is disabled until something outside this method enables it again.
     */
    private void startSearch() {

        if (excludeUnknownFilter == null) {
            excludeUnknownFilter = parseFilter(excludeUnknownText);
        }

        // Progress and fault count are reset before validation, so a rejected search still clears
        // the previous run's figures.
        progressBar.setValue(0);
        faultsField.setText("0");

        // Both the search base and the report base must parse as DNs, or no search starts.
        if (!DN.isValidDN(baseDnField.getText()) ||
                !DN.isValidDN(reportBaseDnField.getText())) {

            JOptionPane.showMessageDialog(null, "Invalid base DN!");
            return;
        }

        String attr1_name = attribute1Field.getText();
        String attr2_name = attribute2Field.getText();

        // Only empty names are rejected, so a name made of spaces passes this check.
        if (attr1_name == null || attr1_name.isEmpty()
                || attr2_name == null || attr2_name.isEmpty()) {

            // A confirm dialog is used, but every answer leads to the same return.
            JOptionPane.showConfirmDialog(null, "Please enter valid attribute names!");
            return;
        }

        // LDIF dialogs appear only after validation passes. The search goes ahead whatever the
        // user chose or cancelled there.
        chooseLdifOptions();

        // Single-entry attribute lists naming the only attribute each search needs to return.
        String[] attrs1 = {attr1_name};  // Attribute 1 to search for
        String[] attrs2 = {attr2_name};  // Attribute 2 to search for

        /**
         * Construct search filter, (attributename=*)
         */
        Filter        filter1 = Filter.createPresenceFilter(attr1_name);
        // Presence filters match any entry holding a value, for example (member=*).
        Filter        filter2 = Filter.createPresenceFilter(attr2_name);

        if (appendFiltersCheckBox.isSelected()) {

            // The static filter goes first in the AND. parseFilter cannot return null here,
            // because the box stays selected only while both texts parse and the fields are
            // locked.
            filter1 = Filter.createANDFilter(parseFilter(staticFilter1Field.getText()), filter1);
            filter2 = Filter.createANDFilter(parseFilter(staticFilter2Field.getText()), filter2);
        }

        if (ignoreDynamicGroupsCheckBox.isSelected()) {

            // Each createANDFilter call wraps the previous filter, so the result nests rather than
            // flattens.
            filter1 = Filter.createANDFilter(filter1, excludeDynamicGroupsFilter);
            filter2 = Filter.createANDFilter(filter2, excludeDynamicGroupsFilter);
        }

        // The Unknown-class exclusion is always added last. With defaults and both boxes checked,
        // filter 1 becomes
        // (&(&(&(objectClass=inetOrgPerson)(groupMembership=*))(!(objectClass=dynamicGroup)))(!(objectClass=Unknown))).
        filter1 = Filter.createANDFilter(filter1, excludeUnknownFilter);
        filter2 = Filter.createANDFilter(filter2, excludeUnknownFilter);

        // setText replaces the previous run's log rather than appending to it.
        logArea.setText("C2 log file: " + logFilePath);

        LOG.debug("Inside generateFilter");
        // Logs the same normalized strings that are passed to the worker, so the log shows exactly
        // what is searched.
        logArea.append("\nFilter for attribute 1: " + filter1.toNormalizedString());
        logArea.append("\nFilter for attribute 2: " + filter2.toNormalizedString());
        logArea.append("\nBe patient, this can take a long time if there are many\nobjects that contain these attributes.");

        LOG.debug("Calling SwingWorker");
        // Prevents starting a second search from the button while this one is running. Nothing in
        // this class sets it back to enabled.
        searchButton.setEnabled(false);
        // Stored in the field so that onCancel and onWindowClosing can reach the running worker.
        worker = new ReportWorker(this, attr1_name, attr2_name, attrs1, attrs2,
                filter1.toNormalizedString(), filter2.toNormalizedString());

        // The listener is attached before execute, so no progress or state event from the new
        // worker is missed.
        worker.addPropertyChangeListener(new ReciprocalReportProgressListener(this));
        // SwingWorker runs doInBackground on a worker thread, leaving the event thread free to
        // redraw and handle Cancel.
        worker.execute();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Command-line arguments are ignored. The launcher is queued on the Swing event thread,
        // where Swing components must be created.
        EventQueue.invokeLater(new ReciprocalReportLauncher());
    }
}
