/*
 * Builds and drives the main Swing window of an LDAP administration tool. start() reads and checks
 * the licence before the window is shown, then the user picks a stored profile and connect() binds
 * and publishes the session through a set of static fields that the other windows read. Searches
 * run in a SwingWorker and fill the entry list, and the operations tab keeps LDIF change records
 * with an undo stack of snapshots and sends the enabled ones in order from a second worker.
 * Export, import, driver control and the identity-engine job and named-password helpers use the
 * bound LDAPConnection held in mainFrame, so they need a successful connect() first; disconnect()
 * clears that state again. Settings, bookmarks and the log level persist in main.properties, log
 * events are copied into an in-memory buffer for the Log tab, and closing goes through
 * exitActionPerformed and shutdown.
 */
package ldap.tools;

import biz.elnomex.c2.common.RecentItemList;
import biz.elnomex.c2.idm.AssignmentModel;
import biz.elnomex.c2.idm.ConfigViewerFrame;
import biz.elnomex.license.License;
import biz.elnomex.licensemanager.LicenseChecker;
import biz.elnomex.licensemanager.LicenseFileImporter;
import biz.elnomex.licensemanager.ReadLicense;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPDeleteRequest;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedOperation;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPModifyDNRequest;
import com.novell.ldap.LDAPResponse;
import com.novell.ldap.LDAPSearchConstraints;
import com.novell.ldap.LDAPSearchResults;
import com.novell.ldap.util.LDIFReader;
import com.novell.ldap.util.LDIFWriter;
import com.novell.nds.dirxml.ldap.AbortJobRequest;
import com.novell.nds.dirxml.ldap.DirXMLExtensions;
import com.novell.nds.dirxml.ldap.GetJobStateRequest;
import com.novell.nds.dirxml.ldap.GetJobStateResponse;
import com.novell.nds.dirxml.ldap.GetNamedPasswordRequest;
import com.novell.nds.dirxml.ldap.GetNamedPasswordResponse;
import com.novell.nds.dirxml.ldap.ListNamedPasswordsRequest;
import com.novell.nds.dirxml.ldap.ListNamedPasswordsResponse;
import com.novell.nds.dirxml.ldap.NotifyJobUpdateRequest;
import com.novell.nds.dirxml.ldap.RemoveNamedPasswordRequest;
import com.novell.nds.dirxml.ldap.SetNamedPasswordRequest;
import com.novell.nds.dirxml.ldap.StartJobRequest;

import gui.BrowserFrame;
import gui.CreateEntry;
import gui.EntryPopupMenu;
import gui.FilterBuilder;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ButtonGroup;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.AbstractTableModel;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;
import ldap.tool.connection.ConnectionMonitor;
import ldap.tool.connection.FenvivelException;
import ldaputil.jobs.JobType;
import schema.SchemaBrowser;
import schema.SchemaHelper;
import xml.AutoCompleteXml;

import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The program's main window and start. It holds the connection of the session, the entry list of
 * the last search, the operations list and the output area, and opens the other tool windows.
 */
public class Main extends JFrame {

    /** The application log; callers know it as LOG, log and logger. */
    public static final Logger LOG = LoggerFactory.getLogger("main");
    /**
     * LOG, log and logger hold one and the same logger object, so messages sent under any of the
     * three names reach the same appenders with the same level.
     */
    public static final Logger log = LOG;
    public static final Logger logger = LOG;

    /** Date format for job run times and output time stamps. */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** The running main window, under the names its callers use. */
    public static Main instance;
    /**
     * The constructor assigns the new window to each of these six names, so a second Main built
     * later would take them all over from the first.
     */
    public static Main mainWindow;
    public static Main controller;
    public static Main session;
    public static Main context;
    public static Main eventRelay;

    /** The connection of the session (null when not connected). */
    public static Connection connection;
    /**
     * connect() assigns connection and ldapConnection together with the private field current, and
     * disconnect() nulls the three together, so within this class they point at the same
     * Connection or are all null.
     */
    public static Connection ldapConnection;
    /** The bound LDAPConnection of the session (null when not connected). */
    public static LDAPConnection mainFrame;

    /** Type of the connected directory, under the names its callers use. */
    public static DirectoryType DirectoryVendor;
    /**
     * setDirectoryType writes these four names and vendorId at once; connect() and getDnFormat
     * compare against directoryType.
     */
    public static DirectoryType directoryType;
    public static DirectoryType currentDirectoryType;
    public static DirectoryType vendor;
    /**
     * Holds the code of the current directory type, or -1 when none is set, which is the value
     * setDirectoryType(null) gives on disconnect.
     */
    public static int vendorId = -1;

    /** One-slot holder of the key that decrypts saved profile passwords during the session. */
    public static final String[] sessionPasswords = new String[1];
    /**
     * masterKey and sessionPasswords name the same one-element array, so a value stored in
     * masterKey[0] is read back through sessionPasswords[0].
     */
    public static final String[] masterKey = sessionPasswords;

    /** Background jobs of the job windows; checked on exit. */
    public static final Collection<Object> activeWorkers = new ConcurrentLinkedQueue<>();

    /** Interval of the connection monitor in milliseconds. */
    static final long MONITOR_INTERVAL = 60000;

    // ---- state ----
    private License license;
    /**
     * The session as seen by this window; updateConnectedState, reconnectActionPerformed and
     * disconnect test this field rather than the static ones.
     */
    private Connection current;
    private SchemaHelper schemaHelper;
    /**
     * The monitor runs on its own thread started in connect(); disconnect() interrupts that thread
     * and drops both references.
     */
    private ConnectionMonitor monitor;
    private Thread monitorThread;
    /**
     * resyncWindow and browserFrame are reused while still displayable and built again once they
     * have been disposed; see getResyncWindow and getBrowserFrame.
     */
    private ResyncWindow resyncWindow;
    private BrowserFrame browserFrame;
    /**
     * Set by shutdown through setClosing; volatile so the write is visible to readers on other
     * threads without locking.
     */
    private volatile boolean closing;
    private final File settingsFile;
    private final Properties settings = new Properties();
    /**
     * The entry list as it stood before the last showEntries call; runAgedComparison compares the
     * current list against it.
     */
    private List<String> previousResult = new ArrayList<>();
    /** Backs the filter box, newest first. */
    private final List<String> filterHistory = new RecentItemList();
    /**
     * Direction of the next sortList call; showEntries resets it because a fresh result arrives
     * already in ascending order.
     */
    private boolean sortAscending = true;
    /**
     * Follows the selected index of limitTypeBox; searchDns applies countLimit when 0 and
     * timeLimit when 1, and sends 0, meaning no limit, for the other one.
     */
    private int limitType = 0; // 0 = count limit, 1 = time limit
    /**
     * Replaced by the profile's count limit on each connect() and by changeLimitValue while the
     * count limit is chosen.
     */
    private int countLimit = 1000;
    /**
     * In seconds; searchDns multiplies it by 1000 for the client-side limit.
     */
    private int timeLimit = 0;
    /**
     * Maximum number of bookmarks kept; new bookmarks go to the front, so trimming removes from
     * the end.
     */
    private int bookmarkListSize = 20;
    /**
     * Maximum number of DNs in the recent-entries box; trimLatestUsed cuts the model down to it.
     */
    private int latestUsedListSize = 10;
    /**
     * 0 sends every enabled operation; a positive n sends only the first n enabled operations in
     * list order.
     */
    private int applyToCount = 0;
    /**
     * lockedAfterLoading is the radio-button choice; operationsLocked is the state loadOperations
     * copies from it, and editable() refuses list changes while it is true.
     */
    private boolean lockedAfterLoading = false;
    private boolean operationsLocked = false;
    /**
     * When true, the table shows NO for disabled operations instead of false.
     */
    private boolean highlightDisabled = true;
    /**
     * Each element is a copy of the operations list taken before a change. The copies share the
     * Operation objects with the live list, so results that executeOperations writes into them
     * remain on entries restored by undo.
     */
    private final Deque<List<Operation>> undoStack = new ArrayDeque<>();
    /**
     * Filled by the log appender from whichever thread logs; installLogAppender, logText and
     * clearLog synchronize on the buffer itself for each access.
     */
    private final StringBuilder logBuffer = new StringBuilder();
    /**
     * The worker fields let stop, cancel and exit tell whether a job is still running.
     */
    SwingWorker<List<String>, Void> searchWorker;
    SwingWorker<Integer, String> operationsWorker;
    SwingWorker<?, ?> driverWorker;
    ImportWorker importWorker;

    // ---- controls ----
    public boolean confirmDelete = true;
    /**
     * Raw model of DN strings; entryValues and selectedDns turn its elements back into strings
     * with toString.
     */
    public final DefaultListModel entryModel = new DefaultListModel();
    public final JList entryList = new JList(entryModel);
    /**
     * updateSelection compares the selected item against these exact strings.
     */
    public final JComboBox selectionComboBox = new JComboBox(new String[] {"None", "All", "Invert"});
    public final JTextArea outputArea = new JTextArea();
    final JTextArea logArea = new TextAreaFIFO(5000);
    final JComboBox profileBox = new JComboBox();
    final JTextField baseField = new JTextField(30);
    /**
     * The model wraps filterHistory, so the box lists what rememberFilter has added.
     */
    final JComboBox filterBox = new JComboBox(new ListComboBoxModel(filterHistory));
    /**
     * The selected index is passed straight to the search as the scope, so the order must stay
     * base, one, sub to match the LDAP scope numbers 0, 1 and 2.
     */
    final JComboBox scopeBox = new JComboBox(new String[] {"base", "one", "sub"});
    /**
     * Its selected index becomes limitType: 0 for the count limit, 1 for the time limit.
     */
    final JComboBox limitTypeBox = new JComboBox(new String[] {"Count limit", "Time limit"});
    /**
     * Shows whichever limit is chosen; changeLimitType rewrites it and changeLimitValue reads it
     * back.
     */
    final JTextField limitValueField = new JTextField("1000", 6);
    final JLabel statusLabel = new JLabel("Not connected");
    final JLabel countLabel = new JLabel("0 entries");
    final JTabbedPane tabs = new JTabbedPane();
    /**
     * The table model reads operationListModel directly, so it only needs to be told when that
     * list changes.
     */
    final OperationTableModel operationModel = new OperationTableModel();
    final JTable operationTable = new JTable(operationModel);
    final DefaultListModel<Operation> operationListModel = new DefaultListModel<>();
    final JTextArea operationEditor = new JTextArea(6, 60);
    /**
     * Parsed by changeApplyToCount when the user presses Enter in it.
     */
    final JTextField applyToCountField = new JTextField("0", 4);
    /**
     * Apart from All, the items must equal the strings Operation.kind() returns, because
     * changeGroupToSelect matches on them.
     */
    final JComboBox groupToSelectBox = new JComboBox(new String[] {"All", "Add", "Modify", "Delete", "Move/Rename"});
    final JCheckBox highlightBox = new JCheckBox("Highlight disabled", true);
    final JRadioButton lockedRadio = new JRadioButton("Locked after loading");
    final JRadioButton unlockedRadio = new JRadioButton("Unlocked after loading", true);
    final DefaultListModel<String> bookmarkModel = new DefaultListModel<>();
    final JList<String> bookmarkList = new JList<>(bookmarkModel);
    final DefaultListModel<String> latestUsedModel = new DefaultListModel<>();
    final JComboBox latestUsedBox = new JComboBox();
    final JComboBox bookmarkSizeBox = new JComboBox(new Integer[] {10, 20, 50, 100});
    final JComboBox latestUsedSizeBox = new JComboBox(new Integer[] {5, 10, 20, 50});
    /**
     * Level names that logback's Level.toLevel understands; logLevelActionPerformed falls back to
     * INFO for any other text.
     */
    final JComboBox logLevelBox = new JComboBox(new String[] {"ERROR", "WARN", "INFO", "DEBUG", "TRACE"});
    final JComboBox fontSizeBox = new JComboBox(new Integer[] {10, 12, 14, 16, 18, 20});
    final JCheckBox wrapBox = new JCheckBox("Wrap");
    final JTextField findField = new JTextField(20);
    final JButton connectButton = new JButton("Connect");
    final JButton disconnectButton = new JButton("Disconnect");
    final JButton searchButton = new JButton("Search");
    final JButton executeButton = new JButton("Execute");

    /**
     * Builds the window; the caller shows it. Settings are read from the settings directory.
     */
    public Main() {
        super("LDAP Tools");
        // The static names are set before the remaining steps so that code run during settings
        // loading, component building and listener setup can already reach this window through
        // them.
        instance = this;
        mainWindow = this;
        controller = this;
        session = this;
        context = this;
        eventRelay = this;
        // Settings live in main.properties inside LdapUtil.settingsDir; saveSettings creates the
        // directory when it is missing.
        settingsFile = new File(LdapUtil.settingsDir, "main.properties");
        // Must run before installLogAppender and initComponents, which read logLevel, bookmarks,
        // the list sizes and confirmDelete from the loaded settings to set up their controls.
        loadSettings();
        installLogAppender();
        initComponents();
        // With DO_NOTHING_ON_CLOSE the frame stays open when the close button is pressed; what
        // happens then is left to the window listener added next.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new MainWindowCloseListener(this));
        // Sets the buttons for the not-connected state before the window is first shown.
        updateConnectedState();
    }

    // =====================================================================================
    // Start
    // =====================================================================================

    /**
     * The program's start: the licence check first; without a valid licence the program says why
     * and exits. Then the window is built, shown and the profiles are offered.
     */
    public static void main(String[] args) {
        // The whole start, including the licence check, runs on the event dispatch thread.
        SwingUtilities.invokeLater(Main::start);
    }

