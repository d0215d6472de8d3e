/*
 * Swing window that binds one LDAP connection per chosen profile, lists the ncpServer objects
 * found on each, and moves three audit attributes between objects. Choosing a profile stores a
 * bound connection in sourceConnection or destinationConnection and fills the matching list with
 * server DNs. Copy, Edit, Export and Import all read those fields, so the side they use must have
 * a profile chosen first. Copy reads the audit attributes of the one selected source object and
 * replaces them on every selected destination object. Export writes one object's audit attributes
 * to an LDIF file, and Import replaces attributes on the selected objects from the first record of
 * an LDIF file. Edit and a double click open an entry viewer on one object's audit attributes.
 */
package biz.elnomex.c2.idm;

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
import java.util.List;
import java.util.Set;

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
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

import ldap.tool.connection.Connection;
import ldap.tool.connection.FenvivelException;
import ldap.tools.Dialogs;
import ldap.tools.ExportFormat;
import ldap.tools.IconCache;
import ldap.tools.LdapUtil;
import ldap.tools.LdapViewer;
import ldap.tools.ProfileManager;
import ldap.tools.SearchRequest;
import ldap.tools.ViewMode;

import org.apache.commons.lang3.ArrayUtils;
import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


/**
 * A window that copies, exports and imports the audit settings of ncpServer
 * objects.
 * 
 */
public class AuditLog extends javax.swing.JFrame {

    /**
     * Replaced by a new chooser on every export and import, so no directory or filter carries over
     * between dialogs.
     */
    private JFileChooser fileChooser = null;
    /**
     * The two option strings become the dialog's buttons, and getValue returns the one pressed.
     * exportSettings and importSettings compare that value with "Source" and "Destination", so
     * these strings must match those comparisons.
     */
    private final JOptionPane optionPane = new JOptionPane(
        "Import/Export to/from source or destination?",
        JOptionPane.QUESTION_MESSAGE,
        JOptionPane.OK_CANCEL_OPTION,
        null,
        new String[]{"Source", "Destination"});
    /**
     * Built once from optionPane and shown again for each export and import. Dialogs from
     * createDialog are modal, so setVisible blocks until a button is pressed or the dialog is
     * closed.
     */
    private final JDialog optionDialog =
        this.optionPane.createDialog("Import/Export");
    static final Logger logger =
        LoggerFactory.getLogger("main.elnomex.biz.c2.idm.AuditLog");

    /**
     * The LDAP connection to the source NDS server.
     */
    LDAPConnection sourceConnection = null;

    /**
     * The LDAP connection to the destination NDS server.
     */
    LDAPConnection destinationConnection = null;

    /**
     * Selects the server objects that fill both lists.
     */
    final String serverFilter = "(objectClass=ncpServer)";
    /**
     * The audit attributes read, copied, exported and imported. importSettings picks them by
     * position 0, 1 and 2, so reordering this array changes which attribute each of its log
     * messages names.
     */
    final String[] auditAttributeNames = {
        "NAuditInstrumentation", "xdasDSConfiguration", "cefConfiguration"
    };
    /**
     * Subtree search with an empty base that asks only for the audit attributes. loadObjects keeps
     * only the DNs of the matches.
     */
    SearchRequest searchParams =
        new SearchRequest(serverFilter, "", LDAPConnection.SCOPE_SUB,
            auditAttributeNames);
    /**
     * Passed to loadObjects to choose which connection field receives the new connection.
     */
    final int SOURCE_INDEX = 0;
    final int DESTINATION_INDEX = 1;

    /**
     * Creates new form AuditLog
     */
    public AuditLog() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        this.sourceProfileLabel = new JLabel();
        this.sourceProfileBox = new JComboBox<>();
        this.destinationProfileLabel = new JLabel();
        this.destinationProfileBox = new JComboBox<>();
        this.sourceListScroll = new JScrollPane();
        this.sourceList = new JList<>();
        this.destinationListScroll = new JScrollPane();
        this.destinationList = new JList<>();
        this.sourceInfoScroll = new JScrollPane();
        this.sourceInfoArea = new JTextArea();
        this.destinationInfoScroll = new JScrollPane();
        this.destinationInfoArea = new JTextArea();
        this.sourceObjectLabel = new JLabel();
        this.destinationObjectLabel = new JLabel();
        this.copyButton = new JButton();
        this.editButton = new JButton();
        this.exportButton = new JButton();
        this.importButton = new JButton();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Copy audit settings");
        setIconImages(IconCache.catImages());

