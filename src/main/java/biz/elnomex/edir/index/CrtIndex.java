/*
 * Swing window that reads and copies the indexDefinition values of ncpServer objects between two
 * directory connections. Choosing a profile in either combo opens a bound connection, stores it in
 * sourceConnection or destinationConnection, and lists the DNs of the ncpServer objects it finds.
 * Picking a source object loads that object's parsed index definitions into the table. Copy,
 * Import, Delete, Create and Export all work from those stored connections and list selections, so
 * a profile and an object must be chosen first. Copy and Import both go through
 * copyIndexesToDestination, which adds only the definitions a target lacks; Copy also records its
 * targets in limberTargets, which triggerLimber then works through and clears.
 */
package biz.elnomex.edir.index;

import ldap.tools.LdapUtil;
import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSearchResult;
import com.novell.ldap.LDAPSearchResults;
import com.novell.ldap.util.LDIFReader;
import com.novell.ldap.util.LDIFWriter;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;

import ldap.tools.IconCache;
import ldap.tools.Dialogs;
import ldap.tools.ExportFormat;
import ldap.tools.Main;
import ldap.tools.ProfileManager;
import ldap.tools.SearchRequest;
import ldap.tool.connection.Connection;
import ldap.tool.connection.FenvivelException;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.SchemaHelper;

/**
 * Frame whose widget fields, declared at the end of the class, stay null until initComponents
 * assigns them, so both constructors call it before touching any component.
 */
public class CrtIndex extends JFrame {

    /**
     * Replaced by a fresh LDIF chooser on every export and import, so no directory or filter
     * carries over between the two actions.
     */
    private JFileChooser fileChooser = null;
    /**
     * The only attribute requested by every search here; element 0 is also the attribute name read
     * back in extractAttribute and readIndexDefinition.
     */
    private static final String[] requestedAttributes = {"indexDefinition"};
    /**
     * The two option strings become the pane's value when pressed, which exportIndexes and
     * importIndexes compare with equals to choose a list and connection.
     */
    private final JOptionPane importPane = new JOptionPane("Import to source or destination?", JOptionPane.QUESTION_MESSAGE,
            JOptionPane.OK_CANCEL_OPTION, null, new Object[]{"Source", "Destination"});
    private final JOptionPane exportPane = new JOptionPane("Export from source or destination?", JOptionPane.QUESTION_MESSAGE,
            JOptionPane.OK_CANCEL_OPTION, null, new Object[]{"Source", "Destination"});
    /**
     * Both dialogs are created once and reused; createDialog makes them modal, so setVisible(true)
     * blocks until the user answers or closes them.
     */
    private final JDialog importDialog = importPane.createDialog("Import");
    private final JDialog exportDialog = exportPane.createDialog("Export");
    /**
     * DNs of the destination objects handled by the latest Copy; copyIndexes fills it and
     * triggerLimber reads it and then empties it.
     */
    private final List limberTargets = new ArrayList();
    static final Logger log = LoggerFactory.getLogger("main.elnomex.biz.c2.edir.CrtIndex");
    /**
     * Fetched lazily from the session on the first Create index and kept for later builders.
     */
    private SchemaHelper schema = null;
    /**
     * Both connections stay null until the matching profile combo fires, and each is replaced
     * whenever another profile is chosen.
     */
    LDAPConnection sourceConnection = null;
    LDAPConnection destinationConnection = null;
    final String NCP_SERVER_FILTER = "(objectClass=ncpServer)";
    /**
     * Subtree search from an empty base for every ncpServer object; loadProfileObjects runs it on
     * both sides to fill the two lists.
     */
    SearchRequest ncpServerQuery = new SearchRequest(NCP_SERVER_FILTER,
            "", LDAPConnection.SCOPE_SUB,
            requestedAttributes);
    /**
     * Selectors passed to loadProfileObjects to choose which connection field receives the new
     * connection; any other value makes it throw.
     */
    final int SOURCE = 0;
    final int DESTINATION = 1;

    /**
     * Creates the index manager window.
     */
    public CrtIndex() {
        initComponents();
    }