    static void start() {
        // The window is built before the licence is read so the exception handler and
        // LicenseChecker have a Main to work with; it is only made visible after both checks pass.
        Main main = new Main();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionLogger(main));
        String reason = null;
        License lic = null;
        try {
            ReadLicense reader = new ReadLicense();
            lic = reader.readLicense();
            // Trial expiry is enforced only for a licence read in trial mode; a RuntimeException
            // from it is handled in the catch below like a read failure.
            if (lic != null && reader.isTrialMode()) {
                LicenseChecker.enforceTrialExpiry(lic);
            }
        } catch (RuntimeException | LinkageError ex) {
            // LinkageError is caught as well, so a missing or mismatched licence library ends in
            // the licence-failure message instead of an uncaught error.
            LOG.error("Licence could not be read", ex);
            reason = ex.toString();
        }
        // With no licence and no exception the reason is the generic text; for example readLicense
        // returning null yields "No valid licence was found.".
        if (lic == null) {
            // The unused window is disposed before licenceFailed ends the program.
            main.dispose();
            licenceFailed(reason == null ? "No valid licence was found." : reason);
            return;
        }
        main.license = lic;
        try {
            // A second check runs with the window at hand; a RuntimeException or LinkageError from
            // it also ends the program through licenceFailed.
            new LicenseChecker(main).run();
        } catch (RuntimeException | LinkageError ex) {
            LOG.error("Licence check failed", ex);
            main.dispose();
            licenceFailed(ex.toString());
            return;
        }
        // The settings and output directories are created only after the licence passes; mkdirs
        // does nothing when they already exist.
        LdapUtil.settingsDir.mkdirs();
        LdapUtil.outputDirectory.mkdirs();
        main.setTitle("LDAP Tools - " + lic.getLicensedToString());
        main.setLocationRelativeTo(null);
        main.setVisible(true);
        // With no stored profiles the profile manager opens at once, since there is nothing to
        // connect with yet.
        if (main.profileBox.getItemCount() == 0) {
            main.openProfileManager();
        }
    }

    /**
     * Says why the licence check failed and exits; nothing lets the program pass without a
     * licence.
     */
    private static void licenceFailed(String reason) {
        // The message names the licence file's absolute path so the user knows where a valid file
        // has to go.
        String message = "No valid licence: " + reason + "\nLicence file: " + LdapUtil.licenseFile.getAbsolutePath()
                + "\nInstall a valid licence file and start again.\nExiting.";
        LOG.error(message);
        System.err.println(message);
        // In a headless environment no dialog can be shown, so the message goes to the log and
        // standard error alone.
        if (!java.awt.GraphicsEnvironment.isHeadless()) {
            JOptionPane.showMessageDialog(null, message, "Licence error", JOptionPane.ERROR_MESSAGE);
        }
        // Exit status 1 marks the failed start for scripts that launch the program.
        System.exit(1);
    }

    public License getLicense() {
        // Null until start() stores the licence it has read; aboutText shows a placeholder in that
        // case.
        return license;
    }

    /** Preview features are open to licences other than trial ones. */
    public static boolean isPreviewEnabled() {
        // False before start() has stored a licence and false for a trial licence, so a tool
        // window asking during a trial sees preview features closed.
        return instance != null && instance.license != null && instance.license.getLicenseType() != biz.elnomex.license.Type.TRIAL;
    }

    // =====================================================================================
    // Window
    // =====================================================================================

    private void initComponents() {
        entryList.setName("listHittadeObjekt");
        entryList.addListSelectionListener(new MainSelectionRelay(this));
        entryList.addMouseListener(new EntryListPopupListener(this));
        entryList.addKeyListener(new MainKeyRelay(this));
        filterBox.setEditable(true);
        // (objectClass=*) matches every entry; filterText falls back to the same filter when the
        // box is left empty.
        filterBox.setSelectedItem("(objectClass=*)");
        filterBox.addKeyListener(new MainKeyRelay(this));
        // Index 2 is sub, so a new search covers the whole subtree under the base by default.
        scopeBox.setSelectedIndex(2);
        outputArea.setEditable(false);
        logArea.setEditable(false);
        operationTable.addMouseListener(new OperationTableMouseListener(this));
        operationListModel.addListDataListener(new ListModelChangeListener(this));
        // The profile box is filled once here and reloaded by openProfileManager when the profile
        // window closes.
        profileBox.setModel(ProfileManager.listProfileNames());

        // connection bar
        JPanel connectionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        connectionPanel.add(new JLabel("Profile:"));
        connectionPanel.add(profileBox);
        connectButton.addActionListener(new MainConnectRelay(this));
        disconnectButton.addActionListener(new MainDisconnectRelay(this));
        JButton reconnectButton = new JButton("Reconnect");
        reconnectButton.addActionListener(new MainReconnectRelay(this));
        connectionPanel.add(connectButton);
        connectionPanel.add(disconnectButton);
        connectionPanel.add(reconnectButton);
        addButton(connectionPanel, "Export", new MainExportEntriesRelay(this));
        addButton(connectionPanel, "Import", new MainImportEntriesRelay(this));
        addButton(connectionPanel, "Preferences", new MainPreferencesRelay(this));
        addButton(connectionPanel, "Help", new MainHelpRelay(this));
        addButton(connectionPanel, "About", new MainAboutDialogRelay(this));
        addButton(connectionPanel, "Exit", new MainExitRelay(this));

        // search bar
        JPanel searchPanel = new JPanel(new GridLayout(2, 1));
        JPanel searchRow1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        searchRow1.add(new JLabel("Base:"));
        searchRow1.add(baseField);
        searchRow1.add(new JLabel("Filter:"));
        searchRow1.add(filterBox);
        JButton filterButton = new JButton("Filter...");
        filterButton.addActionListener(new MainApplyFilterRelay(this));
        searchRow1.add(filterButton);
        JPanel searchRow2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        searchRow2.add(new JLabel("Scope:"));
        searchRow2.add(scopeBox);
        limitTypeBox.addActionListener(new MainLimitTypeRelay(this));
        limitValueField.addActionListener(new MainLimitValueRelay(this));
        searchRow2.add(limitTypeBox);
        searchRow2.add(limitValueField);
        searchButton.addActionListener(new MainSearchEntriesRelay(this));
        searchRow2.add(searchButton);
        JButton startButton = new JButton("Start");
        startButton.addActionListener(new MainStartListener(this));
        JButton stopButton = new JButton("Stop");
        stopButton.addActionListener(new MainStopListener(this));
        searchRow2.add(startButton);
        searchRow2.add(stopButton);
        JButton clearButton = new JButton("Clear");
        clearButton.addActionListener(new MainClearSearchRelay(this));
        searchRow2.add(clearButton);
        searchPanel.add(searchRow1);
        searchPanel.add(searchRow2);

        // entries tab
        JPanel entryPanel = new JPanel(new BorderLayout());
        JPanel entryButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JButton sortButton = new JButton("Sort");
        sortButton.addActionListener(new MainSortListRelay(this));
        JButton copyDnButton = new JButton("Copy DN");
        copyDnButton.addActionListener(new MainCopyEntryDnRelay(this));
        JButton refreshButton = new JButton("Refresh");
        refreshButton.addActionListener(new MainRefreshRelay(this));
        JButton viewerButton = new JButton("Open");
        viewerButton.addActionListener(new MainLdapViewerRelay(this));
        JButton agedButton = new JButton("Compare with previous");
        agedButton.addActionListener(new MainAgedComparisonRelay(this));
        JButton bookmarkButton = new JButton("Bookmark");
        bookmarkButton.addActionListener(new MainActionAddBookmark(this));
        latestUsedBox.addActionListener(new MainEntrySelectionHistoryRelay(this));
        entryButtons.add(new JLabel("Select:"));
        // Each button carries its label as action command, so one listener can tell the three
        // selection buttons apart.
        for (String choice : new String[] {"All", "None", "Invert"}) {
            JButton b = new JButton(choice);
            b.setActionCommand(choice);
            b.addActionListener(new MainComboSelectRelay(this));
            entryButtons.add(b);
        }
        entryButtons.add(sortButton);
        entryButtons.add(copyDnButton);
        entryButtons.add(refreshButton);
        entryButtons.add(viewerButton);
        entryButtons.add(agedButton);
        entryButtons.add(bookmarkButton);
        entryButtons.add(new JLabel("Recent:"));
        entryButtons.add(latestUsedBox);
        entryButtons.add(countLabel);
        entryPanel.add(entryButtons, BorderLayout.NORTH);
        entryPanel.add(new JScrollPane(entryList), BorderLayout.CENTER);

        // operations tab
        JPanel operationPanel = new JPanel(new BorderLayout());
        JPanel operationButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        addButton(operationButtons, "Add", new MainAddOperationRelay(this));
        addButton(operationButtons, "Edit", new MainEditOperationRelay(this));
        addButton(operationButtons, "Remove", new MainRemoveOperationRelay(this));
        addButton(operationButtons, "Up", new MainMoveOperationUpRelay(this));
        addButton(operationButtons, "Down", new MainMoveOperationDownRelay(this));
        addButton(operationButtons, "Clear", new MainClearOperationsRelay(this));
        addButton(operationButtons, "Enable/Disable", new MainDisableOperationsRelay(this));
        executeButton.addActionListener(new MainExecuteOperationsRelay(this));
        operationButtons.add(executeButton);
        addButton(operationButtons, "Cancel", new MainCancelOperationRelay(this));
        addButton(operationButtons, "Undo", new MainUndoRelay(this));
        addButton(operationButtons, "Load", new MainLoadOperationsRelay(this));
        addButton(operationButtons, "Save", new MainSaveOperationsRelay(this));
        JPanel operationOptions = new JPanel(new FlowLayout(FlowLayout.LEFT));
        operationOptions.add(new JLabel("Apply to first (0 = all):"));
        applyToCountField.addActionListener(new MainApplyToCountRelay(this));
        operationOptions.add(applyToCountField);
        operationOptions.add(new JLabel("Select:"));
        groupToSelectBox.addActionListener(new MainGroupToSelectRelay(this));
        operationOptions.add(groupToSelectBox);
        highlightBox.addActionListener(new MainHighlightModeRelay(this));
        operationOptions.add(highlightBox);
        ButtonGroup lockGroup = new ButtonGroup();
        lockGroup.add(lockedRadio);
        lockGroup.add(unlockedRadio);
        lockedRadio.addActionListener(new MainLockedAfterLoadingRelay(this));
        unlockedRadio.addActionListener(new MainUnlockedAfterLoadingRelay(this));
        operationOptions.add(lockedRadio);
        operationOptions.add(unlockedRadio);
        JPanel operationTop = new JPanel(new GridLayout(2, 1));
        operationTop.add(operationButtons);
        operationTop.add(operationOptions);
        operationPanel.add(operationTop, BorderLayout.NORTH);
        JSplitPane operationSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(operationTable),
                new JScrollPane(operationEditor));
        // Laid out from the panes' minimum sizes: the weight shares the rest between table and editor.
        operationSplit.setResizeWeight(0.5);
        operationPanel.add(operationSplit, BorderLayout.CENTER);

        // output tab
        JPanel outputPanel = new JPanel(new BorderLayout());
        JPanel outputButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        addButton(outputButtons, "Clear", new MainActionClearOutput(this));
        addButton(outputButtons, "Copy", new MainActionCopyOutput(this));
        addButton(outputButtons, "Save", new MainActionSaveOutput(this));
        outputButtons.add(findField);
        findField.addActionListener(new MainActionFindInOutput(this));
        wrapBox.addActionListener(new MainActionWrapOutput(this));
        outputButtons.add(wrapBox);
        // The selection is set before the listener is added, so it does not fire
        // fontSizeActionPerformed while the window is being built.
        fontSizeBox.setSelectedItem(Integer.valueOf(outputArea.getFont().getSize()));
        fontSizeBox.addActionListener(new MainActionFontSize(this));
        outputButtons.add(new JLabel("Font:"));
        outputButtons.add(fontSizeBox);
        outputPanel.add(outputButtons, BorderLayout.NORTH);
        outputPanel.add(new JScrollPane(outputArea), BorderLayout.CENTER);

        // log tab
        JPanel logPanel = new JPanel(new BorderLayout());
        JPanel logButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        logButtons.add(new JLabel("Level:"));
        // Set before the listener is attached, so restoring the stored level does not save the
        // settings again during construction.
        logLevelBox.setSelectedItem(settings.getProperty("logLevel", "INFO"));
        logLevelBox.addActionListener(new MainActionLogLevel(this));
        logButtons.add(logLevelBox);
        addButton(logButtons, "Show", new MainShowLogRelay(this));
        addButton(logButtons, "Save", new MainSaveLogRelay(this));
        addButton(logButtons, "Clear", new MainClearLogRelay(this));
        logPanel.add(logButtons, BorderLayout.NORTH);
        logPanel.add(new JScrollPane(logArea), BorderLayout.CENTER);

        // bookmarks tab
        JPanel bookmarkPanel = new JPanel(new BorderLayout());
        JPanel bookmarkButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        addButton(bookmarkButtons, "Add", new MainAddBookmarkRelay(this));
        addButton(bookmarkButtons, "Remove", new MainRemoveBookmarkRelay(this));
        bookmarkPanel.add(bookmarkButtons, BorderLayout.NORTH);
        bookmarkPanel.add(new JScrollPane(bookmarkList), BorderLayout.CENTER);
        bookmarkList.addListSelectionListener(e -> {
            // getValueIsAdjusting filters the intermediate events of a mouse drag, so the base
            // field is set once per finished selection.
            if (!e.getValueIsAdjusting() && bookmarkList.getSelectedValue() != null) {
                baseField.setText(bookmarkList.getSelectedValue());
            }
        });

        // settings tab
        JPanel settingsPanel = new JPanel(new GridLayout(0, 2));
        settingsPanel.add(new JLabel("Bookmark list size"));
        // Both size boxes are set from the loaded settings before their listeners exist, so no
        // resize or save happens during construction.
        bookmarkSizeBox.setSelectedItem(Integer.valueOf(bookmarkListSize));
        bookmarkSizeBox.addActionListener(new MainBookmarkListSizeRelay(this));
        settingsPanel.add(bookmarkSizeBox);
        settingsPanel.add(new JLabel("Latest used list size"));
        latestUsedSizeBox.setSelectedItem(Integer.valueOf(latestUsedListSize));
        latestUsedSizeBox.addActionListener(new MainLatestUsedListSizeRelay(this));
        settingsPanel.add(latestUsedSizeBox);
        JCheckBox confirmBox = new JCheckBox("Confirm delete", confirmDelete);
        // The checkbox writes its state straight into the settings and saves them, so the choice
        // survives a restart.
        confirmBox.addActionListener(e -> {
            confirmDelete = confirmBox.isSelected();
            settings.setProperty("confirmDelete", String.valueOf(confirmDelete));
            saveSettings();
        });
        settingsPanel.add(confirmBox);
        JPanel settingsOuter = new JPanel(new BorderLayout());
        settingsOuter.add(settingsPanel, BorderLayout.NORTH);

        // Tab indexes used elsewhere depend on this order: 0 Entries, 1 Operations, 2 Output, 3
        // Log, 4 Bookmarks, 5 Settings.
        tabs.addTab("Entries", entryPanel);
        tabs.addTab("Operations", operationPanel);
        tabs.addTab("Output", outputPanel);
        tabs.addTab("Log", logPanel);
        tabs.addTab("Bookmarks", bookmarkPanel);
        tabs.addTab("Settings", settingsOuter);

        JPanel top = new JPanel(new BorderLayout());
        top.add(connectionPanel, BorderLayout.NORTH);
        top.add(searchPanel, BorderLayout.CENTER);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(statusLabel, BorderLayout.SOUTH);
        setJMenuBar(createMenuBar());
        // Bookmarks are stored as one property with a newline after each DN; an empty or missing
        // property splits into one empty string, which the isEmpty check skips.
        for (String b : settings.getProperty("bookmarks", "").split("\n")) {
            if (!b.isEmpty()) {
                bookmarkModel.addElement(b);
            }
        }
        setSize(1000, 700);
    }

    /**
     * Creates a button with its listener and adds it to the panel in one step, keeping the
     * panel-building code short.
     */
    private static void addButton(JPanel panel, String text, java.awt.event.ActionListener listener) {
        JButton b = new JButton(text);
        b.addActionListener(listener);
        panel.add(b);
    }

    /**
     * Returns the item so a caller could set more on it, though the menu code here only adds it.
     */
    private static JMenuItem item(JMenu menu, String text, java.awt.event.ActionListener listener) {
        JMenuItem i = new JMenuItem(text);
        i.addActionListener(listener);
        menu.add(i);
        return i;
    }

    private JMenuBar createMenuBar() {
        JMenuBar bar = new JMenuBar();
        JMenu file = new JMenu("File");
        item(file, "Connect", new MainActionConnect(this));
        item(file, "Disconnect", new MainActionDisconnect(this));
        item(file, "Reconnect", new MainActionReconnect(this));
        // Profiles are edited in a separate window; openProfileManager reloads the profile box
        // when that window closes.
        item(file, "Profiles...", e -> openProfileManager());
        file.addSeparator();
        item(file, "Export entries...", new MainActionExport(this));
        item(file, "Import LDIF...", new MainActionImport(this));
        item(file, "Load LDIF...", new MainActionLoadLdif(this));
        item(file, "Save LDIF...", new MainActionSaveLdif(this));
        file.addSeparator();
        item(file, "Exit", new MainActionExit(this));
        bar.add(file);

        JMenu entry = new JMenu("Entry");
        item(entry, "Browse", new MainActionBrowse(this));
        item(entry, "View", new MainActionViewEntry(this));
        item(entry, "Edit", new MainActionEditEntry(this));
        item(entry, "Add", new MainActionAddEntry(this));
        item(entry, "Rename", new MainActionRenameEntry(this));
        item(entry, "Move", new MainActionMoveEntry(this));
        item(entry, "Attributes", new MainActionAttributes(this));
        item(entry, "Assignments...", this::assignmentsActionPerformed);
        item(entry, "Copy DN", new MainActionCopyDn(this));
        item(entry, "Refresh", new MainActionRefresh(this));
        bar.add(entry);

        JMenu search = new JMenu("Search");
        item(search, "Search", new MainActionSearch(this));
        item(search, "Filter...", new MainActionFilter(this));
        item(search, "Non-unique values...", new MainActionFindNonUnique(this));
        item(search, "Compare groups...", new MainActionCompare(this));
        item(search, "Batch operations...", new MainActionBatch(this));
        item(search, "Add bookmark", new MainActionAddBookmark(this));
        item(search, "Remove bookmark", new MainActionRemoveBookmark(this));
        item(search, "Bookmarks", new MainActionBookmarks(this));
        item(search, "History", new MainActionHistory(this));
        bar.add(search);

        JMenu idm = new JMenu("IDM");
        item(idm, "Driver status", new MainActionDriverStatus(this));
        item(idm, "Start driver", new MainActionStartDriver(this));
        item(idm, "Stop driver", new MainActionStopDriver(this));
        item(idm, "Restart driver", new MainActionRestartDriver(this));
        item(idm, "Trace level...", new MainActionTrace(this));
        item(idm, "Cache...", new MainActionCache(this));
        item(idm, "Statistics...", new MainActionStatistics(this));
        item(idm, "Associations", new MainActionAssociations(this));
        item(idm, "Jobs...", new MainActionJobs(this));
        item(idm, "Job manager...", new MainJobManagerRelay(this));
        item(idm, "Named passwords...", new MainActionPassword(this));
        bar.add(idm);

        JMenu schema = new JMenu("Schema");
        item(schema, "Schema browser", new MainActionSchema(this));
        item(schema, "Reload attribute types", new MainResyncAttributeTypesRelay(this));
        item(schema, "Reload object classes", new MainResyncObjectClassesRelay(this));
        bar.add(schema);

        JMenu toolMenu = new JMenu("Tools");
        // Opened through openTool, so the window is built only when a connection exists; it gets a
        // log path in the output directory and the text of the base field.
        item(toolMenu, "Multi-value finder...", e -> openTool(() -> new MultiValueFinder(getConnection(),
                new File(LdapUtil.outputDirectory, "multivalue.log").getPath(), this, baseField.getText())));
        item(toolMenu, "Reciprocal...", e -> openTool(Reciprocal::new));
        item(toolMenu, "Reciprocal report...", e -> openTool(() -> new ReciprocalReport(getConnection(),
                new File(LdapUtil.outputDirectory, "reciprocal.log").getPath())));
        // selectedOrAsk runs when the item fires, before openTool; cancelling the prompt returns
        // null, and openTool then opens nothing.
        item(toolMenu, "XDS sender...", e -> openTool(selectedOrAsk("Driver DN"), dn -> new XDSSenderGUI(dn, getConnection())));
        // selectedDn shows "No entry selected" and returns null when nothing is selected, so no
        // window opens.
        item(toolMenu, "Password policies...", e -> openTool(selectedDn(), dn -> new ShowPasswordPolicys(getConnection(), dn)));
        item(toolMenu, "Driver results...", e -> openTool(selectedDn(), dn -> new gui.ResultsFrame(dn, getConnection())));
        item(toolMenu, "Admin DN check...", e -> openTool(() -> new VccAdminDnSeq(getConnection())));
        // These windows open without the connection check that openTool performs.
        item(toolMenu, "Multiple tree check...", e -> new MultipleTreeCheck2().setVisible(true));
        item(toolMenu, "Generate filter...", e -> new GenerateFilter().setVisible(true));
        item(toolMenu, "Converter...", e -> new Converter().setVisible(true));
        // The index tool receives the selected profile name, which is null when the profile box is
        // empty.
        item(toolMenu, "Indexes...", e -> new biz.elnomex.edir.index.CrtIndex((String) profileBox.getSelectedItem()).setVisible(true));
        item(toolMenu, "IDM log events...", e -> new biz.elnomex.c2.idm.IdmLog().setVisible(true));
        item(toolMenu, "Audit events...", e -> new biz.elnomex.c2.idm.AuditLog().setVisible(true));
        item(toolMenu, "Import licence file...", e -> importLicense());
        bar.add(toolMenu);

        JMenu tools = new JMenu("Settings");
        item(tools, "Settings", new MainActionSettings(this));
        bar.add(tools);

        JMenu help = new JMenu("Help");
        item(help, "Help", new MainActionHelp(this));
        item(help, "About", new MainActionAbout(this));
        bar.add(help);
        return bar;
    }

    /** Runs on the event thread: at once if already there. */
    private static void onEdt(Runnable r) {
        // On the event thread the update runs at once, keeping its order relative to the caller's
        // own steps; from another thread it is queued with invokeLater.
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }

    public void showStatus(String text) {
        // Goes through onEdt, so workers and the connection path can report status from any
        // thread.
        onEdt(() -> statusLabel.setText(text));
    }

    /** Appends a line to the output area. */
    void output(String text) {
        onEdt(() -> {
            // A newline is added only when missing, so "a" and "a\n" both end up as one line;
            // moving the caret to the end scrolls the area to the new text.
            outputArea.append(text.endsWith("\n") ? text : text + "\n");
            outputArea.setCaretPosition(outputArea.getDocument().getLength());
        });
    }

    private void error(String title, Exception ex) {
        // The stack trace goes to the log only; the output area and status bar get the title and
        // the exception message.
        LOG.error(title, ex);
        output(title + ": " + ex.getMessage());
        showStatus(title);
    }

    // =====================================================================================
    // Settings
    // =====================================================================================

    private void loadSettings() {
        // A missing settings file leaves the defaults; a read error is logged and also leaves the
        // defaults in place.
        if (settingsFile.isFile()) {
            try (InputStream in = new FileInputStream(settingsFile)) {
                settings.load(in);
            } catch (IOException ex) {
                LOG.error("Could not read settings {}", settingsFile, ex);
            }
        }
        bookmarkListSize = Integer.parseInt(settings.getProperty("bookmarkListSize", "20"));
        latestUsedListSize = Integer.parseInt(settings.getProperty("latestUsedListSize", "10"));
        // Boolean.parseBoolean gives true only for the text true in any case, so any other stored
        // value turns delete confirmation off.
        confirmDelete = Boolean.parseBoolean(settings.getProperty("confirmDelete", "true"));
    }

    void saveSettings() {
        // Bookmarks are joined with a newline after each one, so two DNs a and b are stored as
        // "a\nb\n", which initComponents splits back.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bookmarkModel.size(); i++) {
            b.append(bookmarkModel.get(i)).append('\n');
        }
        settings.setProperty("bookmarks", b.toString());
        settings.setProperty("bookmarkListSize", String.valueOf(bookmarkListSize));
        settings.setProperty("latestUsedListSize", String.valueOf(latestUsedListSize));
        // Creates the settings directory when it is missing; mkdirs does nothing when it exists.
        settingsFile.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(settingsFile)) {
            // store rewrites the whole file, including properties set elsewhere such as logLevel
            // and confirmDelete.
            settings.store(out, "LDAP Tools main window");
        } catch (IOException ex) {
            LOG.error("Could not write settings {}", settingsFile, ex);
        }
    }

    public void settingsActionPerformed(ActionEvent e) {
        // Index 5 is the Settings tab in the order set up by initComponents.
        tabs.setSelectedIndex(5);
    }

    public void openPreferences(ActionEvent e) {
        settingsActionPerformed(e);
    }

    public void changeSizeBookmarkList(ActionEvent e) {
        // Shrinking drops bookmarks from the end, where the oldest ones sit since new bookmarks
        // are inserted at index 0; going from 20 to 10 with 15 stored removes the last 5.
        bookmarkListSize = (Integer) bookmarkSizeBox.getSelectedItem();
        while (bookmarkModel.size() > bookmarkListSize) {
            bookmarkModel.remove(bookmarkModel.size() - 1);
        }
        saveSettings();
    }

    public void changeSizeLatestUsedList(ActionEvent e) {
        // trimLatestUsed both cuts the model and rebuilds the combo box from it, so the box
        // shrinks along with the list.
        latestUsedListSize = (Integer) latestUsedSizeBox.getSelectedItem();
        trimLatestUsed();
        saveSettings();
    }

    // =====================================================================================
    // Connection
    // =====================================================================================

    /** The bound connection of the session, or null. */
    public LDAPConnection getConnection() {
        // The static mainFrame is returned, so every caller of this method shares the one bound
        // connection of the session.
        return mainFrame;
    }

    public static LDAPConnection getActiveConnection() {
        return mainFrame;
    }

    /** Connects with the profile chosen in the profile box. */
    public void connectActionPerformed(ActionEvent e) {
        // With no profile selected there is nothing to connect with, so the profile manager opens
        // instead.
        Object name = profileBox.getSelectedItem();
        if (name == null) {
            openProfileManager();
            return;
        }
        connectProfile(name.toString());
    }

    public void connectToServer(ActionEvent e) {
        connectActionPerformed(e);
    }

    /** Loads a stored profile and connects with it. */
    public boolean connectProfile(String profileName) {
        // A profile that cannot be loaded is reported in the output area and false is returned
        // before any connection is tried.
        Connection c = ProfileManager.loadProfile(profileName);
        if (c == null) {
            output("Could not load profile " + profileName);
            return false;
        }
        // Keeps the profile box in step with the connected profile; onEdt lets this method be
        // called from outside the event thread.
        onEdt(() -> profileBox.setSelectedItem(profileName));
        return connect(c);
    }

    /**
     * Connects and binds through the program's connection path, then sets up the session (directory
     * type, identity-engine extensions, connection monitor).
     */
    public boolean connect(Connection c) {
        // An existing session is closed first, so at most one session is open at a time.
        if (current != null) {
            disconnect();
            // The old session's connection may have been the same object: take a fresh one.
            c = ConnectionFactory.getConnection(c.getSettings());
        }
        LDAPConnection lc;
        try {
            try {
                // Connects and binds in one call; a FenvivelException on this first try is retried
                // once with a fresh connection from the same settings, while one from the retry
                // falls through to the outer catch.
                lc = c.getConnectedAndBoundConnection();
            } catch (FenvivelException fe) {
                // The user trusted a new certificate: the connection was dropped, connect once more.
                LOG.info("Reconnecting after certificate was trusted");
                c = ConnectionFactory.getConnection(c.getSettings());
                lc = c.getConnectedAndBoundConnection();
            }
        } catch (LDAPException | FenvivelException ex) {
            // On failure the session state is left untouched and the connection is removed from
            // ConnectionFactory; a previous session was already closed above.
            error("Could not connect to " + c, ex);
            ConnectionFactory.removeConnection(c);
            return false;
        }
        // The session fields are published only after a successful bind, so getConnection keeps
        // returning null while a connection attempt is running.
        current = c;
        connection = c;
        ldapConnection = c;
        mainFrame = lc;
        // The directory type comes from the profile's settings and is published through the static
        // names by setDirectoryType.
        setDirectoryType(c.getSettings().getSysType());
        if (directoryType == DirectoryType.EDIRECTORY) {
            // The extensions are initialised here only for EDIRECTORY; idm() initialises them
            // again before each request, so the job helpers do not rely on this step.
            DirXMLExtensions.initialize();
        }
        // Also fills SchemaHelper's static schema, which jobs such as the object count read.
        schemaHelper = new SchemaHelper(lc, true);
        // The profile's base DN fills the base field only when it is empty, so a base typed before
        // connecting is kept.
        if (c.getBaseDn() != null && baseField.getText().isEmpty()) {
            baseField.setText(c.getBaseDn());
        }
        countLimit = c.getCountLimit();
        // changeLimitType writes the new countLimit, or timeLimit when the time limit is chosen,
        // into the limit field on the event thread.
        onEdt(() -> changeLimitType(null));
        // The monitor checks the connection at MONITOR_INTERVAL, 60 seconds, and reports to the
        // listener added next.
        monitor = new ConnectionMonitor(lc, MONITOR_INTERVAL);
        monitor.addListener(new ConnectionLostHandler(this));
        monitorThread = new Thread(monitor, "ConnectionMonitor");
        // A daemon thread does not keep the JVM running when the program exits.
        monitorThread.setDaemon(true);
        monitorThread.start();
        output("Connected to " + c);
        showStatus("Connected to " + c);
        onEdt(this::updateConnectedState);
        return true;
    }

    private static void setDirectoryType(DirectoryType type) {
        // Passing null clears all four names and sets vendorId to -1; otherwise vendorId becomes
        // the type's code.
        DirectoryVendor = type;
        directoryType = type;
        currentDirectoryType = type;
        vendor = type;
        vendorId = type == null ? -1 : type.getCode();
    }

    /** Drops the session's connection; also called when the connection is lost. */
    public void disconnect() {
        Connection c = current;
        // Returns at once when there is no session, so calling it twice, or from connect with
        // nothing open, changes nothing.
        if (c == null) {
            return;
        }
        if (monitorThread != null) {
            // Interrupting the thread is how the monitor is asked to stop; both references are
            // then dropped.
            monitorThread.interrupt();
            monitorThread = null;
        }
        monitor = null;
        // The session fields are cleared before the connection is removed, so code reading them
        // from now on sees no connection.
        current = null;
        connection = null;
        ldapConnection = null;
        mainFrame = null;
        schemaHelper = null;
        setDirectoryType(null);
        // The factory's entry for this connection is removed, and the output and status report the
        // disconnect.
        ConnectionFactory.removeConnection(c);
        output("Disconnected from " + c);
        showStatus("Not connected");
        onEdt(this::updateConnectedState);
    }

    public void disconnectActionPerformed(ActionEvent e) {
        // Same action as disconnect under the name the button listeners use.
        disconnect();
    }

    public void disconnectFromServer(ActionEvent e) {
        disconnectActionPerformed(e);
    }

    /** Connects again with the settings of the current (or last lost) connection. */
    public void reconnectActionPerformed(ActionEvent e) {
        // The current Connection is captured before disconnect clears the field, because its
        // settings are needed to build the new one.
        Connection c = current;
        if (c == null) {
            // With no current session this falls back to a normal connect with the profile chosen
            // in the profile box.
            connectActionPerformed(e);
            return;
        }
        disconnect();
        // A fresh Connection is built from the old settings instead of reusing the object just
        // disconnected.
        connect(ConnectionFactory.getConnection(c.getSettings()));
    }

    public void reconnectToServer(ActionEvent e) {
        reconnectActionPerformed(e);
    }

    private void updateConnectedState() {
        boolean on = current != null;
        // Execute needs both a session and at least one operation; listModelChanged applies the
        // same rule when the list changes.
        connectButton.setEnabled(!on);
        disconnectButton.setEnabled(on);
        searchButton.setEnabled(on);
        executeButton.setEnabled(on && !operationListModel.isEmpty());
    }

    void openProfileManager() {
        // The listener is attached after the window is shown; windowClosed fires once the window
        // has been disposed, not when it is merely hidden.
        ProjectManager pm = new ProjectManager();
        pm.setLocationRelativeTo(this);
        pm.setVisible(true);
        pm.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                profileBox.setModel(ProfileManager.listProfileNames());
            }
        });
    }

    // =====================================================================================
    // Schema
    // =====================================================================================

    /** Schema of the connected directory, read once per connection. */
    public SchemaHelper getSchemaHelper() {
        // Built lazily when a connection exists and no schema is cached; without a connection it
        // returns null.
        if (schemaHelper == null && mainFrame != null) {
            schemaHelper = new SchemaHelper(mainFrame, true);
        }
        return schemaHelper;
    }

    public SchemaHelper getSchema() {
        return getSchemaHelper();
    }

    public void schemaActionPerformed(ActionEvent e) {
        if (requireConnection()) {
            // The schema browser gets the bound connection only after requireConnection has
            // confirmed there is one.
            new SchemaBrowser(getConnection()).setVisible(true);
        }
    }

    public void resyncShemaAttributeTypes(ActionEvent e) {
        if (requireConnection()) {
            // Both reload methods build a whole new SchemaHelper; they differ only in which count
            // they report.
            schemaHelper = new SchemaHelper(getConnection(), true);
            output("Attribute types reloaded: " + schemaHelper.getAttributeNames().size());
        }
    }

    public void resyncShemaObjectClasses(ActionEvent e) {
        if (requireConnection()) {
            schemaHelper = new SchemaHelper(getConnection(), true);
            output("Object classes reloaded: " + schemaHelper.getObjectClassNames().size());
        }
    }

    private boolean requireConnection() {
        // Tests mainFrame, the bound LDAPConnection, and reports "Not connected" in both the
        // status bar and the output area when it is missing.
        if (mainFrame == null) {
            showStatus("Not connected");
            output("Not connected");
            return false;
        }
        return true;
    }

    // =====================================================================================
    // Search and entry list
    // =====================================================================================

    public void searchActionPerformed(ActionEvent e) {
        if (!requireConnection()) {
            return;
        }
        // Base, filter and scope are read on the event thread before the worker starts, since
        // Swing components must not be read from the background thread.
        final String base = baseField.getText().trim();
        final String filter = filterText();
        final int scope = scopeBox.getSelectedIndex();
        // The filter is remembered before the search runs, so it enters the history even when the
        // search then fails.
        rememberFilter(filter);
        showStatus("Searching " + filter);
        searchWorker = new SwingWorker<List<String>, Void>() {
            @Override
            protected List<String> doInBackground() throws LDAPException {
                // searchDns runs on the worker thread; its LDAPException reaches done() wrapped in
                // an ExecutionException.
                return searchDns(base, filter, scope);
            }

            @Override
            protected void done() {
                // done() runs on the event thread, and get() hands back the sorted DNs or rethrows
                // what doInBackground threw.
                try {
                    showEntries(get());
                } catch (java.util.concurrent.CancellationException ex) {
                    // cancel(true) from stopActionPerformed makes get() throw
                    // CancellationException, which is reported as a cancel rather than a failure.
                    showStatus("Search cancelled");
                } catch (InterruptedException | java.util.concurrent.ExecutionException ex) {
                    // An ExecutionException wraps the exception from doInBackground, so its cause
                    // carries the server's message; with no cause the exception itself is shown.
                    Throwable cause = ex.getCause() == null ? ex : ex.getCause();
                    LOG.error("Search failed", cause);
                    output("Search failed: " + cause.getMessage());
                    showStatus("Search failed");
                }
            }
        };
        searchWorker.execute();
    }

    public void searchEntries(ActionEvent e) {
        searchActionPerformed(e);
    }

    public void startActionPerformed(ActionEvent e) {
        searchActionPerformed(e);
    }

    /** Stops the running search or operations. */
    public void stopActionPerformed(ActionEvent e) {
        // Stops a running search and then any running operations batch; both steps do nothing when
        // nothing is running.
        if (searchWorker != null && !searchWorker.isDone()) {
            searchWorker.cancel(true);
        }
        cancelOperation(e);
    }

    String filterText() {
        // Reads the editor's text instead of the selected item, so a filter typed but not yet
        // committed is used; blank text becomes (objectClass=*).
        Object f = filterBox.getEditor().getItem();
        String filter = f == null ? "" : f.toString().trim();
        return filter.isEmpty() ? "(objectClass=*)" : filter;
    }

    private void rememberFilter(String filter) {
        // Each filter used by a search is added to the history list that backs the filter box.
        filterHistory.add(filter);
    }

    /** Searches with the count or time limit of the window; the DNs come back sorted. */
    List<String> searchDns(String base, String filter, int scope) throws LDAPException {
        // The search uses the constraints of the shared connection, with the limits set from the
        // window's current choice.
        LDAPConnection lc = getConnection();
        LDAPSearchConstraints cons = lc.getSearchConstraints();
        // Only the chosen limit is set and the other is 0, meaning no limit; with the count limit
        // at 1000 the search sends maxResults 1000 and no time limit.
        cons.setMaxResults(limitType == 0 ? countLimit : 0);
        // The client time limit is in milliseconds and the server one in seconds, so a time limit
        // of 30 becomes 30000 and 30.
        cons.setTimeLimit(limitType == 1 ? timeLimit * 1000 : 0);
        cons.setServerTimeLimit(limitType == 1 ? timeLimit : 0);
        List<String> dns = new ArrayList<>();
        // Only the DN of each result is kept.
        LDAPSearchResults results = lc.search(base, scope, filter, SearchRequest.NO_ATTRIBUTES, false, cons);
        try {
            while (results.hasMore()) {
                try {
                    // A referral returned among the results is logged and skipped, and reading
                    // continues with the next result.
                    dns.add(results.next().getDN());
                } catch (com.novell.ldap.LDAPReferralException ref) {
                    LOG.debug("Referral skipped", ref);
                }
            }
        } catch (LDAPException ex) {
            // Hitting the size or time limit keeps the DNs read so far and reports it in the
            // output; any other error is rethrown to the worker.
            if (ex.getResultCode() != LDAPException.SIZE_LIMIT_EXCEEDED
                    && ex.getResultCode() != LDAPException.TIME_LIMIT_EXCEEDED) {
                throw ex;
            }
            output("Limit reached: " + ex.resultCodeToString());
        }
        // Sorting ignores case, so cn=b comes before CN=C.
        dns.sort(String.CASE_INSENSITIVE_ORDER);
        return dns;
    }

    /** Puts a search result into the entry list; the previous result is kept for comparison. */
    void showEntries(List<String> dns) {
        // The old list is read before clearing so runAgedComparison can show what a repeated
        // search added or lost.
        previousResult = entryValues();
        entryModel.clear();
        for (String dn : dns) {
            entryModel.addElement(dn);
        }
        // The result comes sorted ascending, so the next sort turns it round.
        sortAscending = false;
        // The count label is set from the result size, and the Entries tab (index 0) is brought to
        // the front.
        countLabel.setText(dns.size() + " entries");
        showStatus(dns.size() + " entries found");
        tabs.setSelectedIndex(0);
    }

    private List<String> entryValues() {
        // Returns a fresh list of the model's values as strings, so callers can sort or keep it
        // without touching the model.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < entryModel.size(); i++) {
            list.add(entryModel.get(i).toString());
        }
        return list;
    }

    public void refreshActionPerformed(ActionEvent e) {
        // Refresh simply repeats the search with the current base, filter and scope.
        searchActionPerformed(e);
    }

    public void refreshEntries(ActionEvent e) {
        refreshActionPerformed(e);
    }

    public void clearSearch(ActionEvent e) {
        // previousResult and the filter history are kept; only the list, the filter text and the
        // count label are reset.
        entryModel.clear();
        filterBox.setSelectedItem("(objectClass=*)");
        countLabel.setText("0 entries");
    }

    public void changeLimitType(ActionEvent e) {
        // Switching the limit type shows the stored value of the newly chosen limit, so neither
        // limit is lost when switching back and forth.
        limitType = limitTypeBox.getSelectedIndex();
        limitValueField.setText(String.valueOf(limitType == 0 ? countLimit : timeLimit));
    }

    public void changeLimitValue(ActionEvent e) {
        int value;
        try {
            // A non-number is reported in the status bar and leaves both limits unchanged; a
            // number goes to whichever limit is chosen.
            value = Integer.parseInt(limitValueField.getText().trim());
        } catch (NumberFormatException ex) {
            showStatus("Not a number: " + limitValueField.getText());
            return;
        }
        if (limitType == 0) {
            countLimit = value;
        } else {
            timeLimit = value;
        }
    }

    /** Sorts the entry list, the other way round on each call. */
    public void sortList(ActionEvent e) {
        // After showEntries sortAscending is false, so the first call sorts descending and the
        // next ascending.
        List<String> values = entryValues();
        values.sort(String.CASE_INSENSITIVE_ORDER);
        if (!sortAscending) {
            Collections.reverse(values);
        }
        sortAscending = !sortAscending;
        entryModel.clear();
        for (String v : values) {
            entryModel.addElement(v);
        }
    }

    /** Applies the choice of the selection combo box to the entry list. */
    public void updateSelection() {
        String choice = String.valueOf(selectionComboBox.getSelectedItem());
        int size = entryModel.size();
        // All with an empty list does nothing, since there is no interval to select.
        if ("All".equals(choice) && size > 0) {
            entryList.setSelectionInterval(0, size - 1);
        } else if ("None".equals(choice)) {
            entryList.clearSelection();
        } else if ("Invert".equals(choice)) {
            // Invert selects the complement of the current selection: with four entries and
            // indexes 1 and 2 selected it selects 0 and 3.
            List<Integer> inverted = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                if (!entryList.isSelectedIndex(i)) {
                    inverted.add(i);
                }
            }
            int[] idx = new int[inverted.size()];
            for (int i = 0; i < idx.length; i++) {
                idx[i] = inverted.get(i);
            }
            entryList.setSelectedIndices(idx);
        }
    }

    public void refreshDisplay() {
        // The label shows both the list size and the selection size, for example "120 entries, 3
        // selected".
        countLabel.setText(entryModel.size() + " entries, " + entryList.getSelectedIndices().length + " selected");
        entryList.repaint();
    }

    public void listSelectionListener(ListSelectionEvent e) {
        // Adjusting events of a drag are skipped, so the history and status change once per
        // finished selection.
        if (e.getValueIsAdjusting()) {
            return;
        }
        // getSelectedValue gives the lowest selected index, so with several rows selected that
        // first one goes into the history.
        Object v = entryList.getSelectedValue();
        if (v != null) {
            addLatestUsed(v.toString());
            showStatus(v.toString());
        }
        refreshDisplay();
    }

    private void addLatestUsed(String dn) {
        // An existing DN moves to the front instead of being added twice, so selecting A, then B,
        // then A leaves A, B.
        latestUsedModel.removeElement(dn);
        latestUsedModel.add(0, dn);
        trimLatestUsed();
    }

    private void trimLatestUsed() {
        // The model is trimmed from the end, where the oldest DNs sit.
        while (latestUsedModel.size() > latestUsedListSize) {
            latestUsedModel.remove(latestUsedModel.size() - 1);
        }
        // The combo box is rebuilt inside ActionEventGuard so that removeAllItems and addItem do
        // not fire entrySelectionHistory; index -1 leaves the box blank.
        ActionEventGuard.run(latestUsedBox, () -> {
            latestUsedBox.removeAllItems();
            for (int i = 0; i < latestUsedModel.size(); i++) {
                latestUsedBox.addItem(latestUsedModel.get(i));
            }
            latestUsedBox.setSelectedIndex(-1);
        });
    }

    /** Selects the DN chosen in the history box in the entry list (adding it if not there). */
    public void entrySelectionHistory(ActionEvent e) {
        // A null item, as after the guarded rebuild, means there is nothing to select.
        Object dn = latestUsedBox.getSelectedItem();
        if (dn == null) {
            return;
        }
        // A DN not in the current result is appended to the list so it can be selected.
        if (!entryModel.contains(dn)) {
            entryModel.addElement(dn);
        }
        // The selection fires listSelectionListener, which moves the DN to the front of the
        // history again.
        entryList.setSelectedValue(dn, true);
    }

    /** Shows the history of search filters and selected entries. */
    public void historyActionPerformed(ActionEvent e) {
        // Lists the filter history in the list's own order, then the recent entries newest first,
        // and brings the Output tab (index 2) to the front.
        StringBuilder b = new StringBuilder("Search filters:\n");
        for (String f : filterHistory) {
            b.append("  ").append(f).append('\n');
        }
        b.append("Latest used entries:\n");
        for (int i = 0; i < latestUsedModel.size(); i++) {
            b.append("  ").append(latestUsedModel.get(i)).append('\n');
        }
        output(b.toString());
        tabs.setSelectedIndex(2);
    }

    /** The selected DNs of the entry list, or the base DN when nothing is selected. */
    List<String> selectedDns() {
        // Returns an empty list when nothing is selected; addBookmarkActionPerformed and
        // exportEntries supply their own fallback in that case.
        List<String> dns = new ArrayList<>();
        for (Object o : entryList.getSelectedValuesList()) {
            dns.add(o.toString());
        }
        return dns;
    }

    /** Opens a tool window working on the connection. */
    private void openTool(java.util.function.Supplier<JFrame> window) {
        // The supplier is only called after the connection check, so no tool window is built
        // without a connection.
        if (requireConnection()) {
            window.get().setVisible(true);
        }
    }

    /** Opens a tool window working on the connection and a DN; none without a DN. */
    private void openTool(String dn, java.util.function.Function<String, JFrame> window) {
        // A null or empty DN opens nothing, as when the user cancels the DN prompt.
        if (dn != null && !dn.isEmpty()) {
            openTool(() -> window.apply(dn));
        }
    }

    /** The selected entry's DN, or one the user types. */
    private String selectedOrAsk(String what) {
        Object v = entryList.getSelectedValue();
        // With nothing selected the user is asked to type the DN; cancelling the dialog returns
        // null.
        return v != null ? v.toString() : JOptionPane.showInputDialog(this, what + ":");
    }

    private String selectedDn() {
        // getSelectedValue gives the lowest selected index, so only the first of several selected
        // entries is used.
        Object v = entryList.getSelectedValue();
        if (v == null) {
            showStatus("No entry selected");
            return null;
        }
        return v.toString();
    }

    /** Shows entries present in only one of the current and the previous search result. */
    public void runAgedComparison(ActionEvent e) {
        // Case-insensitive sets treat a DN that differs only in case as present in both results;
        // with before {a, b} and now {b, c} the output is "+ c" then "- a".
        Set<String> now = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        now.addAll(entryValues());
        Set<String> before = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        before.addAll(previousResult);
        StringBuilder b = new StringBuilder("Compared with the previous search:\n");
        for (String dn : now) {
            if (!before.contains(dn)) {
                b.append("+ ").append(dn).append('\n');
            }
        }
        for (String dn : before) {
            if (!now.contains(dn)) {
                b.append("- ").append(dn).append('\n');
            }
        }
        output(b.toString());
        tabs.setSelectedIndex(2);
    }

    public void applyFilter(ActionEvent e) {
        filterActionPerformed(e);
    }

    /** Opens the query builder for the search filter. */
    public void filterActionPerformed(ActionEvent e) {
        // The query builder needs the connection, so it opens only after requireConnection passes.
        if (requireConnection()) {
            showQueryBuilder(filterHistory, filterBox);
        }
    }

    public void showQueryBuilder(List list, JComboBox combo) {
        // The builder receives the filter history list and the filter box itself.
        FilterBuilder builder = new FilterBuilder(getConnection(), list, combo);
        builder.setLocationRelativeTo(this);
        builder.setVisible(true);
    }

    public void openQueryBuilder(List list, JComboBox combo) {
        showQueryBuilder(list, combo);
    }

    public void handleKeyPressedEvent(KeyEvent e) {
        // Enter in the filter box searches; on the entry list Enter opens the viewer, Delete runs
        // DeleteEntryAction, and Ctrl+C copies the selected DNs.
        if (e.getSource() == filterBox && e.getKeyCode() == KeyEvent.VK_ENTER) {
            searchActionPerformed(null);
        } else if (e.getSource() == entryList) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                viewEntryActionPerformed(null);
            } else if (e.getKeyCode() == KeyEvent.VK_DELETE) {
                new DeleteEntryAction(this, "Delete entry", null).actionPerformed(null);
            } else if (e.getKeyCode() == KeyEvent.VK_C && (e.getModifiersEx() & InputEvent.CTRL_DOWN_MASK) != 0) {
                copyDnActionPerformed(null);
            }
        }
    }

    public void maybeShowPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
            int index = entryList.locationToIndex(e.getPoint());
            // Right-clicking an unselected row selects it first so the menu acts on the row under
            // the pointer, while a row already in the selection keeps the multi-selection.
            if (index >= 0 && !entryList.isSelectedIndex(index)) {
                entryList.setSelectedIndex(index);
            }
            new EntryPopupMenu(this, this).show(e.getComponent(), e.getX(), e.getY());
        }
    }

    // =====================================================================================
    // Entries
    // =====================================================================================

    public void copyDnActionPerformed(ActionEvent e) {
        // Several DNs are copied joined by newlines, one per line.
        List<String> dns = selectedDns();
        if (dns.isEmpty()) {
            showStatus("No entry selected");
            return;
        }
        ClipboardHelper.copyToClipboard(String.join("\n", dns));
        showStatus("Copied " + dns.size() + " DN(s)");
    }

    public void copyEntryDn(ActionEvent e) {
        copyDnActionPerformed(e);
    }

    public void browseActionPerformed(ActionEvent e) {
        // getBrowserFrame both builds the browser when needed and shows it; its return value is
        // not needed here.
        if (requireConnection()) {
            getBrowserFrame();
        }
    }

    /** The tree browser of the session, opened on first use. */
    public BrowserFrame getBrowserFrame() {
        // isDisplayable turns false once the frame has been disposed, so a closed browser is built
        // again rather than shown again; it receives the Connection object, not the bound
        // LDAPConnection.
        if (browserFrame == null || !browserFrame.isDisplayable()) {
            browserFrame = new BrowserFrame(connection);
            browserFrame.unblock();
        }
        browserFrame.setVisible(true);
        return browserFrame;
    }

    /** The resync window of the session, opened on first use. */
    public ResyncWindow getResyncWindow() {
        if (resyncWindow == null || !resyncWindow.isDisplayable()) {
            // Same rule as the browser: a disposed resync window is replaced by a new one on the
            // session's LDAPConnection.
            resyncWindow = new ResyncWindow(getConnection(), this);
        }
        resyncWindow.setVisible(true);
        return resyncWindow;
    }

    private LDAPEntry readEntry(String dn) throws LDAPException {
        // "*" asks for all user attributes and "+" for the operational ones.
        return getConnection().read(dn, new String[] {"*", "+"});
    }

    private void openViewer(ViewMode mode) {
        // Both a selected entry and a connection are needed; the entry is read fresh from the
        // directory before the viewer opens.
        String dn = selectedDn();
        if (dn == null || !requireConnection()) {
            return;
        }
        try {
            LdapViewer viewer = new LdapViewer(getConnection(), readEntry(dn), false, false, mode, this, null);
            viewer.setVisible(true);
        } catch (LDAPException ex) {
            error("Could not read " + dn, ex);
        }
    }

    public void viewEntryActionPerformed(ActionEvent e) {
        openViewer(ViewMode.READ_ONLY);
    }

    public void openLdapViewer(ActionEvent e) {
        viewEntryActionPerformed(e);
    }

    /** Shows the role, resource and entitlement assignments of the selected entry. */
    public void assignmentsActionPerformed(ActionEvent e) {
        // The assignment viewer works on the first selected entry only.
        String dn = selectedDn();
        if (dn == null || !requireConnection()) {
            return;
        }
        try {
            // Only the attributes listed in AssignmentModel.KNOWN_ATTRIBUTES are read; absent ones
            // are left out of the map, whose order follows that list, and repeated values collapse
            // in the sets.
            LDAPEntry entry = getConnection().read(dn, AssignmentModel.KNOWN_ATTRIBUTES);
            Map<String, Set<String>> values = new LinkedHashMap<>();
            for (String name : AssignmentModel.KNOWN_ATTRIBUTES) {
                LDAPAttribute attribute = entry.getAttribute(name);
                if (attribute != null) {
                    values.put(name, new LinkedHashSet<>(Arrays.asList(attribute.getStringValueArray())));
                }
            }
            new ConfigViewerFrame(values).setVisible(true);
        } catch (LDAPException ex) {
            error("Could not read " + dn, ex);
        }
    }

    public void editEntryActionPerformed(ActionEvent e) {
        // The same viewer as View, opened in EDIT mode.
        openViewer(ViewMode.EDIT);
    }

    public void addEntryActionPerformed(ActionEvent e) {
        if (!requireConnection()) {
            return;
        }
        Object parent = entryList.getSelectedValue();
        // The new entry goes under the first selected entry, or under the base DN when nothing is
        // selected.
        CreateEntry ce = new CreateEntry(getConnection(), parent == null ? baseField.getText() : parent.toString());
        ce.setVisible(true);
    }

    public void renameEntryActionPerformed(ActionEvent e) {
        String dn = selectedDn();
        if (dn == null || !requireConnection()) {
            return;
        }
        // The prompt is prefilled with the current RDN, the text before the first comma, so
        // cn=Ann,ou=x offers cn=Ann.
        String rdn = JOptionPane.showInputDialog(this, "New RDN for\n" + dn, dn.split(",")[0]);
        if (rdn != null && !rdn.trim().isEmpty()) {
            renameEntry(dn, rdn.trim(), null);
        }
    }

    public void moveEntryActionPerformed(ActionEvent e) {
        String dn = selectedDn();
        if (dn == null || !requireConnection()) {
            return;
        }
        String parent = JOptionPane.showInputDialog(this, "New parent for\n" + dn, baseField.getText());
        if (parent != null && !parent.trim().isEmpty()) {
            // A move keeps the current RDN and changes only the parent.
            renameEntry(dn, dn.split(",")[0], parent.trim());
        }
    }

    /** Renames or moves an entry (modify DN) and updates the entry list. */
    boolean renameEntry(String dn, String newRdn, String newParent) {
        try {
            if (newParent == null) {
                // The true argument removes the old RDN value from the entry.
                getConnection().rename(dn, newRdn, true);
            } else {
                getConnection().rename(dn, newRdn, newParent, true);
            }
        } catch (LDAPException ex) {
            error("Could not rename " + dn, ex);
            return false;
        }
        // The new DN is rebuilt locally: renaming cn=a,ou=x to cn=b gives cn=b,ou=x, and moving it
        // under o=y gives cn=a,o=y.
        String parent = newParent;
        if (parent == null) {
            int comma = dn.indexOf(',');
            parent = comma < 0 ? "" : dn.substring(comma + 1);
        }
        String newDn = parent.isEmpty() ? newRdn : newRdn + "," + parent;
        int idx = entryModel.indexOf(dn);
        // The list is updated only when the old DN is in it; a DN of zero length parent gives the
        // new RDN alone.
        if (idx >= 0) {
            entryModel.set(idx, newDn);
        }
        output("Renamed " + dn + " to " + newDn);
        return true;
    }

    /** Lists the attributes of the selected entries in the output area. */
    public void attributesActionPerformed(ActionEvent e) {
        if (!requireConnection()) {
            return;
        }
        // Each selected entry is read and printed on its own; a read failure for one is reported
        // and the loop goes on with the next.
        for (String dn : selectedDns()) {
            try {
                output(describeEntry(readEntry(dn)));
            } catch (LDAPException ex) {
                error("Could not read " + dn, ex);
            }
        }
        tabs.setSelectedIndex(2);
    }

    private static String describeEntry(LDAPEntry entry) {
        // Prints one "name: value" line per value, so a multi-valued attribute repeats its name:
        // two mail values give two mail lines.
        StringBuilder b = new StringBuilder("dn: ").append(entry.getDN()).append('\n');
        LDAPAttributeSet set = entry.getAttributeSet();
        for (Iterator it = set.iterator(); it.hasNext();) {
            LDAPAttribute a = (LDAPAttribute) it.next();
            for (String v : a.getStringValueArray()) {
                b.append(a.getName()).append(": ").append(v).append('\n');
            }
        }
        return b.toString();
    }

    /** Turns LDAP DNs into the dotted names of the directory (cn=a,o=b becomes a.b). */
    public DnConverter getDnConverter() {
        // A new converter is returned on each call; it holds no state.
        return new DnConverter();
    }

    /** Converts DNs between LDAP and dotted form. */
    public static final class DnConverter {
        public String toNdsName(String ldapDn) {
            StringBuilder b = new StringBuilder();
            // Splits on commas not preceded by a backslash, so an escaped comma stays inside its
            // RDN.
            for (String rdn : ldapDn.split("(?<!\\\\),")) {
                int eq = rdn.indexOf('=');
                if (b.length() > 0) {
                    b.append('.');
                }
                // Drops the attribute name and escapes dots: cn=j.s,o=org becomes j\.s.org. An RDN
                // without "=" has indexOf -1, so it is kept whole.
                b.append(rdn.substring(eq + 1).trim().replace(".", "\\."));
            }
            return b.toString();
        }
    }

    /** The DN format of source DNs in identity-engine documents. */
    public static String getDnFormat() {
        // EDIRECTORY directories use the slash format; any other type, including none, gets ldap.
        return directoryType == DirectoryType.EDIRECTORY ? "slash" : "ldap";
    }

    public void findNonUniqueActionPerformed(ActionEvent e) {
        if (requireConnection()) {
            // The finder gets a log file in the output directory and the text of the base field.
            new NonUniqueValueFinder(getConnection(), new File(LdapUtil.outputDirectory, "nonunique.log").getPath(), this,
                    baseField.getText()).setVisible(true);
        }
    }

    public void compareActionPerformed(ActionEvent e) {
        // The group comparison opens without a connection check.
        new CompareGroupMembers().setVisible(true);
    }

    public void batchActionPerformed(ActionEvent e) {
        if (requireConnection()) {
            new BatchOperations(getConnection(), "Batch operations", this).setVisible(true);
        }
    }

    // =====================================================================================
    // Bookmarks
    // =====================================================================================

    /** Bookmarks the selected entries, or the base DN when none is selected. */
    public void addBookmarkActionPerformed(ActionEvent e) {
        // With no entry selected the trimmed base DN is bookmarked instead, if the base field is
        // not blank.
        List<String> dns = selectedDns();
        if (dns.isEmpty() && !baseField.getText().trim().isEmpty()) {
            dns.add(baseField.getText().trim());
        }
        for (String dn : dns) {
            // New DNs go to the front of the list, while DNs already bookmarked keep their place.
            if (!bookmarkModel.contains(dn)) {
                bookmarkModel.add(0, dn);
            }
        }
        // The end of the list is then cut to bookmarkListSize, so with size 10 and 10 stored,
        // adding one drops the last.
        while (bookmarkModel.size() > bookmarkListSize) {
            bookmarkModel.remove(bookmarkModel.size() - 1);
        }
        saveSettings();
    }

    public void addBookmark(ActionEvent e) {
        addBookmarkActionPerformed(e);
    }

    public void removeBookmarkActionPerformed(ActionEvent e) {
        // Removes each selected bookmark and saves the list at once.
        for (String dn : bookmarkList.getSelectedValuesList()) {
            bookmarkModel.removeElement(dn);
        }
        saveSettings();
    }

    public void removeBookmark(ActionEvent e) {
        removeBookmarkActionPerformed(e);
    }

    public void bookmarksActionPerformed(ActionEvent e) {
        // Index 4 is the Bookmarks tab.
        tabs.setSelectedIndex(4);
    }

    // =====================================================================================
    // Operations list
    // =====================================================================================

    /** One LDAP change of the operations list. */
    static final class Operation {
        /**
         * The request message is kept as read, so ldifOf can write it out again unchanged.
         */
        final LDAPMessage message;
        /**
         * disableOperations replaces the Operation instead of flipping this flag in place, so
         * snapshots keep the old state.
         */
        boolean enabled = true;
        /**
         * Empty until executeOperations writes a text into it from the worker thread; the table
         * shows it in the Result column.
         */
        String result = "";

        Operation(LDAPMessage message) {
            this.message = message;
        }

        String kind() {
            // These strings must match the items of groupToSelectBox; an unknown message type
            // gives Other.
            switch (message.getType()) {
                case LDAPMessage.ADD_REQUEST:
                    return "Add";
                case LDAPMessage.MODIFY_REQUEST:
                    return "Modify";
                case LDAPMessage.DEL_REQUEST:
                    return "Delete";
                case LDAPMessage.MODIFY_RDN_REQUEST:
                    return "Move/Rename";
                default:
                    return "Other";
            }
        }

        String dn() {
            // A modify-DN request reports its current DN; any other message type gives an empty
            // string.
            if (message instanceof com.novell.ldap.LDAPAddRequest) {
                return ((com.novell.ldap.LDAPAddRequest) message).getEntry().getDN();
            } else if (message instanceof com.novell.ldap.LDAPModifyRequest) {
                return ((com.novell.ldap.LDAPModifyRequest) message).getDN();
            } else if (message instanceof LDAPDeleteRequest) {
                return ((LDAPDeleteRequest) message).getDN();
            } else if (message instanceof LDAPModifyDNRequest) {
                return ((LDAPModifyDNRequest) message).getDN();
            }
            return "";
        }

        @Override
        public String toString() {
            // Disabled operations are prefixed with [disabled], e.g. "[disabled] Delete
            // cn=a,o=org".
            return (enabled ? "" : "[disabled] ") + kind() + " " + dn();
        }
    }

    /** Table view of the operations list. */
    final class OperationTableModel extends AbstractTableModel {
        private final String[] columns = {"#", "Enabled", "Operation", "DN", "Result"};

        @Override
        public int getRowCount() {
            // The row count follows operationListModel directly, so the table holds no copy of its
            // own.
            return operationListModel.size();
        }

        @Override
        public int getColumnCount() {
            return columns.length;
        }

        @Override
        public String getColumnName(int c) {
            return columns[c];
        }

        @Override
        public Object getValueAt(int row, int col) {
            Operation op = operationListModel.get(row);
            switch (col) {
                case 0:
                    // Row numbers start at 1 for display.
                    return row + 1;
                case 1:
                    // With highlighting on, a disabled row shows NO instead of false; enabled rows
                    // show true either way.
                    return highlightDisabled && !op.enabled ? "NO" : String.valueOf(op.enabled);
                case 2:
                    return op.kind();
                case 3:
                    return op.dn();
                default:
                    return op.result;
            }
        }
    }

    /** Writes operations as LDIF change records. */
    static String ldifOf(List<Operation> ops) {
        // Writes into memory and returns the text, so the same code serves the editor and file
        // saving.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // The true argument writes change records, as opposed to exportEntries, which passes
            // false for plain entries.
            LDIFWriter writer = new LDIFWriter(bytes, "1", true);
            for (Operation op : ops) {
                writer.writeMessage(op.message);
            }
            writer.finish();
        } catch (IOException ex) {
            LOG.error("Could not write LDIF", ex);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Reads LDIF change records (a content record becomes an add). */
    static List<Operation> parseLdif(InputStream in) throws IOException, LDAPException {
        // Reads until the reader returns null at the end of input.
        List<Operation> ops = new ArrayList<>();
        LDIFReader reader = new LDIFReader(in);
        LDAPMessage m;
        while ((m = reader.readMessage()) != null) {
            // A content record comes back as a search result; wrapping its entry in an add request
            // lets a plain entry export be loaded as additions.
            if (m instanceof com.novell.ldap.LDAPSearchResult) {
                m = new com.novell.ldap.LDAPAddRequest(((com.novell.ldap.LDAPSearchResult) m).getEntry(), null);
            }
            ops.add(new Operation(m));
        }
        return ops;
    }

    private static List<Operation> parseLdif(String text) throws IOException, LDAPException {
        // Editor text may leave out the version line, so "version: 1" is put in front; the
        // trailing newline ends the last record.
        String t = text.trim();
        if (!t.startsWith("version:")) {
            t = "version: 1\n" + t;
        }
        return parseLdif(new ByteArrayInputStream((t + "\n").getBytes(StandardCharsets.UTF_8)));
    }

    private void snapshot() {
        // Copies the list's element references, not the Operation objects; each change calls it
        // first so undo can go back one step.
        List<Operation> copy = new ArrayList<>();
        for (int i = 0; i < operationListModel.size(); i++) {
            copy.add(operationListModel.get(i));
        }
        undoStack.push(copy);
    }

    private boolean editable() {
        // A locked list refuses changes and says so in the status bar.
        if (operationsLocked) {
            showStatus("The operations list is locked");
            return false;
        }
        return true;
    }

    private int[] selectedOperations() {
        return operationTable.getSelectedRows();
    }

    /** Adds the LDIF change records typed in the operation editor. */
    public void addOperation(ActionEvent e) {
        // Parsing happens before the snapshot, so invalid LDIF changes neither the list nor the
        // undo stack.
        if (!editable()) {
            return;
        }
        try {
            List<Operation> ops = parseLdif(operationEditor.getText());
            snapshot();
            for (Operation op : ops) {
                operationListModel.addElement(op);
            }
        } catch (IOException | LDAPException ex) {
            error("Not a valid LDIF change record", ex);
        }
    }

    /** Replaces the selected operation by the editor's LDIF. */
    public void editOperation(ActionEvent e) {
        int[] rows = selectedOperations();
        // Exactly one row must be selected, and the editor must hold exactly one change record.
        if (rows.length != 1 || !editable()) {
            showStatus("Select one operation");
            return;
        }
        try {
            List<Operation> ops = parseLdif(operationEditor.getText());
            if (ops.size() != 1) {
                showStatus("The editor must hold one change record");
                return;
            }
            snapshot();
            operationListModel.set(rows[0], ops.get(0));
        } catch (IOException | LDAPException ex) {
            error("Not a valid LDIF change record", ex);
        }
    }

    public void removeOperation(ActionEvent e) {
        int[] rows = selectedOperations();
        if (rows.length == 0 || !editable()) {
            return;
        }
        snapshot();
        // Rows are removed from the highest index down, since removing a lower row first would
        // shift the ones after it; rows 1 and 3 are removed in the order 3, 1.
        for (int i = rows.length - 1; i >= 0; i--) {
            operationListModel.remove(rows[i]);
        }
    }

    public void moveOperationUp(ActionEvent e) {
        moveOperation(-1);
    }

    public void moveOperationDown(ActionEvent e) {
        moveOperation(1);
    }

    private void moveOperation(int delta) {
        // Only a single selected row moves; moving the first row up or the last row down does
        // nothing.
        int[] rows = selectedOperations();
        if (rows.length != 1 || !editable()) {
            return;
        }
        int to = rows[0] + delta;
        if (to < 0 || to >= operationListModel.size()) {
            return;
        }
        snapshot();
        Operation op = operationListModel.remove(rows[0]);
        operationListModel.add(to, op);
        // The row is selected again at its new place, because the table's data-changed event
        // clears the selection.
        operationTable.setRowSelectionInterval(to, to);
    }

    public void clearOperations(ActionEvent e) {
        if (!editable()) {
            return;
        }
        // Clearing is snapshotted like other changes, so undo brings the whole list back.
        snapshot();
        operationListModel.clear();
    }

    /** Switches the selected operations between enabled and disabled. */
    public void disableOperations(ActionEvent e) {
        int[] rows = selectedOperations();
        if (rows.length == 0) {
            return;
        }
        snapshot();
        for (int r : rows) {
            Operation op = operationListModel.get(r);
            // A copy with the flag flipped replaces the original, so the snapshot taken just
            // before still holds the old state; the result text is not carried over.
            Operation copy = new Operation(op.message);
            copy.enabled = !op.enabled;
            operationListModel.set(r, copy);
        }
    }

    /** Takes back the last change of the operations list. */
    public void undoOperation(ActionEvent e) {
        // Undo goes back one step per call; the list it replaces is not pushed anywhere.
        if (undoStack.isEmpty()) {
            showStatus("Nothing to undo");
            return;
        }
        List<Operation> previous = undoStack.pop();
        operationListModel.clear();
        for (Operation op : previous) {
            operationListModel.addElement(op);
        }
    }

    public void changeApplyToCount(ActionEvent e) {
        try {
            // Negative numbers become 0, which means all; a non-number keeps the previous count.
            applyToCount = Math.max(0, Integer.parseInt(applyToCountField.getText().trim()));
        } catch (NumberFormatException ex) {
            showStatus("Not a number: " + applyToCountField.getText());
        }
    }

    /** Selects the operations of the kind chosen in the group box. */
    public void changeGroupToSelect(ActionEvent e) {
        // All selects every row; any other choice selects the rows whose kind() equals it.
        String group = String.valueOf(groupToSelectBox.getSelectedItem());
        operationTable.clearSelection();
        for (int i = 0; i < operationListModel.size(); i++) {
            if ("All".equals(group) || operationListModel.get(i).kind().equals(group)) {
                operationTable.addRowSelectionInterval(i, i);
            }
        }
    }

    public void changeModOperationListHighlightMode(ActionEvent e) {
        // The table is redrawn so the Enabled column switches between NO and false at once.
        highlightDisabled = highlightBox.isSelected();
        operationModel.fireTableDataChanged();
    }

    public void lockedAfterLoadingAction(ActionEvent e) {
        // Takes effect at the next loadOperations and does not lock the current list.
        lockedAfterLoading = true;
    }

    public void unlockedAfterLoadingAction(ActionEvent e) {
        // Choosing unlocked also unlocks the current list at once.
        lockedAfterLoading = false;
        operationsLocked = false;
    }

    /** Called on every change of the operations list. */
    public void listModelChanged() {
        // Keeps the table, the Execute button and the status bar in step with the operations list.
        operationModel.fireTableDataChanged();
        executeButton.setEnabled(current != null && !operationListModel.isEmpty());
        showStatus(operationListModel.size() + " operations");
    }

    /** Sends the enabled operations in order (at most the apply-to count) in the background. */
    public void executeOperations(ActionEvent e) {
        // Needs a connection, and a new run is refused while the previous one is still running.
        if (!requireConnection() || (operationsWorker != null && !operationsWorker.isDone())) {
            return;
        }
        // The operations to send are fixed on the event thread before the worker starts; with
        // applyToCount 2 and operations enabled, disabled, enabled, enabled, the first and third
        // are sent.
        final List<Operation> todo = new ArrayList<>();
        for (int i = 0; i < operationListModel.size(); i++) {
            Operation op = operationListModel.get(i);
            if (op.enabled && (applyToCount == 0 || todo.size() < applyToCount)) {
                todo.add(op);
            }
        }
        // The connection is read on the event thread, so a disconnect during the run does not
        // change the connection the worker uses.
        final LDAPConnection lc = getConnection();
        operationsWorker = new SwingWorker<Integer, String>() {
            @Override
            protected Integer doInBackground() {
                // Counts failures across the run; a non-success result and an LDAPException both
                // count as one failure.
                int failed = 0;
                for (Operation op : todo) {
                    // Cancelling stops the loop before the next operation is sent.
                    if (isCancelled()) {
                        break;
                    }
                    try {
                        // getResponse waits for the reply to this request, so operations are sent
                        // one after another in list order.
                        LDAPResponse r = (LDAPResponse) lc.sendRequest(op.message, null, null).getResponse();
                        // The result is Success, or the result code's name followed by the
                        // server's message when it gives one.
                        op.result = r.getResultCode() == LDAPException.SUCCESS ? "Success" : LDAPException.resultCodeToString(r.getResultCode())
                                + (r.getErrorMessage() == null ? "" : ": " + r.getErrorMessage());
                        if (r.getResultCode() != LDAPException.SUCCESS) {
                            failed++;
                        }
                    } catch (LDAPException ex) {
                        // An exception while sending is recorded in the result with its code's
                        // name and counted as a failure.
                        op.result = ex.resultCodeToString();
                        failed++;
                    }
                    // publish hands the line to process on the event thread.
                    publish(op.kind() + " " + op.dn() + ": " + op.result);
                }
                return failed;
            }

            @Override
            protected void process(List<String> lines) {
                // Lines arrive in batches; each is written to the output and the table is redrawn
                // to show the new results.
                for (String l : lines) {
                    output(l);
                }
                operationModel.fireTableDataChanged();
            }

            @Override
            protected void done() {
                // The table is redrawn whether the run finished or was cancelled.
                operationModel.fireTableDataChanged();
                if (isCancelled()) {
                    output("Operations cancelled");
                    return;
                }
                try {
                    // get() returns the failure count from doInBackground.
                    output("Operations executed: " + todo.size() + ", failed: " + get());
                } catch (InterruptedException | java.util.concurrent.ExecutionException ex) {
                    LOG.error("Exception occured:", ex);
                }
            }
        };
        operationsWorker.execute();
    }

    public void cancelOperation(ActionEvent e) {
        // cancel(true) also interrupts the worker thread; the loop checks isCancelled before each
        // operation.
        if (operationsWorker != null && !operationsWorker.isDone()) {
            operationsWorker.cancel(true);
        }
    }

    public void operationTableMouseClicked(MouseEvent e) {
        // A double click loads that row's LDIF into the editor, where Edit can then replace it.
        if (e.getClickCount() == 2) {
            int row = operationTable.rowAtPoint(e.getPoint());
            if (row >= 0) {
                operationEditor.setText(ldifOf(Collections.singletonList(operationListModel.get(row))));
            }
        }
    }

    public void operationTableMousePressed(MouseEvent e) {
        // isPopupTrigger is set on press on some platforms and on release on others, which is why
        // both handlers call selectRowOnPopup.
        selectRowOnPopup(e);
    }

    public void operationTableMouseReleased(MouseEvent e) {
        selectRowOnPopup(e);
    }

    private void selectRowOnPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
            int row = operationTable.rowAtPoint(e.getPoint());
            if (row >= 0) {
                operationTable.setRowSelectionInterval(row, row);
            }
        }
    }

    /** Loads an LDIF file into the operations list. */
    void loadOperations(File file) throws IOException, LDAPException {
        // The file is parsed before the list is touched, so a parse error leaves the list and the
        // undo stack unchanged.
        List<Operation> ops;
        try (InputStream in = new FileInputStream(file)) {
            ops = parseLdif(in);
        }
        // The old list is snapshotted, so undo can bring it back after a load.
        snapshot();
        operationListModel.clear();
        for (Operation op : ops) {
            operationListModel.addElement(op);
        }
        // The lock state comes from the radio choice at the time of loading.
        operationsLocked = lockedAfterLoading;
        output("Loaded " + ops.size() + " operations from " + file);
    }

    /** Saves the operations list as an LDIF file. */
    void saveOperations(File file) throws IOException {
        // Disabled operations are written too; LDIF has no place for the enabled flag, so they
        // come back enabled on the next load.
        List<Operation> ops = new ArrayList<>();
        for (int i = 0; i < operationListModel.size(); i++) {
            ops.add(operationListModel.get(i));
        }
        Files.write(file.toPath(), ldifOf(ops).getBytes(StandardCharsets.UTF_8));
        output("Saved " + ops.size() + " operations to " + file);
    }

    public void loadLdifActionPerformed(ActionEvent e) {
        // A loaded list is shown on the Operations tab (index 1).
        File f = LdapUtil.chooseFile(LdapUtil.fileFilter(ExportFormat.LDIF), this);
        if (f != null) {
            try {
                loadOperations(f);
                tabs.setSelectedIndex(1);
            } catch (IOException | LDAPException ex) {
                error("Could not load " + f, ex);
            }
        }
    }

    public void saveLdifActionPerformed(ActionEvent e) {
        File f = LdapUtil.chooseFile(LdapUtil.fileFilter(ExportFormat.LDIF), this, ExportFormat.LDIF);
        if (f != null) {
            try {
                saveOperations(f);
            } catch (IOException ex) {
                error("Could not save " + f, ex);
            }
        }
    }

    public void loadOperations(ActionEvent e) {
        loadLdifActionPerformed(e);
    }

    public void saveOperations(ActionEvent e) {
        saveLdifActionPerformed(e);
    }

    // =====================================================================================
    // Export and import
    // =====================================================================================

    public void exportActionPerformed(ActionEvent e) {
        if (!requireConnection()) {
            return;
        }
        // The order of this array matches the labels offered in the dialog below.
        BatchAction[] formats = {BatchAction.ACTION_LDIF_EXPORT, BatchAction.ACTION_CSV_EXPORT, BatchAction.ACTION_XDS_EXPORT};
        Object choice = JOptionPane.showInputDialog(this, "Export format", "Export entries", JOptionPane.QUESTION_MESSAGE,
                null, new String[] {"LDIF", "CSV", "XDS"}, "LDIF");
        if (choice == null) {
            return;
        }
        // Maps the chosen label to an index: LDIF 0, CSV 1, anything else XDS 2.
        BatchAction action = formats["LDIF".equals(choice) ? 0 : "CSV".equals(choice) ? 1 : 2];
        // The format's content type chooses the file filter and is passed on to the chooser.
        File f = LdapUtil.chooseFile(LdapUtil.fileFilter(action.contentType), this, action.contentType);
        if (f != null) {
            try {
                int n = exportEntries(f, action);
                output("Exported " + n + " entries to " + f);
            } catch (IOException | LDAPException | XMLStreamException ex) {
                error("Export failed", ex);
            }
        }
    }

    public void exportEntries(ActionEvent e) {
        exportActionPerformed(e);
    }

    /** Writes the selected entries (all when none is selected) as LDIF, CSV or XDS. */
    int exportEntries(File file, BatchAction format) throws IOException, LDAPException, XMLStreamException {
        List<String> dns = selectedDns();
        // With no selection the whole entry list is exported.
        if (dns.isEmpty()) {
            dns = entryValues();
        }
        List<LDAPEntry> entries = new ArrayList<>();
        for (String dn : dns) {
            // Every entry is read before the file is opened, so a read error leaves no
            // half-written file; the entries are held in memory meanwhile.
            entries.add(getConnection().read(dn));
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (format == BatchAction.ACTION_CSV_EXPORT) {
                writeCsv(entries, out);
            } else if (format == BatchAction.ACTION_XDS_EXPORT) {
                writeXds(entries, out);
            } else {
                // The false argument writes content records, unlike ldifOf, which writes change
                // records.
                LDIFWriter writer = new LDIFWriter(out, "1", false);
                for (LDAPEntry entry : entries) {
                    writer.writeEntry(entry);
                }
                writer.finish();
            }
        }
        return entries.size();
    }

    private static void writeCsv(List<LDAPEntry> entries, OutputStream out) {
        // The header is the union of attribute names over all entries in first-seen order, so each
        // row has a column for each name and leaves missing values empty.
        Set<String> names = new LinkedHashSet<>();
        for (LDAPEntry entry : entries) {
            for (Iterator it = entry.getAttributeSet().iterator(); it.hasNext();) {
                names.add(((LDAPAttribute) it.next()).getName());
            }
        }
        PrintWriter w = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        StringBuilder header = new StringBuilder("dn");
        for (String n : names) {
            header.append(',').append(csv(n));
        }
        w.println(header);
        for (LDAPEntry entry : entries) {
            StringBuilder line = new StringBuilder(csv(entry.getDN()));
            for (String n : names) {
                LDAPAttribute a = entry.getAttribute(n);
                // Multiple values share one cell joined by "|", so mail values a and b become
                // "a|b".
                line.append(',').append(a == null ? "" : csv(String.join("|", a.getStringValueArray())));
            }
            w.println(line);
        }
        // The writer is flushed but not closed, leaving the stream to the try-with-resources in
        // exportEntries.
        w.flush();
    }

    private static String csv(String value) {
        // Values holding a comma, a quote or a newline are quoted with inner quotes doubled:
        // Smith, "A" becomes "Smith, ""A""".
        if (value.contains(",") || value.contains("\"") || value.contains("\n")) {
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }

    private static void writeXds(List<LDAPEntry> entries, OutputStream out) throws XMLStreamException {
        XMLStreamWriter x = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
        x.writeStartDocument("UTF-8", "1.0");
        x.writeStartElement("nds");
        x.writeAttribute("dtdversion", "4.0");
        x.writeStartElement("input");
        for (LDAPEntry entry : entries) {
            LDAPAttribute oc = entry.getAttribute("objectClass");
            String[] classes = oc == null ? new String[0] : oc.getStringValueArray();
            x.writeStartElement("add");
            // The last objectClass value becomes the class name; an entry without objectClass gets
            // an empty class-name.
            x.writeAttribute("class-name", classes.length == 0 ? "" : classes[classes.length - 1]);
            x.writeAttribute("src-dn", entry.getDN());
            for (Iterator it = entry.getAttributeSet().iterator(); it.hasNext();) {
                LDAPAttribute a = (LDAPAttribute) it.next();
                // objectClass is skipped among the attributes, since the class-name attribute
                // already carries it.
                if (a.getName().equalsIgnoreCase("objectClass")) {
                    continue;
                }
                x.writeStartElement("add-attr");
                x.writeAttribute("attr-name", a.getName());
                for (String v : a.getStringValueArray()) {
                    x.writeStartElement("value");
                    x.writeCharacters(v);
                    x.writeEndElement();
                }
                x.writeEndElement();
            }
            x.writeEndElement();
        }
        x.writeEndElement();
        x.writeEndElement();
        x.writeEndDocument();
        // Closing the XML writer does not close the underlying stream; exportEntries closes that.
        x.close();
    }

    public void importActionPerformed(ActionEvent e) {
        if (!requireConnection()) {
            return;
        }
        // Imports need a connection and a chosen LDIF file; a cancelled chooser does nothing.
        File f = LdapUtil.chooseFile(LdapUtil.fileFilter(ExportFormat.LDIF), this);
        if (f != null) {
            importLdif(f);
        }
    }

    public void importEntries(ActionEvent e) {
        importActionPerformed(e);
    }

    /** Imports an LDIF file into the directory in the background, with a progress monitor. */
    ImportWorker importLdif(File file) {
        // The monitor runs from 0 to 100; the listener added below passes the worker's progress to
        // it.
        ProgressMonitor pm = new ProgressMonitor(this, "Importing " + file.getName(), "", 0, 100);
        importWorker = new ImportWorker(this, getConnection(), file);
        importWorker.addPropertyChangeListener(new DbProgressListener(this, pm, importWorker));
        importWorker.execute();
        return importWorker;
    }

    // =====================================================================================
    // Identity engine: drivers
    // =====================================================================================

    /** Whether driver state refreshes are reported in the output area. */
    public boolean driverStatusFlag() {
        // Returns true in every case, so driver state refreshes are reported.
        return true;
    }

    public void updateDriverStatus(String driverDn, boolean report) {
        // Without a connection the report is skipped rather than failing.
        if (report && getConnection() != null) {
            refreshDriverStatus(driverDn, getConnection());
        }
    }

    /** Reads and shows a driver's state. */
    public void refreshDriverStatus(String driverDn, LDAPConnection lc) {
        if (lc == null) {
            return;
        }
        // A driver that is neither running nor stopped is shown as starting/stopping; the running
        // check comes first.
        String state = LdapUtil.isDriverRunning(driverDn, lc) ? "running"
                : LdapUtil.isDriverStopped(driverDn, lc) ? "stopped" : "starting/stopping";
        output("Driver " + driverDn + ": " + state);
        showStatus("Driver " + LdapUtil.displayName(driverDn) + ": " + state);
    }

    public void driverStatusActionPerformed(ActionEvent e) {
        if (requireConnection()) {
            // Each selected entry is treated as a driver DN and its state printed.
            for (String dn : selectedDns()) {
                refreshDriverStatus(dn, getConnection());
            }
        }
    }

    public void startDriverActionPerformed(ActionEvent e) {
        runDriverAction(DriverAction.START_DRIVER);
    }

    public void stopDriverActionPerformed(ActionEvent e) {
        runDriverAction(DriverAction.STOP_DRIVER);
    }

    private void runDriverAction(DriverAction action) {
        String dn = selectedDn();
        if (dn == null || !requireConnection()) {
            return;
        }
        // The worker is kept in driverWorker; the false argument is passed through to
        // OperationWorker.
        OperationWorker w = new OperationWorker(this, dn, getConnection(), action, this, false);
        driverWorker = w;
        w.execute();
    }

    public void restartDriverActionPerformed(ActionEvent e) {
        String dn = selectedDn();
        if (dn == null || !requireConnection()) {
            return;
        }
        // A restart gets a progress monitor fed by JobProgressListener, unlike start and stop.
        DriverRestartWorker w = new DriverRestartWorker(this, dn, getConnection(), true);
        ProgressMonitor pm = new ProgressMonitor(this, "Restarting " + LdapUtil.displayName(dn), "", 0, 100);
        w.addPropertyChangeListener(new JobProgressListener(this, pm, w));
        driverWorker = w;
        w.execute();
    }

    /** Sets the trace level of the selected driver. */
    public void traceActionPerformed(ActionEvent e) {
        String dn = selectedDn();
        if (dn == null || !requireConnection()) {
            return;
        }
        // The prompt offers 0; cancelling returns null and leaves the level unchanged.
        String level = JOptionPane.showInputDialog(this, "Trace level for " + dn, "0");
        if (level != null) {
            setTraceLevel(dn, level.trim());
        }
    }

    boolean setTraceLevel(String driverDn, String level) {
        try {
            // REPLACE replaces every value of DirXML-TraceLevel with the single value given, which
            // is sent as typed.
            getConnection().modify(driverDn, new com.novell.ldap.LDAPModification(com.novell.ldap.LDAPModification.REPLACE,
                    new LDAPAttribute("DirXML-TraceLevel", level)));
            output("Trace level of " + driverDn + " set to " + level);
            return true;
        } catch (LDAPException ex) {
            error("Could not set trace level of " + driverDn, ex);
            return false;
        }
    }

    public void cacheActionPerformed(ActionEvent e) {
        // The cache and statistics items open the job launcher preset to their job type.
        openJobLauncher(JobType.DUMPDRIVERCACHETOFILE);
    }

    public void statisticsActionPerformed(ActionEvent e) {
        openJobLauncher(JobType.GATHERIDMDRIVERCACHESTATS);
    }

    public void jobsActionPerformed(ActionEvent e) {
        // Starts the launcher on the first job type declared.
        openJobLauncher(JobType.values()[0]);
    }

    private void openJobLauncher(JobType type) {
        if (requireConnection()) {
            new JobLauncher(getConnection(), type, new String[0]).setVisible(true);
        }
    }

    public void openJobManager(ActionEvent e) {
        if (requireConnection()) {
            new JobManager(getConnection()).setVisible(true);
        }
    }

    public void passwordActionPerformed(ActionEvent e) {
        if (requireConnection()) {
            new NamedPasswords(getConnection()).setVisible(true);
        }
    }

    /** Shows the identity-engine associations of the selected entries. */
    public void associationsActionPerformed(ActionEvent e) {
        if (!requireConnection()) {
            return;
        }
        for (String dn : selectedDns()) {
            try {
                LDAPEntry entry = getConnection().read(dn, new String[] {"DirXML-Associations", "DirXML-AssociationsLite"});
                StringBuilder b = new StringBuilder("Associations of ").append(dn).append(":\n");
                for (String name : new String[] {"DirXML-Associations", "DirXML-AssociationsLite"}) {
                    LDAPAttribute a = entry.getAttribute(name);
                    if (a != null) {
                        for (String v : a.getStringValueArray()) {
                            b.append("  ").append(v).append('\n');
                        }
                    }
                }
                output(b.toString());
            } catch (LDAPException ex) {
                error("Could not read " + dn, ex);
            }
        }
        tabs.setSelectedIndex(2);
    }

    // =====================================================================================
    // Identity engine: jobs and named passwords (static helpers of the job windows)
    // =====================================================================================

    private static LDAPExtendedResponse idm(LDAPConnection lc, LDAPExtendedOperation request) throws LDAPException {
        // Each identity-engine request goes through this method: the extensions are initialised,
        // the request is sent, and a non-success result code becomes an LDAPException, so callers
        // handle failures through exceptions only.
        DirXMLExtensions.initialize();
        LDAPExtendedResponse response = lc.extendedOperation(request);
        if (response.getResultCode() != LDAPException.SUCCESS) {
            throw new LDAPException(response.getErrorMessage(), response.getResultCode(), response.getErrorMessage());
        }
        return response;
    }

    private static List<String> jobsUnder(String dn, LDAPConnection lc, int scope) throws LDAPException {
        List<String> jobs = new ArrayList<>();
        // Finds DirXML-Job entries below the DN with the given scope, keeping only their DNs.
        LDAPSearchResults r = lc.search(dn, scope, "(objectClass=DirXML-Job)", SearchRequest.NO_ATTRIBUTES, false);
        while (r.hasMore()) {
            jobs.add(r.next().getDN());
        }
        jobs.sort(String.CASE_INSENSITIVE_ORDER);
        return jobs;
    }

    /** Job DNs under a driver set or driver, on the session's connection. */
    public static Iterable<String> listJobs(String dn, boolean oneLevel) {
        try {
            // Uses the static session connection; any failure, including having no connection,
            // gives an empty list and a log entry.
            return jobsUnder(dn, mainFrame, oneLevel ? LDAPConnection.SCOPE_ONE : LDAPConnection.SCOPE_SUB);
        } catch (LDAPException | RuntimeException ex) {
            LOG.error("Could not list jobs under {}", dn, ex);
            return Collections.emptyList();
        }
    }

    public static ScheduleStatus findJob(String jobDn, LDAPConnection lc) {
        // On failure a status with -1 for both states, not scheduled and no next run time is
        // returned instead of throwing.
        try {
            LDAPExtendedResponse r = idm(lc, new GetJobStateRequest(jobDn));
            GetJobStateResponse s = (GetJobStateResponse) r;
            return new ScheduleStatus(s.getConfigurationState(), s.getRunningState(), s.isScheduled(), s.getNextRunTime());
        } catch (LDAPException | RuntimeException ex) {
            LOG.error("Could not get job state of {}", jobDn, ex);
            return new ScheduleStatus(-1, -1, false, null);
        }
    }

    public static String getJobState(String jobDn, LDAPConnection lc) {
        // Returns a text for display in either case, with the running state's name or the error
        // message.
        try {
            GetJobStateResponse s = (GetJobStateResponse) idm(lc, new GetJobStateRequest(jobDn));
            return "Job " + jobDn + ": " + LdapUtil.statusName(s.getRunningState());
        } catch (LDAPException | RuntimeException ex) {
            LOG.error("Could not get job state of {}", jobDn, ex);
            return "Could not get job state of " + jobDn + ": " + ex.getMessage();
        }
    }

    public static String startJob(String jobDn, LDAPConnection lc) {
        // Like stopJob, returns a message instead of throwing, so job windows can print the
        // outcome directly.
        try {
            idm(lc, new StartJobRequest(jobDn));
            return "Job started: " + jobDn;
        } catch (LDAPException | RuntimeException ex) {
            LOG.error("Could not start job {}", jobDn, ex);
            return "Could not start job " + jobDn + ": " + ex.getMessage();
        }
    }

    public static String stopJob(String jobDn, LDAPConnection lc) {
        try {
            idm(lc, new AbortJobRequest(jobDn));
            return "Job stopped: " + jobDn;
        } catch (LDAPException | RuntimeException ex) {
            LOG.error("Could not stop job {}", jobDn, ex);
            return "Could not stop job " + jobDn + ": " + ex.getMessage();
        }
    }

    /** Tells the engine that the jobs under a driver set or driver have changed. */
    public static void sendJobUpdate(String dn, LDAPConnection lc) {
        // One loop over the jobs found; the first failing job stops it, and the jobs before it
        // have already been notified.
        try {
            for (String job : jobsUnder(dn, lc, LDAPConnection.SCOPE_SUB)) {
                idm(lc, new NotifyJobUpdateRequest(job));
            }
        } catch (LDAPException | RuntimeException ex) {
            LOG.error("Could not send job update for {}", dn, ex);
        }
    }

    /** Named passwords of a driver: {name, description} each. */
    public static List<String[]> getNamedPasswords(String driverDn, LDAPConnection lc) throws LDAPException {
        // Unlike the other helpers this one throws, so the caller decides how to report a failure.
        ListNamedPasswordsResponse r = (ListNamedPasswordsResponse) idm(lc, new ListNamedPasswordsRequest(driverDn));
        List<String[]> list = new ArrayList<>();
        for (Object o : r.getList()) {
            list.add((String[]) o);
        }
        return list;
    }

    /**
     * Returns null on failure after logging it.
     */
    public static String getNamedPasswordValue(String driverDn, LDAPConnection lc, String name) {
        try {
            return ((GetNamedPasswordResponse) idm(lc, new GetNamedPasswordRequest(driverDn, name))).getPasswordValue();
        } catch (LDAPException | RuntimeException ex) {
            LOG.error("Could not get named password {} of {}", name, driverDn, ex);
            return null;
        }
    }

    /** Creates or changes a named password of a driver. */
    public static boolean setNamedPassword(String driverDn, NamedPassword password, char[] value, LDAPConnection lc) {
        // The value is passed as a char array straight into the request; failure gives false and a
        // log entry.
        try {
            idm(lc, new SetNamedPasswordRequest(driverDn, password.getName(), password.getDescription(), value));
            return true;
        } catch (LDAPException | RuntimeException ex) {
            LOG.error("Could not set named password {} of {}", password.getName(), driverDn, ex);
            return false;
        }
    }

    public static boolean deleteNamedPassword(String driverDn, NamedPassword password, LDAPConnection lc) {
        // Removes the password by name; failure gives false and a log entry.
        try {
            idm(lc, new RemoveNamedPasswordRequest(driverDn, password.getName()));
            return true;
        } catch (LDAPException | RuntimeException ex) {
            LOG.error("Could not remove named password {} of {}", password.getName(), driverDn, ex);
            return false;
        }
    }

    // =====================================================================================
    // Output area and log
    // =====================================================================================

    public void clearOutputActionPerformed(ActionEvent e) {
        outputArea.setText("");
    }

    public void copyOutputActionPerformed(ActionEvent e) {
        // Copies the selected text, or the whole output when nothing is selected.
        String text = outputArea.getSelectedText();
        ClipboardHelper.copyToClipboard(text == null ? outputArea.getText() : text);
    }

    public void saveOutputActionPerformed(ActionEvent e) {
        // Saves the output area as plain text to the file the user chooses.
        File f = LdapUtil.chooseFile(LdapUtil.fileFilter(ExportFormat.TXT), this, ExportFormat.TXT);
        if (f != null) {
            writeText(f, outputArea.getText());
        }
    }

    boolean writeText(File f, String text) {
        try {
            // Writes UTF-8, replacing any existing file; failure is reported through error() and
            // false is returned.
            Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
            showStatus("Saved " + f);
            return true;
        } catch (IOException ex) {
            error("Could not save " + f, ex);
            return false;
        }
    }

    /** Finds the text of the find field in the output area, after the caret, wrapping around. */
    public void findInOutputActionPerformed(ActionEvent e) {
        // An empty find field does nothing.
        String what = findField.getText();
        if (what.isEmpty()) {
            return;
        }
        String text = outputArea.getText().toLowerCase();
        // Starts after the current selection so repeated Enter steps to the next match; with
        // matches at 5 and 20 and the selection ending at 21, it wraps back to 5.
        int from = outputArea.getSelectionEnd();
        int at = text.indexOf(what.toLowerCase(), from);
        if (at < 0) {
            at = text.indexOf(what.toLowerCase());
        }
        if (at < 0) {
            showStatus("Not found: " + what);
            return;
        }
        // The match is selected and the selection made visible even though the output area does
        // not have focus.
        outputArea.select(at, at + what.length());
        outputArea.getCaret().setSelectionVisible(true);
    }

    public void wrapOutputActionPerformed(ActionEvent e) {
        outputArea.setLineWrap(wrapBox.isSelected());
        outputArea.setWrapStyleWord(wrapBox.isSelected());
    }

    public void fontSizeActionPerformed(ActionEvent e) {
        Font f = outputArea.getFont();
        // deriveFont with a float changes only the size, keeping the family and style.
        outputArea.setFont(f.deriveFont(((Integer) fontSizeBox.getSelectedItem()).floatValue()));
    }

    /** Sets the level of the application log. */
    public void logLevelActionPerformed(ActionEvent e) {
        // Only a logback root logger can have its level set; with another binding the choice is
        // still saved for the next start.
        String level = String.valueOf(logLevelBox.getSelectedItem());
        Object root = LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        if (root instanceof ch.qos.logback.classic.Logger) {
            ((ch.qos.logback.classic.Logger) root).setLevel(Level.toLevel(level, Level.INFO));
        }
        settings.setProperty("logLevel", level);
        saveSettings();
        showStatus("Log level " + level);
    }

    private void installLogAppender() {
        // Without logback the buffer stays empty and the Log tab shows nothing.
        Object root = LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        if (!(root instanceof ch.qos.logback.classic.Logger)) {
            return;
        }
        ch.qos.logback.classic.Logger rootLogger = (ch.qos.logback.classic.Logger) root;
        // The stored level is applied at start; an unknown name falls back to INFO.
        rootLogger.setLevel(Level.toLevel(settings.getProperty("logLevel", "INFO"), Level.INFO));
        AppenderBase<ILoggingEvent> appender = new AppenderBase<ILoggingEvent>() {
            @Override
            protected void append(ILoggingEvent event) {
                String line = dateFormat.format(new java.util.Date(event.getTimeStamp())) + " " + event.getLevel() + " "
                        + event.getLoggerName() + " - " + event.getFormattedMessage() + "\n";
                synchronized (logBuffer) {
                    logBuffer.append(line);
                    // Keeps at most the last 1,000,000 characters by dropping the oldest from the
                    // front; at 1,000,050 the first 50 go.
                    if (logBuffer.length() > 1000000) {
                        logBuffer.delete(0, logBuffer.length() - 1000000);
                    }
                }
            }
        };
        // The context is set and the appender started before it is attached, since logback ignores
        // appenders that have not been started.
        appender.setContext(rootLogger.getLoggerContext());
        appender.setName("mainWindow");
        appender.start();
        // An appender already attached under this name is detached first, so building a second
        // window does not double each line.
        rootLogger.detachAppender("mainWindow");
        rootLogger.addAppender(appender);
    }

    /** The application log kept since the start (or the last clear). */
    String logText() {
        // Returns a copy taken under the lock, so the text does not change while the caller uses
        // it.
        synchronized (logBuffer) {
            return logBuffer.toString();
        }
    }

    public void showLog(ActionEvent e) {
        // The Log tab shows the buffer as it is at this moment and does not follow later events.
        logArea.setText(logText());
        tabs.setSelectedIndex(3);
    }

    public void saveLog(ActionEvent e) {
        File f = LdapUtil.chooseFile(LdapUtil.fileFilter(ExportFormat.TXT), this, ExportFormat.TXT);
        if (f != null) {
            writeText(f, logText());
        }
    }

    public void clearLog(ActionEvent e) {
        // The buffer is emptied under its lock so an appender call running at the same moment
        // cannot interleave with the clear.
        synchronized (logBuffer) {
            logBuffer.setLength(0);
        }
        logArea.setText("");
    }

    // =====================================================================================
    // Help, about, licence
    // =====================================================================================

    static final String HELP = "LDAP Tools\n"
            + "Choose a profile and connect (File > Profiles... edits profiles).\n"
            + "Search with base, filter, scope and a count or time limit; the entries are listed sorted.\n"
            + "Right-click an entry for more actions; Entry menu: view, edit, add, rename, move, attributes.\n"
            + "Operations: type LDIF change records, add them, then execute; lists load from and save to LDIF.\n"
            + "IDM: select a driver entry to see its status and to start, stop or restart it.\n";

    public void helpActionPerformed(ActionEvent e) {
        // Writes the help text to the output area and brings the Output tab (index 2) forward.
        output(HELP);
        tabs.setSelectedIndex(2);
    }

    public void showHelp(ActionEvent e) {
        helpActionPerformed(e);
    }

    String aboutText() {
        // Shows a placeholder when no licence has been stored yet.
        return "LDAP Tools\n" + (license == null ? "No licence loaded" : license.toString());
    }

    public void aboutActionPerformed(ActionEvent e) {
        JOptionPane.showMessageDialog(this, aboutText(), "About", JOptionPane.INFORMATION_MESSAGE);
    }

    public void showAboutDialog(ActionEvent e) {
        aboutActionPerformed(e);
    }

    /** Installs a licence file; it is read and checked at the next start. */
    void importLicense() {
        LicenseFileImporter importer = new LicenseFileImporter(this);
        // The message is shown only when a file was chosen and saved; the running licence stays as
        // it is until the next start.
        if (importer.selectLicense() != null && importer.saveLicense()) {
            JOptionPane.showMessageDialog(this, "Licence saved to " + LdapUtil.licenseFile.getAbsolutePath()
                    + ".\nIt is checked at the next start.", "Licence", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    // =====================================================================================
    // Exit
    // =====================================================================================

    public void setClosing(boolean closing) {
        this.closing = closing;
    }

    public void doClosing(WindowEvent e) {
        // Closing the window takes the same path as the Exit item, with its check for running
        // jobs.
        exitActionPerformed(null);
    }

    public void exitApplication(ActionEvent e) {
        exitActionPerformed(e);
    }

    /** Asks before leaving running jobs, then shuts down and exits. */
    public void exitActionPerformed(ActionEvent e) {
        // Busy means a job window's worker is registered, an operations batch is running, or an
        // import is running; search and driver workers do not count here.
        boolean busy = !activeWorkers.isEmpty() || (operationsWorker != null && !operationsWorker.isDone())
                || (importWorker != null && !importWorker.isDone());
        if (busy && JOptionPane.showConfirmDialog(this, "Jobs are still running. Exit anyway?", "Exit",
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        // shutdown runs before exit so settings, history and the connection are dealt with first.
        shutdown();
        System.exit(0);
    }

    /** Cancels running jobs, saves history and settings, closes the connection and the window. */
    void shutdown() {
        setClosing(true);
        // Only entries that are Futures, such as SwingWorkers, can be cancelled; other objects in
        // the collection are left as they are.
        for (Object w : activeWorkers) {
            if (w instanceof java.util.concurrent.Future) {
                ((java.util.concurrent.Future) w).cancel(true);
            }
        }
        cancelOperation(null);
        if (importWorker != null) {
            importWorker.cancel(true);
        }
        // Saving the history is guarded so a failure there does not stop the settings from being
        // saved and the connection from closing.
        try {
            AutoCompleteXml.saveHistory();
        } catch (RuntimeException | LinkageError ex) {
            LOG.error("Could not save the history", ex);
        }
        // Settings are saved before disconnect and dispose, while the window's state still holds
        // the values to store.
        saveSettings();
        disconnect();
        dispose();
    }

    /** Runs a change to a combo box without firing its action listeners. */
    private static final class ActionEventGuard {
        static void run(JComboBox box, Runnable r) {
            // The listeners are removed and later put back in the same order; the finally block
            // puts them back even if the change throws.
            java.awt.event.ActionListener[] ls = box.getActionListeners();
            for (java.awt.event.ActionListener l : ls) {
                box.removeActionListener(l);
            }
            try {
                r.run();
            } finally {
                for (java.awt.event.ActionListener l : ls) {
                    box.addActionListener(l);
                }
            }
        }
    }
}