        this.sourceProfileLabel.setText("Source profile");

        // Each box gets the result of its own listProfileNames call. Selecting an item fires the
        // action listener, which connects and reloads that side's list.
        this.sourceProfileBox.setModel(ProfileManager.listProfileNames());
        this.sourceProfileBox
            .addActionListener(this::onSourceProfileChanged);

        this.destinationProfileLabel.setText("Destination profile");

        this.destinationProfileBox.setModel(ProfileManager.listProfileNames());
        this.destinationProfileBox
            .addActionListener(this::onDestinationProfileChanged);

        // Single selection because Copy, Edit and Export read only one source object. The
        // destination list keeps JList's default multiple-interval mode, so several destination
        // objects can be chosen for Copy and Import.
        this.sourceList
            .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.sourceList.setName("listSource");
        // Only double clicks act; see onSourceListClicked.
        this.sourceList.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(final java.awt.event.MouseEvent e) {
                onSourceListClicked(e);
            }
        });
        this.sourceListScroll.setViewportView(this.sourceList);

        this.destinationList.setName("listDestination");
        this.destinationList
            .addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseClicked(final java.awt.event.MouseEvent e) {
                    onDestinationListClicked(e);
                }
            });
        this.destinationListScroll.setViewportView(this.destinationList);

        this.sourceInfoArea.setColumns(20);
        this.sourceInfoArea.setFont(new Font("Tahoma", 0, 10));
        this.sourceInfoArea.setRows(5);
        // Usage hint shown under the source list.
        this.sourceInfoArea.setText("Select ncpServer object to copy the audit\n"
            + "instrumentation settings from. Click Copy to perform\n"
            + "the copy operation. You can also export from a source\n"
            + "or destination server to an LDIF file.\n"
            + "You can import an LDIF and overwrite a source or\n"
            + "destination server.");
        this.sourceInfoScroll.setViewportView(this.sourceInfoArea);

        this.destinationInfoArea.setColumns(20);
        this.destinationInfoArea.setFont(new Font("Tahoma", 0, 10));
        this.destinationInfoArea.setRows(5);
        this.destinationInfoArea.setText("Select one or more ncpServer objects that the settings\n"
            + "shall be copied to.");
        this.destinationInfoScroll.setViewportView(this.destinationInfoArea);

        this.sourceObjectLabel.setText("Source ncpServer object");

        this.destinationObjectLabel.setText("Destination ncpServer object(s)");

        this.copyButton.setText("Copy");
        this.copyButton.setToolTipText("From source to destination");
        this.copyButton.addActionListener(this::onCopyClicked);

        this.editButton.setText("Edit");
        this.editButton.setToolTipText("Edit source audit settings");
        this.editButton.addActionListener(this::onEditClicked);

        this.exportButton.setText("Export");
        this.exportButton.setToolTipText("Export to file");
        this.exportButton.addActionListener(this::onExportClicked);

        this.importButton.setText("Import");
        this.importButton.setToolTipText("Import from file");
        this.importButton.addActionListener(this::onImportClicked);

        // Two columns, source controls on the left and destination controls on the right with an
        // 18 pixel gap, above a row of the four buttons.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(
            GroupLayout.Alignment.LEADING).addGroup(
                layout.createSequentialGroup().addContainerGap().addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
                        layout.createSequentialGroup().addGroup(
                            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
                                this.sourceInfoScroll, GroupLayout.Alignment.TRAILING).addComponent(
                                    this.sourceListScroll, GroupLayout.Alignment.TRAILING).addComponent(
                                        this.sourceProfileBox, GroupLayout.Alignment.TRAILING, 0,
                                        GroupLayout.DEFAULT_SIZE, 32767).addGroup(
                                            layout.createSequentialGroup().addGroup(
                                                layout.createParallelGroup(
                                                    GroupLayout.Alignment.LEADING).addComponent(
                                                        this.sourceProfileLabel).addComponent(
                                                            this.sourceObjectLabel)).addGap(0, 0,
                                                                32767))).addGap(18, 18,
                                                                    18).addGroup(layout.createParallelGroup(
                                                                        GroupLayout.Alignment.LEADING).addComponent(
                                                                            this.destinationObjectLabel).addComponent(
                                                                                this.destinationListScroll).addComponent(
                                                                                    this.destinationProfileLabel).addComponent(
                                                                                        this.destinationInfoScroll).addComponent(
                                                                                            this.destinationProfileBox, 0, GroupLayout.DEFAULT_SIZE, 32767))).addGroup(
                                                                                                layout.createSequentialGroup().addComponent(
                                                                                                    this.copyButton).addPreferredGap(
                                                                                                        LayoutStyle.ComponentPlacement.RELATED).addComponent(
                                                                                                            this.editButton).addPreferredGap(
                                                                                                                LayoutStyle.ComponentPlacement.RELATED).addComponent(
                                                                                                                    this.exportButton).addPreferredGap(
                                                                                                                        LayoutStyle.ComponentPlacement.RELATED).addComponent(
                                                                                                                            this.importButton).addGap(0, 0,
                                                                                                                                32767))).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
            layout.createSequentialGroup().addContainerGap().addGroup(
                layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
                    this.sourceProfileLabel).addComponent(this.destinationProfileLabel)).addPreferredGap(
                        LayoutStyle.ComponentPlacement.RELATED).addGroup(
                            layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
                                this.sourceProfileBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE).addComponent(this.destinationProfileBox,
                                    GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                                        LayoutStyle.ComponentPlacement.RELATED).addGroup(
                                            layout.createParallelGroup(
                                                GroupLayout.Alignment.BASELINE).addComponent(
                                                    this.sourceObjectLabel).addComponent(
                                                        this.destinationObjectLabel)).addPreferredGap(
                                                            LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(
                                                                GroupLayout.Alignment.LEADING).addComponent(
                                                                    this.destinationListScroll, GroupLayout.DEFAULT_SIZE, 350,
                                                                    32767).addComponent(
                                                                        this.sourceListScroll)).addPreferredGap(
                                                                            LayoutStyle.ComponentPlacement.RELATED).addGroup(
                                                                                layout.createParallelGroup(
                                                                                    GroupLayout.Alignment.LEADING, false).addComponent(
                                                                                        this.sourceInfoScroll, GroupLayout.DEFAULT_SIZE, 100,
                                                                                        32767).addComponent(
                                                                                            this.destinationInfoScroll)).addPreferredGap(
                                                                                                LayoutStyle.ComponentPlacement.RELATED).addGroup(
                                                                                                    layout.createParallelGroup(
                                                                                                        GroupLayout.Alignment.BASELINE).addComponent(
                                                                                                            this.copyButton).addComponent(
                                                                                                                this.editButton).addComponent(
                                                                                                                    this.exportButton).addComponent(
                                                                                                                        this.importButton)).addGap(44, 44, 44)));

        // Sizes the frame to the preferred sizes from the layout above.
        pack();
    }// </editor-fold>

    // Variables declaration
    private JButton copyButton;
    private JButton editButton;
    private JButton exportButton;
    private JButton importButton;
    private JComboBox destinationProfileBox;
    private JComboBox sourceProfileBox;
    private JLabel sourceProfileLabel;
    private JLabel destinationProfileLabel;
    private JLabel sourceObjectLabel;
    private JLabel destinationObjectLabel;
    private JScrollPane sourceListScroll;
    private JScrollPane destinationListScroll;
    private JScrollPane sourceInfoScroll;
    private JScrollPane destinationInfoScroll;
    private JTextArea sourceInfoArea;
    private JTextArea destinationInfoArea;
    /**
     * Raw lists whose values are the DN strings placed by loadObjects. They are read back with
     * toString or a String cast.
     */
    private JList destinationList;
    private JList sourceList;
    // End of variables declaration

    private void onSourceProfileChanged(final java.awt.event.ActionEvent evt) {
        // Each profile change reconnects and replaces the list model, which drops any earlier
        // selection on that side.
        loadObjects(this.sourceProfileBox, this.sourceList, SOURCE_INDEX);
    }

    private void onDestinationProfileChanged(
        final java.awt.event.ActionEvent evt) {
        loadObjects(this.destinationProfileBox, this.destinationList,
            DESTINATION_INDEX);
    }

    private void onCopyClicked(final java.awt.event.ActionEvent evt) {
        copySettings();
    }

    /**
     * Works only on the source side. Destination objects are edited by double click.
     */
    final void onEditClicked(final java.awt.event.ActionEvent evt) {
        if (this.sourceList.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this, "Select a source object");
            return;
        }
        // Uses the connection stored when the source profile was chosen. The selected value is a
        // DN string.
        editAuditSettings(this.sourceConnection, this.sourceList.getSelectedValue().toString());
    }

    private void onSourceListClicked(final java.awt.event.MouseEvent evt) {
        // A single click only changes the selection. A double click opens the editor for the
        // list's selected object.
        if (evt.getClickCount() == 2) {
            handleListDoubleClick(evt);
        }
    }

    private void onDestinationListClicked(final java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            handleListDoubleClick(evt);
        }
    }

    final void onExportClicked(final java.awt.event.ActionEvent evt) {
        exportSettings();
    }

    final void onImportClicked(final java.awt.event.ActionEvent evt) {
        importSettings();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {
        try {
            // Stops at the first Nimbus entry. Any failure while setting it leaves the default
            // look and feel in place.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (final Exception e) {
            // If Nimbus is not available, use default look and feel
        }

        // Swing components are created and shown on the event dispatch thread.
        EventQueue.invokeLater(() -> new AuditLog().setVisible(true));
    }

    /**
     * Loads the profile named in the combo box, binds a connection, stores it in the field chosen
     * by idx, and fills the list with the DNs of the ncpServer objects found. The field is set
     * before the search runs. If the search then throws LDAPException, the error is only logged,
     * and the field holds the new connection while the list still shows the earlier objects.
     */
    private void loadObjects(final JComboBox connCombo, final JList destList, final int idx) {
        final Connection conn = ProfileManager.loadProfile(connCombo.getSelectedItem().toString());
        // A profile that cannot be loaded gives the same message as a failed connection.
        if (conn != null) {
            try {
                final LDAPConnection ldc = conn.getConnectedAndBoundConnection();
                // Any idx other than the two index constants throws before the list is touched.
                if (idx == SOURCE_INDEX) {
                    this.sourceConnection = ldc;
                } else if (idx == DESTINATION_INDEX) {
                    this.destinationConnection = ldc;
                } else {
                    throw new IllegalArgumentException("You must specify a correct parameter");
            }
            // Collected into a set, so each DN appears once; the list order follows the set's
            // iteration order.
            final Set<String> serverDNs = LdapUtil.collectNames(LdapUtil.search(ldc, this.searchParams));
            // Copied into an ArrayList so the list model has indexed access.
            destList.setModel(
                new ListComboBoxModel<>(new ArrayList<>(serverDNs)));
        } catch (final LDAPException e) {
            logger.error("Exception occured:", e);
        } catch (final FenvivelException e) {
            logger.error("Exception occured:", e);
            JOptionPane.showMessageDialog(this, "Unable to connect.");
        }
        } else {
            JOptionPane.showMessageDialog(this, "Unable to connect.");
        }
    }

    /**
     * Requires one source and at least one destination selection, reads the source's audit
     * attributes once, and writes each of them to every selected destination. Both connection
     * fields must be set by loadObjects beforehand.
     */
    private void copySettings() {

        if (this.sourceList.getSelectedIndex() == -1) {
            JOptionPane.
                showMessageDialog(this, "Select a source object");
            return;
        }

        if (this.destinationList.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this,
                "Select one or more destination objects");
            return;
        }

        // Get source
        final String source = this.sourceList.getSelectedValue().toString();
        logger.info("Source is: " + source);
        // Read from the source connection; the writes below use the destination connection, so
        // source and destination may be on different servers.
        List<LDAPAttribute> attrList = fetchAuditAttributes(this.sourceConnection,
            source);
        // Empty when the source has none of the three attributes, and also when reading fails,
        // because fetchAuditEntry then returns an entry with no attributes.
        if (attrList.isEmpty()) {
            logger.info("No audit attributes found on " + source);
            JOptionPane
                .showMessageDialog(this, "No audit attributes to copy!");
            return;
        } else {
        // Each destination and attribute pair is a separate modify with its own dialog. For
        // example, two destinations and three attributes give six REPLACE calls and six dialogs. A
        // failed modify does not stop the remaining ones.
        for (final Object obj : this.destinationList.getSelectedValuesList()) {
                for (final LDAPAttribute attr : attrList) {
                    // The cast holds because loadObjects fills the list with DN strings.
                    copyAttribute(this.destinationConnection, (String) obj, attr);
                }
            }
        }

    }

    /**
     * Returns null for any message that is not a search response; an LDIF content record arrives
     * as a search response. Otherwise it returns the named attribute of the entry, or null when
     * the entry lacks it. The message must be non-null.
     */
    private LDAPAttribute findAttribute(final LDAPMessage msg,
        final String name) {
        assert msg != null;
        if (msg.getType() != LDAPMessage.SEARCH_RESPONSE) {
            return null;
        }

        final LDAPSearchResult result = (LDAPSearchResult) msg;
        final LDAPEntry entry = result.getEntry();
        return entry.getAttribute(name);
    }

    /**
     * Replaces one attribute on one object and reports the outcome in a dialog. Failures are
     * logged and shown but not thrown, so the callers' loops go on to the next object or
     * attribute. The asserts only run with assertions enabled.
     */
    private void copyAttribute(final LDAPConnection conn, final String dn,
        final LDAPAttribute attr) {

        assert conn != null;
        assert dn != null;
        assert !dn.isEmpty();
        assert attr != null;

        final String attrName = attr.getName();

        try {
            logger.info("Creating " + attrName + " for " + dn);
            // An LDAP REPLACE sets the attribute to exactly the values in attr, discarding any
            // values the object had, and creates the attribute if it is absent.
            conn.modify(dn, new LDAPModification(LDAPModification.REPLACE, attr));
            JOptionPane.showMessageDialog(this, "Set new " +
                attrName + " for\n" + dn);
        } catch (final LDAPException e) {
            logger.error("Exception occured:", e);
            Dialogs.showError("Failed to set " + attrName + " for\n" + dn
                + "\n" + e);
        }

    }

    /**
     * Double-click handler shared by both lists. It opens the editor on the clicked list's
     * selected object, read through that list's connection.
     */
    private void handleListDoubleClick(final java.awt.event.MouseEvent evt) {
        // The clicked list tells which connection its object is read from and written to.
        final JList list = (JList) evt.getComponent();
        // Compared by identity: any list other than sourceList is treated as the destination side.
        editAuditSettings(list == this.sourceList ? this.sourceConnection : this.destinationConnection,
            list.getSelectedValue().toString());
    }

    /**
     * Opens the object's audit attributes in an entry viewer whose value editors write each saved
     * change to the object. objectClass is read as well, so the viewer's Add value offers the
     * audit attributes the object does not have yet.
     */
    private void editAuditSettings(final LDAPConnection conn, final String dn) {
        try {
            // ArrayUtils.add returns a new array, so auditAttributeNames itself keeps only the
            // three audit names.
            final LDAPEntry entry = conn.read(dn, ArrayUtils.add(this.auditAttributeNames, "objectClass"));
            new LdapViewer(conn, entry, false, false, ViewMode.EDIT, this, null).setVisible(true);
        } catch (final LDAPException e) {
            // A failed read is logged and shown, and no viewer opens.
            logger.error("Exception occured:", e);
            Dialogs.showError("Failed to read audit settings of\n" + dn + "\n" + e);
        }
    }

    /**
     * Reads the audit attributes of one object. The base-scope search with (objectClass=*) matches
     * only the object at dn, and the loop keeps the last entry read. An LDAPException from next is
     * logged and the loop continues while hasMore is true. When nothing is read, an empty entry
     * carrying only the DN is returned, so callers never receive null and see no attributes.
     */
    private LDAPEntry fetchAuditEntry(final LDAPConnection conn,
        final String dn) {

        final SearchRequest attrRequest =
            new SearchRequest("(objectClass=*)", dn,
                LDAPConnection.SCOPE_BASE,
                this.auditAttributeNames);

        final LDAPSearchResults results = LdapUtil.search(conn, attrRequest);
        // Log text names the three attributes of auditAttributeNames.
        logger.info("Getting NAuditInstrumentation/xdasDSConfiguration/cefConfiguration from: "
            + dn);

        LDAPEntry entry = null;
        while (results.hasMore()) {

            logger
                .info("LDAP search complete, processing results for: " + dn);

            // Get the attributes
            logger.debug("Processing LDAP search results...");

            try {
                logger.debug("Getting LDAPEntry...");
                entry = results.next();
            } catch (final LDAPException e) {
                logger.error("Exception occured:", e);

            }
        }
        // Fallback that lets a missing object or failed read look like an object without audit
        // attributes.
        if (entry == null) {
            entry = new LDAPEntry(dn);
        }

        return entry;
    }

    /**
     * Returns the audit attributes present on the object, in auditAttributeNames order, skipping
     * absent ones. For example, an object with only xdasDSConfiguration and cefConfiguration
     * yields a two-element list in that order. The attribute objects come straight from the
     * fetched entry.
     */
    private List<LDAPAttribute> fetchAuditAttributes(final LDAPConnection conn,
        final String dn) {

        logger.debug("Getting LDAPEntry...");
        final List<LDAPAttribute> auditAttribs = new ArrayList<>();
        final LDAPEntry entry = this.fetchAuditEntry(conn, dn);
        if (entry != null) {
            logger.debug("Processing LDAPEntry: {}.", entry.getDN());

            for (final String attName : this.auditAttributeNames) {

                final LDAPAttribute attr = entry.getAttribute(attName);

                if (attr != null) {
                    // The string values are read only for the log line below.
                    final String[] values = attr.getStringValueArray();
                    auditAttribs.add(attr);
                    logger.info("Values of " + attName + " on " + entry.getDN() + "\n"
                        + Arrays.toString(values));
                } else {
                    logger.info(attName + " on " + dn + " was null.");
                }
            }
        }

        return auditAttribs;
    }

    /**
     * Asks which side to export from, requires a selected object on that side, and refuses when
     * the object has no audit attributes. It then asks for a file, confirms any overwrite, and
     * writes one LDIF record of the object's audit attributes.
     */
    private void exportSettings() {
        this.optionDialog.setVisible(true);
        final Object dialogResponse = this.optionPane.getValue();
        // Closing the dialog instead of pressing a button yields null and cancels the export.
        if (dialogResponse == null) {
            return;
        }
        LDAPConnection ldc = null;
        JList theJList = null;
        if (dialogResponse.equals("Source")) {
            theJList = this.sourceList;
            ldc = this.sourceConnection;
        } else if (dialogResponse.equals("Destination")) {
            theJList = this.destinationList;
            ldc = this.destinationConnection;
        }

        // Export writes one object. With several destination objects selected, getSelectedValue
        // below returns the one with the lowest index.
        if (theJList.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this,
                "Select a driver set or driver");
            return;
        }

        // Get the DN
        final String objectName = theJList.getSelectedValue().toString();

        // Read only to check that something exists; the entry is read again below for writing.
        final List<LDAPAttribute> attrs =
            this.fetchAuditAttributes(ldc, objectName);
        if (attrs.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Nothing to export from: "
                + objectName);
            return;
        }

        this.fileChooser =
            LdapUtil.createFileChooser(ExportFormat.LDIF);
        final int r = this.fileChooser.showSaveDialog(this);

        if (r == JFileChooser.APPROVE_OPTION) {
            // The file returned by ensureExtension is used for both the existence check and the
            // write.
            final File file = LdapUtil.ensureExtension(this.fileChooser.getSelectedFile(), ExportFormat.LDIF);

            boolean writeFile = false;

            // Any answer other than Yes, including No, Cancel or closing the dialog, skips the
            // write.
            if (file.exists()) {
                final int answer = JOptionPane.showConfirmDialog(this, "File already exists, overwrite?");
                writeFile = answer == JOptionPane.YES_OPTION;
            } else {
                writeFile = true;
            }
    
            if (writeFile) {
                OutputStream os = null;
                
                try {
                    // Re-read so that the written record holds the object's DN and the audit
                    // attributes the search returned. importSettings reads a record like this one.
                    final LDAPEntry entry = this.fetchAuditEntry(ldc,
                        objectName);
                
                    
                    os =
                        new BufferedOutputStream(new FileOutputStream(file));
                    // The comment is written before the entry, so it heads the file.
                    final LDIFWriter ldifWriter = new LDIFWriter(os);
                    final String comment = "Acme Directory Tools";
                    ldifWriter.writeComments(comment);
                
                    ldifWriter.writeEntry(entry);
                    // finish completes the LDIF output before the stream is closed in the finally
                    // block.
                    ldifWriter.finish();

                } catch (final FileNotFoundException e) {
                    logger.error("Exception occured:", e);
                } catch (final IOException e) {
                    logger.error("Exception occured:", e);
                } finally {
                    // os is still null when opening the file failed, and then there is nothing to
                    // close.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (final IOException e) {
                            logger.error("Exception occured:", e);
                        }
                    }
                }
            }
    
        }
    }

    /**
     * Asks which side to import into, requires at least one selected object there, and reads the
     * first record of an LDIF file. Each audit attribute found in that record replaces the
     * attribute on every selected object. For example, a record with NAuditInstrumentation and
     * cefConfiguration and two selected objects gives four REPLACE calls, and xdasDSConfiguration
     * stays unchanged on both objects.
     */
    private void importSettings() {

        this.optionDialog.setVisible(true);
        final Object dialogResponse = this.optionPane.getValue();
        if (dialogResponse == null) {
            return;
        }

        LDAPConnection ldc = null;
        JList theJList = null;
        if (dialogResponse.equals("Source")) {
            theJList = this.sourceList;
            ldc = this.sourceConnection;
        } else if (dialogResponse.equals("Destination")) {
            theJList = this.destinationList;
            ldc = this.destinationConnection;
        }

        if (theJList.getSelectedIndex() == -1) {
            JOptionPane.
                showMessageDialog(this, "Select one or more ncpServer objects to overwrite");
            return;
        }
        // Captured before the file dialog, so the objects written are those selected when Import
        // was clicked.
        final List<String> selected = theJList.getSelectedValuesList();
        this.fileChooser = LdapUtil.createFileChooser(ExportFormat.LDIF);

        final int r = this.fileChooser.showOpenDialog(this);
        if (r == JFileChooser.APPROVE_OPTION) {
            // Used as chosen, with no extension handling as in export.
            final File file = this.fileChooser.getSelectedFile();

            InputStream is = null;
            try {
                is = new BufferedInputStream(new FileInputStream(file));
                final LDIFReader ldifReader = new LDIFReader(is);
            
                // Only the first record is read; any later records in the file are ignored.
                final LDAPMessage msg = ldifReader.readMessage();
    
                // By position in auditAttributeNames: index 0 is NAuditInstrumentation, 1 is
                // xdasDSConfiguration and 2 is cefConfiguration, matching the log messages below.
                final LDAPAttribute neAttr =
                    this.findAttribute(msg, this.auditAttributeNames[0]);
    
                final LDAPAttribute xdasAttr =
                    this.findAttribute(msg, this.auditAttributeNames[1]);
                final LDAPAttribute cefAttr =
                    this.findAttribute(msg, this.auditAttributeNames[2]);
    
                // Each attribute is applied on its own, so a file missing one attribute still
                // updates the others.
                if (neAttr != null) {
                    for (final Object obj : selected) {
                        final String string = (String)obj;
                        this.copyAttribute(ldc, string, neAttr);
                    }
                } else {
                    logger
                        .info("Did not find NAuditInstrumentation in the LDIF file");
                }
                if (xdasAttr != null) {
    
                    for (final Object obj : selected) {
                        final String string = (String)obj;
                        this.copyAttribute(ldc, string, xdasAttr);
                    }
                } else {
                    logger
                        .info("Did not find xdasDSConfiguration in the LDIF file");
                }
                if (cefAttr != null) {
    
                    for (final Object obj : selected) {
                        final String string = (String)obj;
                        this.copyAttribute(ldc, string, cefAttr);
                    }
                } else {
                    logger
                        .info("Did not find cefConfiguration in the LDIF file");
                }
    
            } catch (final FileNotFoundException e) {
                // Read and parse errors are only logged, and the user gets no dialog. Modify
                // failures never reach these handlers because copyAttribute handles them.
                logger.error("Exception occured:", e);

            } catch (final IOException e) {
                logger.error("Exception occured:", e);

            } catch (final LDAPException e) {
                logger.error("Exception occured:", e);

            } finally {
                // is stays null when the file could not be opened. A failure to close after the
                // import is ignored.
                if (is != null) {
                    try {
                        is.close();
                    } catch (final IOException e) {
                        // Doesn't matter at this point
                    }
            }
        }
    }
    

    }
}