    /**
     * Creates the index manager window and preselects a source profile.
     * @param serverProfile the profile to select as source, may be null
     */
    public CrtIndex(String serverProfile) {
        // Components must exist before the combo can be preselected.
        initComponents();
        if (serverProfile != null) {
            // Selecting the item fires the combo's action listener, so the source connection is
            // opened and its ncpServer objects are listed right away.
            sourceProfileCombo.setSelectedItem(serverProfile);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is constructed before any is configured, because listeners and the
        // layout below refer to fields that must already be set.
        sourceProfileLabel = new JLabel();
        sourceProfileCombo = new JComboBox();
        destinationProfileLabel = new JLabel();
        destinationProfileCombo = new JComboBox();
        sourceListScrollPane = new JScrollPane();
        sourceList = new JList();
        destinationListScrollPane = new JScrollPane();
        destinationList = new JList();
        sourceHelpScrollPane = new JScrollPane();
        sourceHelpArea = new JTextArea();
        destinationHelpScrollPane = new JScrollPane();
        destinationHelpArea = new JTextArea();
        sourceObjectLabel = new JLabel();
        destinationObjectsLabel = new JLabel();
        copyButton = new JButton();
        exportButton = new JButton();
        importButton = new JButton();
        indexesLabel = new JLabel();
        indexTableScrollPane = new JScrollPane();
        indexTable = new JXTable();
        createIndexButton = new JButton();
        deleteIndexButton = new JButton();

        // Closing the window disposes only this frame rather than ending the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("eDirectory Index Manager");
        setIconImages(IconCache.catImages());

        sourceProfileLabel.setText("Source profile");

        // Both combos list the same saved profile names, each taken from its own call.
        sourceProfileCombo.setModel(ProfileManager.listProfileNames());
        sourceProfileCombo.addActionListener(new SourceProfileChangeListener(this));

        destinationProfileLabel.setText("Destination profile");

        destinationProfileCombo.setModel(ProfileManager.listProfileNames());
        destinationProfileCombo.addActionListener(new DestinationProfileChangeListener(this));

        // Single selection keeps getSelectedValue down to exactly one source DN; the destination
        // list keeps the default multiple selection, which copyIndexes and importIndexes walk with
        // getSelectedValuesList.
        sourceList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        sourceList.setName("listSource"); // NOI18N
        sourceList.addListSelectionListener(new CrtIndexSelectionListener(this));
        sourceListScrollPane.setViewportView(sourceList);

        destinationList.setName("listDestination"); // NOI18N
        destinationListScrollPane.setViewportView(destinationList);

        sourceHelpArea.setColumns(20);
        // Style 0 is Font.PLAIN, at point size 10, for the small help text.
        sourceHelpArea.setFont(new Font("Tahoma", 0, 10));
        sourceHelpArea.setRows(5);
        sourceHelpArea.setText("Select ncpServer object to copy the audit\ninstrumentation settings from. Click Copy to perform\nthe copy operation. You can also export from a source\nor destination server to an LDIF file.\nYou can import an LDIF and overwrite a source or\ndestination server.");
        sourceHelpScrollPane.setViewportView(sourceHelpArea);

        destinationHelpArea.setColumns(20);
        destinationHelpArea.setFont(new Font("Tahoma", 0, 10));
        destinationHelpArea.setRows(5);
        destinationHelpArea.setText("Select one or more ncpServer objects that the settings\nshall be copied to.");
        destinationHelpScrollPane.setViewportView(destinationHelpArea);

        sourceObjectLabel.setText("Source ncpServer object");

        destinationObjectsLabel.setText("Destination ncpServer object(s)");

        copyButton.setMnemonic('y');
        copyButton.setText("Copy");
        copyButton.setToolTipText("From source to destination");
        copyButton.addActionListener(new CopyActionListener(this));

        exportButton.setMnemonic('e');
        exportButton.setText("Export");
        exportButton.setToolTipText("Export all indexes to file");
        exportButton.addActionListener(new ExportActionListener(this));

        importButton.setMnemonic('i');
        importButton.setText("Import");
        importButton.setToolTipText("Import indexes from file");
        importButton.addActionListener(new ImportActionListener(this));

        indexesLabel.setText("Indexes");

        // Empty placeholder until loadIndexes installs an IndexTableModel; the casts in
        // deleteSelectedIndexes and copyIndexes run only after a row is selected, and this model
        // has no rows to select.
        indexTable.setModel(new DefaultTableModel());
        indexTableScrollPane.setViewportView(indexTable);

        createIndexButton.setMnemonic('c');
        createIndexButton.setText("Create index");
        createIndexButton.setToolTipText("");
        createIndexButton.addActionListener(new CreateIndexActionListener(this));

        deleteIndexButton.setMnemonic('d');
        deleteIndexButton.setText("Delete index");
        deleteIndexButton.addActionListener(new DeleteIndexActionListener(this));

        // Horizontally, three columns (source widgets, index table, destination widgets) sit side
        // by side above one row of action buttons.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                        .addComponent(sourceHelpScrollPane, GroupLayout.Alignment.LEADING)
                                                        .addComponent(sourceProfileLabel, GroupLayout.Alignment.LEADING)
                                                        .addComponent(sourceObjectLabel, GroupLayout.Alignment.LEADING)
                                                        .addComponent(sourceListScrollPane, GroupLayout.Alignment.LEADING)
                                                        .addComponent(sourceProfileCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(indexesLabel)
                                                                .addGap(0, 358, Short.MAX_VALUE))
                                                        .addComponent(indexTableScrollPane))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(destinationProfileLabel)
                                                        .addComponent(destinationObjectsLabel)
                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                .addComponent(destinationHelpScrollPane, GroupLayout.Alignment.TRAILING)
                                                                .addComponent(destinationProfileCombo, GroupLayout.Alignment.TRAILING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(destinationListScrollPane, GroupLayout.Alignment.TRAILING))))
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(copyButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(exportButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(importButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(createIndexButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(deleteIndexButton)
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // Vertically, labels, combos and object labels line up by baseline across the columns, the
        // lists and help areas stack beside the table, and the buttons share the bottom row.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(sourceProfileLabel)
                                        .addComponent(destinationProfileLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(sourceProfileCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(destinationProfileCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(sourceObjectLabel)
                                        .addComponent(destinationObjectsLabel)
                                        .addComponent(indexesLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(destinationListScrollPane)
                                                        .addComponent(sourceListScrollPane))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(sourceHelpScrollPane, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                                                        .addComponent(destinationHelpScrollPane)))
                                        .addComponent(indexTableScrollPane))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(copyButton)
                                        .addComponent(exportButton)
                                        .addComponent(importButton)
                                        .addComponent(createIndexButton)
                                        .addComponent(deleteIndexButton))
                                .addGap(44, 44, 44))
        );
        // Sizes the frame to the preferred sizes the layout computed.
        pack();
    }

    /**
     * Reconnects with the newly chosen source profile and refills the source object list.
     */
    void onSourceProfileChanged(ActionEvent evt) {
        loadProfileObjects(sourceProfileCombo, sourceList, SOURCE);
    }

    /**
     * Reconnects with the newly chosen destination profile and refills the destination object
     * list.
     */
    final void onDestinationProfileChanged(ActionEvent evt) {
        loadProfileObjects(destinationProfileCombo, destinationList, DESTINATION);
    }

    /**
     * The order matters: copyIndexes fills limberTargets and triggerLimber then consumes it; if
     * the copy returns early the list is already empty, since each triggerLimber run clears it.
     */
    final void onCopy(ActionEvent evt) {
        copyIndexes();
        triggerLimber();
    }

    final void onExport(ActionEvent evt) {
        exportIndexes();
    }

    final void onImport(ActionEvent evt) {
        importIndexes();
    }

    /**
     * Acts only once the selection has settled and is not empty, so dragging or clearing the
     * selection does not start extra directory reads.
     */
    void onSourceSelectionChanged(ListSelectionEvent evt) {
        if (!evt.getValueIsAdjusting() && sourceList.getSelectedIndex() != -1) {
            loadIndexes(sourceList.getSelectedValue().toString());
        }
    }

    final void onDeleteIndex(ActionEvent evt) {
        deleteSelectedIndexes();
    }

    final void onCreateIndex(ActionEvent evt) {
        createIndex();
    }

    /**
     * @param args
     * the command line arguments
     */
    public static void main(String args[]) {
         // Uses Nimbus when installed; any failure leaves the platform default look and feel in
         // place.
         try {
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            if ("Nimbus".equals(info.getName())) {
                UIManager.setLookAndFeel(info.getClassName());
                break;
            }
        }
   } catch (Exception e) {
        // Keep the default look and feel if Nimbus cannot be set
   }
        // The window is built on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new CrtIndexLauncher());
    }

    /**
     * View rows are first mapped to model rows, because JXTable can sort the view so that
     * on-screen positions differ from model positions.
     */
    private void deleteSelectedIndexes() {
        int[] rows = indexTable.getSelectedRows();
        for (int i = 0; i < rows.length; i++) {
            rows[i] = indexTable.convertRowIndexToModel(rows[i]);
        }
        // Sorting ascending lets the loop below remove from the highest index down: with rows {1,
        // 3}, removing 3 then 1 hits both, whereas removing 1 first would shift the second row to
        // index 2.
        Arrays.sort(rows);
        if (rows.length == 0) {
            JOptionPane.showMessageDialog(this, "Select at least one index to delete", "Nothing selected", JOptionPane.WARNING_MESSAGE);
            return;
        }
        if (sourceList.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this, "Select a source server first!");
            return;
        }
        // Only an explicit Yes goes on; No or closing the dialog leaves the table and directory
        // untouched.
        if (JOptionPane.showConfirmDialog(this, "Confirm deletion?", "Confirm index deletion", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
            return;
        }
        IndexTableModel model = (IndexTableModel) indexTable.getModel();
        // Deletion targets the selected source object through sourceConnection, the connection
        // that listed it.
        final String dn = sourceList.getSelectedValue().toString();
        log.error("Target server: {}.", dn);
        // Each index is removed from the table before its own modify request, so every value gets
        // a separate directory call and a separate success or error dialog.
        for (int i = rows.length - 1; i >= 0; i--) {
            IndexInfo info = model.removeIndex(rows[i]);
            log.debug("indexToDelete: {}.", info);
            String definitionToDelete = info.toKey();
            log.debug("valueToDelete: {}.", definitionToDelete);
            // A DELETE naming a value removes only that value from the multi-valued attribute, so
            // toKey must rebuild the stored string exactly for the server to match it.
            final LDAPAttribute ldapAttribute = new LDAPAttribute("indexDefinition", definitionToDelete);
            log.debug("LDAPAttribute to delete: {}.", ldapAttribute);
            final LDAPModification mod = new LDAPModification(LDAPModification.DELETE, ldapAttribute);
            log.error("Sending delete to directory: {}.", mod);
            try {
                sourceConnection.modify(dn, mod);
                Dialogs.showSuccessMessage(this, "Deleted " + LdapUtil.formatValue(definitionToDelete));
            } catch (LDAPException ex) {
                log.error("Exception occured:", ex);
                log.error("Modify of " + dn + " with\n" + mod + "\nfailed!");
                Dialogs.showError("Failed to modify the index definition!\n" + ex);
                // On failure the removed row is put back through addIndex so the table goes on
                // showing what the server still holds.
                model.addIndex(info);
            }
        }
    }

    /**
     * Opens the index builder for the selected source object; nothing is written here.
     */
    private void createIndex() {
        if (sourceList.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this, "Select a source server first!");
            return;
        }
        if (schema == null) {
            // Reuses the session schema after the first call instead of fetching it again.
            schema = Main.session.getSchema();
        }
        String dn = sourceList.getSelectedValue().toString();
        // The builder receives the schema, the target DN, the source connection and this frame.
        IndexBuilderFrame builder = new IndexBuilderFrame(schema, dn, sourceConnection, this);
        builder.setLocationRelativeTo(this);
        builder.setVisible(true);
    }

    /**
     * Opens the selected profile's connection, stores it in the field chosen by the selector, and
     * lists the DNs of the ncpServer objects found through it in the given list.
     */
    private void loadProfileObjects(JComboBox profile, JList destination, int source) {
        Connection connection = ProfileManager.loadProfile(profile.getSelectedItem().toString());
        // A profile that cannot be loaded stops here, leaving both the stored connection and the
        // list unchanged.
        if (connection == null) {
            JOptionPane.showMessageDialog(this, "Unable to connect.");
            return;
        }
        try {
            LDAPConnection conn = connection.getConnectedAndBoundConnection();
            if (source == SOURCE) {
                // The connection is stored before searching, so later actions use it even if the
                // search below fails.
                sourceConnection = conn;
            } else if (source == DESTINATION) {
                destinationConnection = conn;
            } else {
                throw new IllegalArgumentException("You must specify a correct parameter");
            }
            LDAPSearchResults results = LdapUtil.search(conn, ncpServerQuery);

            // Matching entries are reduced to a set of DNs, so a DN appears only once in the list.
            Set testList = LdapUtil.collectDns(results);

            // Replacing the model clears any earlier selection in that list.
            destination.setModel(new ListComboBoxModel(new ArrayList(testList)));
        } catch (LDAPException ldapException) {
            // A search failure is only logged; the connection has already been stored and the list
            // keeps its previous contents.
            log.error("Exception occured:", ldapException);
        } catch (FenvivelException ex) {
            // A connection failure is logged and reported to the user.
            log.error("Exception occured:", ex);
            JOptionPane.showMessageDialog(this, "Unable to connect.");
        }
    }

    /**
     * Runs a BackgroundProcessTrigger against each DN recorded by the latest copy, using the
     * destination connection, and logs its outcome as read from the trigger object right after
     * construction.
     */
    private void triggerLimber() {
        for (Object object : limberTargets) {
            final String dn = (String) object;
            BackgroundProcessTrigger trigger = new BackgroundProcessTrigger(destinationConnection, dn, 3);
            if (trigger.isSuccess()) {
                log.error("Triggered the Limber process on {}.", dn);
            } else {
                log.error("Failed to trigger the Limber process on {}, because of {}.", dn, trigger.getErrorMessage());
            }
        }
        // Emptied afterwards so a later copy starts with only its own targets.
        limberTargets.clear();
    }

    /**
     * Gathers the selected table indexes and adds the missing ones to every selected destination
     * object through destinationConnection.
     */
    private void copyIndexes() {
        int[] selectedRows = indexTable.getSelectedRows();
        // The checks run in order of table rows, source object, then destination objects; the
        // first one that fails shows a message and stops before any directory call.
        if (selectedRows.length == 0) {
            JOptionPane.showMessageDialog(this, "Select at least one index to copy");
            return;
        }
        if (sourceList.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this, "Select a source object");
            return;
        }
        if (destinationList.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this, "Select one or more destination objects");
            return;
        }
        JOptionPane.showMessageDialog(this, "Existing indexes won't be overwritten!", "Information", JOptionPane.INFORMATION_MESSAGE);
        // Cleared here so limberTargets holds only this copy's targets, even if an earlier call
        // left entries behind.
        limberTargets.clear();
        String sourceDn = sourceList.getSelectedValue().toString();
        log.error("Source is: " + sourceDn);
        // A set, so two selected rows that resolve to equal IndexInfo values are copied only once.
        final Set selectedIndexes = new HashSet();

        final IndexTableModel model = (IndexTableModel) indexTable.getModel();
        for (int i = 0; i < selectedRows.length; i++) {
            // Each view row is converted to a model row before lookup, for the same sorting reason
            // as in deleteSelectedIndexes.
            selectedIndexes.add(model.getIndex(indexTable.convertRowIndexToModel(selectedRows[i])));
            log.info("Selected row: {}, value: {}.", i, model.getIndex(indexTable.convertRowIndexToModel(selectedRows[i])));
        }
        // Each selected destination is recorded for triggerLimber and then copied;
        // copyIndexesToDestination reports its own LDAP failures, so the loop goes on to the next
        // destination.
        for (Object object : destinationList.getSelectedValuesList()) {
            limberTargets.add((String) object);
            copyIndexesToDestination(destinationConnection, selectedIndexes, (String) object);
        }
    }

    /**
     * Reads the named object's indexDefinition with a base-scope search on sourceConnection and
     * replaces the table model with the parsed definitions.
     */
    protected void loadIndexes(String destination) {
        assert destination != null;
        assert !destination.isEmpty();
        SearchRequest request = new SearchRequest("(objectClass=*)",
                destination,
                LDAPConnection.SCOPE_BASE,
                requestedAttributes);
        LDAPSearchResults lsr = LdapUtil.search(sourceConnection, request);
        LDAPEntry entry = LdapUtil.findEntry(lsr, destination);
        LDAPAttribute attrib = LdapUtil.getAttribute(entry, "indexDefinition");
        // Parsed into a set, which becomes the rows of the new table model.
        Set indexList = IndexDefinitionParser.parseIndexDefinitions(attrib);
        DefaultListModel listModel = new DefaultListModel();
        for (Object object : indexList) {
            listModel.addElement((IndexInfo) object);
        }
        IndexTableModel model = new IndexTableModel();
        model.addIndexes(indexList);
        // Installing a new model drops any row selection from the previous object.
        indexTable.setModel(model);
    }

    /**
     * Returns the indexDefinition attribute carried by an LDIF message, or null when the message
     * is not of type SEARCH_RESPONSE, which importIndexes treats as a parse failure.
     */
    private LDAPAttribute extractAttribute(LDAPMessage msg) {
        assert msg != null;
        LDAPAttribute attribute = null;
        if (msg.getType() == LDAPMessage.SEARCH_RESPONSE) {
            LDAPEntry matchingEntry = ((LDAPSearchResult) msg).getEntry();
            attribute = matchingEntry.getAttribute(requestedAttributes[0]);
        }
        return attribute;
    }

    /**
     * Reads the target object's current index definitions, builds one ADD modification for each
     * given index that isLndexMissing reports as absent, and sends them all in a single modify
     * request; assertions require a connection, a non-empty DN and a non-empty index set.
     */
    private void copyIndexesToDestination(LDAPConnection destConnection, Set indexList, String destinationObject) {
        assert destConnection != null;
        assert indexList != null;
        assert destinationObject != null;
        assert !destinationObject.isEmpty();
        assert !indexList.isEmpty();
        try {

            log.error("Getting indexDefinition attribute from " + destinationObject);
            SearchRequest searchRequest = new SearchRequest("(objectClass=*)",
                    destinationObject,
                    LDAPConnection.SCOPE_BASE,
                    requestedAttributes);
            LDAPSearchResults sourceObjectResults = LdapUtil.search(destConnection, searchRequest);
            // A base-scope search returns at most the named object, so the first result is the
            // target entry.
            LDAPEntry sourceEntry = sourceObjectResults.next();
            LDAPAttribute attribute = LdapUtil.getAttribute(sourceEntry, "indexDefinition");
            Set existingNdsNames = new HashSet();
            Set existingIndexDefinitions = IndexDefinitionParser.parseIndexDefinitions(attribute);
            for (Object object : existingIndexDefinitions) {
                IndexInfo index = (IndexInfo) object;
                log.info("Index on {}, {}.", destinationObject, index);
                // Attribute names of the existing definitions, used by isIndexMissing as a quick
                // first test before it scans the definitions themselves.
                existingNdsNames.add(index.getAttributeName());
            }
            List result = new ArrayList();
            for (Object object : indexList) {
                IndexInfo index = (IndexInfo) object;
                if (isIndexMissing(existingIndexDefinitions, indexList, existingNdsNames, index.getAttributeName(), index.getRule())) {
                    log.error("Reformating indexDefintion, setting indexState=2, indexType=0, indexValueState=1");
                    // The copy keeps the source's id, name, rule and attribute names but is stored
                    // as BRINGING_ONLINE_LOW, USER_DEFINED and ADDED_FROM_SERVER, whatever the
                    // source index's own state, type and value state were.
                    IndexInfo newIndex = new IndexInfo(index.getIndexId(), index.getIndexName(), IndexState.BRINGING_ONLINE_LOW, index.getRule(), IndexType.USER_DEFINED, IndexValueState.ADDED_FROM_SERVER, index.getAttributeNames(), null);
                    LDAPAttribute attributeToAdd = new LDAPAttribute("indexDefinition", newIndex.toKey());
                    log.info("Attribute to add: {}.", attributeToAdd);
                    LDAPModification modification = new LDAPModification(LDAPModification.ADD, attributeToAdd);
                    log.info("Modification to add: {}.", modification);
                    result.add(modification);
                }
            }
            LDAPModification[] mods = (LDAPModification[]) result.toArray(new LDAPModification[]{});
            // All additions go in one modify request, which LDAP applies as a whole, so the target
            // gets either every new definition or none of them.
            destConnection.modify(destinationObject, mods);
            JOptionPane.showMessageDialog(this, "Copied index settings to\n" + destinationObject);
        } catch (LDAPException ex) {
            log.error("Exception occured:", ex);
            Dialogs.showError("Failed to copy index settings to\n" + destinationObject + "\n" + ex);
        }
    }

    /**
     * Returns true unless the destination already has an index on the same attribute name with an
     * equal rule; for example, an existing index on cn with rule A hides an incoming cn index with
     * rule A but not one with rule B, and an incoming index on an attribute absent from
     * existingNdsNames is always reported as missing.
     */
    private boolean isIndexMissing(Set existingIndexDefinitions, Set indexList, Set existingNdsNames, String ndsName, IndexMatchType rule) {
        log.info("ndsName to check: {}.", ndsName);
        boolean result = true;
        if (existingNdsNames.contains(ndsName)) {
            log.info("Destination server contains an attribute with the NDS name {}. Searching for index rule {}.", ndsName, rule);
            for (Object object : existingIndexDefinitions) {
                IndexInfo existingIndex = (IndexInfo) object;
                if (existingIndex.getAttributeName().equals(ndsName) && existingIndex.getRule().equals(rule)) {
                    log.info("Index rule is the same for {}, src: {}, dest: {}", ndsName, rule, existingIndex.getRule());
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Reads the object's indexDefinition with a base-scope search, drains every result and keeps
     * the last entry; an LDAPException on one result is logged and the loop goes on.
     */
    private LDAPEntry readEntry(LDAPConnection connection, String destinationObject) {
        final LDAPSearchResults results = LdapUtil.search(connection, new SearchRequest("(objectClass=*)",
                destinationObject, LDAPConnection.SCOPE_BASE, requestedAttributes));
        log.error("Getting indexDefinition from: "+destinationObject);
        LDAPEntry result = null;
        while (results.hasMore()) {
            log.error("LDAP search complete, processing results for: "+destinationObject);
            log.debug("Processing LDAP search results...");
            try {
                log.debug("Getting LDAPEntry...");
                result = results.next();
            } catch (LDAPException lDAPException) {
                log.error("Exception occured:", lDAPException);
            }
        }
        // With no usable result, an empty entry carrying just the DN is returned, so callers
        // receive an entry rather than null.
        if (result == null) {
            result = new LDAPEntry(destinationObject);
        }
        return result;
    }

    /**
     * Returns the indexDefinition attribute of the object read by readEntry, or null when that
     * entry has no such attribute; the string values are fetched only to be logged.
     */
    private LDAPAttribute readIndexDefinition(LDAPConnection connection, String destinationObject) {
        LDAPAttribute result = null;
        log.debug("Getting LDAPEntry...");
        LDAPEntry entry = readEntry(connection, destinationObject);
        if (entry != null) {
            log.debug("Processing LDAPEntry: {}.", entry.getDN());
            log.error("Reading indexDefinition");
            result = entry.getAttribute(requestedAttributes[0]);
            if (result != null) {
                String[] values = result.getStringValueArray();
                log.error("Values of indexDefinition on " + entry.getDN() + "\n" + Arrays.toString(values));
                
            }
        } else {
            log.error("indexDefinition on " + destinationObject + " was null.");
        }
        return result;
    }

    /**
     * Asks which side to export from, checks that the selected object has index definitions, then
     * writes that object's entry to a chosen LDIF file.
     */
    private void exportIndexes() {
        exportDialog.setVisible(true);
        // Read after the modal dialog returns; null when it was closed without pressing either
        // option.
        Object chosenPane = exportPane.getValue();
        if (chosenPane == null) {
            return;
        }
        LDAPConnection connection = null;
        JList exportSource = null;
        if (chosenPane.equals("Source")) {
            exportSource = sourceList;
            connection = sourceConnection;
        } else if (chosenPane.equals("Destination")) {
            exportSource = destinationList;
            connection = destinationConnection;
        }
        // Export needs a selected object on the chosen side; with multiple selection on the
        // destination list, only the first selected value is exported.
        if (exportSource.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this, "Select a server");
            return;
        }
        JOptionPane.showMessageDialog(this, "All indexes will be exported", "Information", JOptionPane.INFORMATION_MESSAGE);
        String destinationObject = exportSource.getSelectedValue().toString();
        // This first read only checks for an attribute; an object without indexDefinition ends
        // here with a message and no file prompt.
        LDAPAttribute indexDefinition = readIndexDefinition(connection, destinationObject);
        if (indexDefinition == null) {
            JOptionPane.showMessageDialog(this, "Nothing to export from: " + destinationObject);
            return;
        }
        fileChooser = LdapUtil.createFileChooser(ExportFormat.LDIF);
        final int returnVal = fileChooser.showSaveDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // The chosen file gets the LDIF extension from ensureExtension before the existence
            // check, so the overwrite prompt concerns the name that will really be written.
            File file = LdapUtil.ensureExtension(fileChooser.getSelectedFile(), ExportFormat.LDIF);
            boolean writeFile = false;
            if (file.exists()) {
                int choice = JOptionPane.showConfirmDialog(this, "File " + file.getName() + " already exists, overwrite?");
                // Only Yes overwrites; No, Cancel or closing the prompt leaves the existing file
                // untouched.
                if (choice == JOptionPane.YES_OPTION) {
                    writeFile = true;
                } else {
                    writeFile = false;
                }
            } else {
                writeFile = true;
            }
            if (writeFile) {
                LDIFWriter writer = null;
                OutputStream os = null;

                try {
                    // The entry is read again for writing; because the search requests only
                    // indexDefinition, the LDIF record holds the DN plus that one attribute.
                    LDAPEntry entry = readEntry(connection, destinationObject);
                    os = new BufferedOutputStream(new FileOutputStream(file));
                    writer = new LDIFWriter(os);
                    writer.writeComments("Example Console");
                    writer.writeEntry(entry);
                    // finish completes the LDIF output before the stream is closed below.
                    writer.finish();

                } catch (FileNotFoundException fileNotFoundException) {
                    log.error("Exception occured:", fileNotFoundException);
                } catch (IOException iOException) {
                    log.error("Exception occured:", iOException);
                } finally {
                    // The underlying stream is closed in finally whether or not writing succeeded,
                    // and a close failure is only logged.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException ex) {
                            log.error("Exception occured:", ex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks which side to import into, reads one LDIF record from a chosen file and passes its
     * index definitions to copyIndexesToDestination for every selected object on that side.
     */
    private void importIndexes() {
        importDialog.setVisible(true);
        Object chosenPane = importPane.getValue();
        if (chosenPane == null) {
            return;
        }
        LDAPConnection connection = null;
        JList importDestination = null;
        if (chosenPane.equals("Source")) {
            importDestination = sourceList;
            connection = sourceConnection;
        } else if (chosenPane.equals("Destination")) {
            importDestination = destinationList;
            connection = destinationConnection;
        }
        if (importDestination.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this, "Select one or more ncpServer objects to overwrite");
            return;
        }
        // Captured before the file dialog opens, so the objects written to are those selected when
        // Import was confirmed.
        final List destinationObjects = importDestination.getSelectedValuesList();
        fileChooser = LdapUtil.createFileChooser(ExportFormat.LDIF);
        final int returnVal = fileChooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            final File file = fileChooser.getSelectedFile();
            InputStream is = null;
            LDIFReader reader = null;
            try {
                is = new BufferedInputStream(new FileInputStream(file));
                reader = new LDIFReader(is);
                // Only the first record of the file is read; any later records are ignored.
                LDAPMessage message = reader.readMessage();
                LDAPAttribute attr = extractAttribute(message);
                boolean isSuccess = false;
                // A null attribute means the first record was not an entry carrying
                // indexDefinition, so nothing is written and the problem is only logged.
                if (attr != null) {
                    isSuccess = true;
                } else {
                    log.error("Error parsing LDIF file");
                }
                if (isSuccess) {
                    Set indexDefinitions = IndexDefinitionParser.parseIndexDefinitions(attr);
                    for (Object object : destinationObjects) {
                        log.error("Calling copyIndexesToDestination for {}.", object);
                        // Import goes through the same missing-index test and state rewrite as
                        // Copy, so definitions the target already holds with the same rule are
                        // skipped; onImport does not run triggerLimber afterwards.
                        copyIndexesToDestination(connection, indexDefinitions, (String) object);
                    }
                }
            } catch (FileNotFoundException fileNotFoundException) {
                log.error("Exception occured:", fileNotFoundException);
            } catch (IOException iOException) {
                log.error("Exception occured:", iOException);
            } catch (LDAPException lDAPException) {
                log.error("Exception occured:", lDAPException);
            } finally {
                // The input stream is closed whether or not parsing and copying succeeded.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException iOException) {
                    }
                }
            }
        }
    }

    /**
     * Widgets created and wired in initComponents; they are null until that method runs.
     */
    private JButton copyButton;
    private JButton createIndexButton;
    private JButton deleteIndexButton;
    private JButton exportButton;
    private JButton importButton;
    private JComboBox destinationProfileCombo;
    private JComboBox sourceProfileCombo;
    private JLabel sourceProfileLabel;
    private JLabel destinationProfileLabel;
    private JLabel sourceObjectLabel;
    private JLabel destinationObjectsLabel;
    private JLabel indexesLabel;
    private JScrollPane sourceListScrollPane;
    private JScrollPane destinationListScrollPane;
    private JScrollPane sourceHelpScrollPane;
    private JScrollPane destinationHelpScrollPane;
    private JScrollPane indexTableScrollPane;
    private JTextArea sourceHelpArea;
    private JTextArea destinationHelpArea;
    private JList destinationList;
    private JList sourceList;
    private JXTable indexTable;
}
