/*
 * A Swing window that runs batch jobs against one LDAP connection: comparing passwords for entries
 * linked to an IDM driver, exporting LDIF, XDS or CSV, importing an LDIF file, or running a script
 * command. The user picks a mode with the radio buttons, enters a filter, base and scope, and
 * presses the run button. runButtonActionPerformed parses the filter through buildFilter, then
 * startExport, startScript or startLdifImport ask for a file or a confirmation and hand off to
 * runTask, which starts an LdapSearchTask wired to the shared progress listener. The run button's
 * text doubles as run state: while it reads "Cancel" a task is running and the next press cancels
 * searchTask. Static package-level bridges at the end let separate listener classes reach the
 * private handlers.
 */
package ldap.tools;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPSearchResults;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.nds.dirxml.ldap.DirXMLExtensions;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;

import gui.EditDialog;
import gui.EntryPopupMenu;
import gui.ErrorDialog;

import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;

import biz.elnomex.c2.common.LdifChangeType;

import xml.AutoCompleteXml;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ListSelectionEvent;

import org.jdesktop.swingx.combobox.EnumComboBoxModel;
import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static javax.swing.GroupLayout.Alignment.BASELINE;
import static javax.swing.GroupLayout.Alignment.LEADING;
import static javax.swing.GroupLayout.Alignment.TRAILING;
import static javax.swing.GroupLayout.DEFAULT_SIZE;
import static javax.swing.LayoutStyle.ComponentPlacement.RELATED;

/**
 * Holds both the widgets and the run state. The filter, base, scope and throttling values are
 * copied out of the controls into fields just before a run. searchTask keeps the most recent task,
 * so a later Cancel press or the window closing can stop it.
 */
public class BatchOperations extends JFrame {
    final LBERDecoder decoder = new LBERDecoder();
    final Connection connection;
    /**
     * Rebuilt from ldapFilter, searchBase and scope on each non-import run and on Test results;
     * LDIF import leaves it as it was.
     */
    private SearchRequest searchRequest;
    final static Logger LOGGER = LoggerFactory.getLogger(BatchOperations.class);
    private final JFileChooser fileChooser = new JFileChooser();
    /**
     * Null until the first run. Each runTask call replaces it, so the cancel paths only reach the
     * latest task.
     */
    private LdapSearchTask searchTask;
    /**
     * Result of buildFilter. It is null when the text fails to parse, when the mode is LDIF
     * import, or when password check mode has no driver selected.
     */
    private Filter ldapFilter;
    /**
     * Copied from the combo boxes by setSearchBaseAndScope. scope is the scope box's index, so 0,
     * 1 and 2 follow the box's order of base, one-level and subtree.
     */
    String searchBase;
    int scope;
    /**
     * Filled only by loadDrivers, with driver DNs in sorted order and without duplicates.
     */
    private DefaultListModel driverListModel = new DefaultListModel();
    private BatchProgressListener progressListener;
    final String name;
    /**
     * Groups digits in threes. showSummary switches the grouping separator to a space on first
     * use, so 1234567 prints as 1 234 567.
     */
    private DecimalFormat countFormat = new DecimalFormat("###,###,###");
    private DecimalFormatSymbols formatSymbols = countFormat.getDecimalFormatSymbols();
    /**
     * Guards the one-time separator change in showSummary, so later summaries reuse the same
     * symbols.
     */
    private boolean symbolsApplied = false;
    /**
     * Throttling for LDIF import, read from the spinners at the start of each run. A value of 0 in
     * either field turns sleeping off.
     */
    private int sleepSeconds = 0;
    private int sleepEvery = 0;
    final DirectoryType directoryType;
    /**
     * Set by the prompt that follows a click on the script radio. It is null before that prompt
     * and after the prompt is cancelled.
     */
    String scriptCommand = null;
    private final EnumComboBoxModel<LdifChangeType> changeTypeModel = new EnumComboBoxModel<>(LdifChangeType.class);
    private JButton editBaseButton;
    private JButton editFilterButton;
    private JButton generatorButton;
    private JButton displayFilterButton;
    /**
     * Its text is also the run state: "Cancel" while a task is active, otherwise the mode label
     * set by updateMode.
     */
    JButton runButton;
    private JButton searchBaseButton;
    private JButton queryBuilderButton;
    private JButton testResultsButton;
    private ButtonGroup modeGroup;
    JComboBox attributesBox;
    private JComboBox filterBox;
    private JComboBox changeTypeBox;
    private JComboBox searchBaseBox;
    private JComboBox scopeBox;
    private JLabel filterLabel;
    private JLabel everyLabel;
    private JLabel entriesLabel;
    private JLabel modeLabel;
    private JLabel attributesLabel;
    private JLabel statusLabel;
    private JLabel baseLabel;
    private JLabel scopeLabel;
    private JLabel sleepLabel;
    private JPanel modePanel;
    private JScrollPane driverScroll;
    private JScrollPane statusScroll;
    private JScrollPane resultScroll;
    private JLabel driversLabel;
    public JList driverList;
    JProgressBar progressBar;
    private JRadioButton csvRadio;
    private JRadioButton checkPasswordsRadio;
    private JRadioButton ldifExportRadio;
    private JRadioButton ldifFragmentRadio;
    private JRadioButton ldifImportRadio;
    private JRadioButton scriptRadio;
    private JRadioButton xdsExportRadio;
    private EntryPopupMenu popupMenu;
    private JSpinner entriesSpinner;
    private JSpinner secondsSpinner;
    private JTextArea resultArea;
    JTextArea statusArea;
    /**
     * The window that opened this one. It serves the query builder and is passed to the preview
     * window.
     */
    final Main app;

    /**
     * Blocks construction without a connection; the public constructor, which takes an
     * LDAPConnection, is the only usable one.
     */
    BatchOperations() {
        throw new AssertionError();
    }

    /**
     * Creates new form BatchOperations
     */
    public BatchOperations(LDAPConnection connection, String title, Main parent) {
        // Widgets and their listeners are built before any final field is assigned, so nothing
        // reached from initComponents may read connection, name, app or directoryType.
        initComponents();
        this.connection = ConnectionFactory.getConnectionFromLdap(connection);
        this.name = title;
        this.app = parent;
        this.directoryType = this.connection.getSettings().getSysType();
        int directoryTypeId = this.connection.getSettings().getSysTypeId();
        DirectoryType currentType = Main.currentDirectoryType;
        // Only eDirectory trees get the DirXML extensions and a driver list. On other directories
        // password checking is disabled, because runTask needs a selected driver for it.
        if (directoryTypeId == DirectoryType.EDIRECTORY.getCode()) {
            DirXMLExtensions.initialize();
            loadDrivers();
        } else {
            checkPasswordsRadio.setEnabled(false);
        }
        // A configured base DN prefills the base box. Otherwise the box stays blank from
        // initComponents' setSelectedIndex(-1), and a blank base searches from the root.
        if (!this.connection.getBaseDn().isEmpty()) {
            searchBaseBox.setSelectedItem(this.connection.getBaseDn());
        }
        // The chooser's active filter is switched per mode later in startExport and
        // startLdifImport; these calls make the three file types selectable from the start.
        fileChooser.addChoosableFileFilter(LdapUtil.LDIF_FILTER);
        fileChooser.addChoosableFileFilter(LdapUtil.PASSWORD_REPORT_FILTER);
        fileChooser.addChoosableFileFilter(LdapUtil.CSV_FILTER);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
	@SuppressWarnings({"unchecked", "Convert2Diamond"})
    private void initComponents() {

        modeGroup = new ButtonGroup();
        popupMenu = new EntryPopupMenu();
        filterLabel = new JLabel();
        runButton = new JButton();
        driverScroll = new JScrollPane();
        driverList = new JList();
        driversLabel = new JLabel();
        statusScroll = new JScrollPane();
        statusArea = new JTextArea();
        statusLabel = new JLabel();
        progressBar = new JProgressBar();
        // Built right after the progress bar, which it receives. Each runTask call attaches this
        // same listener to its new task.
        progressListener = new BatchProgressListener(this, progressBar);
        scopeBox = new JComboBox();
        baseLabel = new JLabel();
        scopeLabel = new JLabel();
        sleepLabel = new JLabel();
        secondsSpinner = new JSpinner();
        everyLabel = new JLabel();
        entriesSpinner = new JSpinner();
        entriesLabel = new JLabel();
        modePanel = new JPanel();
        modeLabel = new JLabel();
        checkPasswordsRadio = new JRadioButton();
        scriptRadio = new JRadioButton();
        ldifFragmentRadio = new JRadioButton();
        ldifExportRadio = new JRadioButton();
        ldifImportRadio = new JRadioButton();
        xdsExportRadio = new JRadioButton();
        csvRadio = new JRadioButton();
        resultScroll = new JScrollPane();
        resultArea = new JTextArea();
        searchBaseButton = new JButton();
        displayFilterButton = new JButton();
        testResultsButton = new JButton();
        changeTypeBox = new JComboBox<>();
        attributesLabel = new JLabel();
        generatorButton = new JButton();
        queryBuilderButton = new JButton();
        filterBox = new JComboBox();
        searchBaseBox = new JComboBox();
        editFilterButton = new JButton();
        editBaseButton = new JButton();
        attributesBox = new JComboBox();

        // Closing disposes only this frame. The window listener receives this instance, and
        // formWindowClosing, reachable through onWindowClosing, cancels any running task.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Batch operations");
        setIconImages(IconCache.catImages());
        setMinimumSize(new java.awt.Dimension(800, 550));
        addWindowListener(new BatchWindowCloseListener(this));

        filterLabel.setText("LDAP Filter:");

        // The button starts with an icon and no text. updateMode sets its text once a mode radio
        // is clicked, so until then its text never equals "Cancel".
        runButton.setIcon(IconLoader.getIcon("/fenvivel/images/redo.png"));
        runButton.setToolTipText("");
        runButton.addActionListener(new RunButtonListener(this));

        driverList.setFont(new java.awt.Font("Verdana", 0, 10));
        driverList.setModel(driverListModel);
        // Single selection, because password check works with exactly one driver DN.
        driverList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        driverList.setToolTipText("A list that should display all IDM drivers in the tree.");
        driverList.setComponentPopupMenu(popupMenu);
        driverList.addMouseListener(new BatchOperationsMouseAdapter(this));
        driverList.addListSelectionListener(new BatchOperationsSelectionListener(this));
        driverScroll.setViewportView(driverList);

        driversLabel.setText("IDM Drivers:");

        statusArea.setColumns(20);
        statusArea.setFont(new java.awt.Font("Verdana", 0, 10));
        statusArea.setRows(5);
        statusArea.setToolTipText("Statusarea.");
        statusArea.setWrapStyleWord(true);
        statusArea.setComponentPopupMenu(popupMenu);
        statusScroll.setViewportView(statusArea);

        statusLabel.setText("Status:");

        progressBar.setToolTipText("Progress bar");
        progressBar.setFocusable(false);
        // The bar is indeterminate until the progress listener sets real values. Its painted
        // string starts at "0", and runButtonActionPerformed resets it to "0" at each start.
        progressBar.setIndeterminate(true);
        progressBar.setString("0");
        progressBar.setStringPainted(true);

        // Index order matters: setSearchBaseAndScope passes the selected index straight on as the
        // scope. Index 2, subtree, is the default.
        scopeBox.setModel(new DefaultComboBoxModel<String>(new String[]{"SCOPE_BASE", "SCOPE_ONE", "SCOPE_SUB"}));
        scopeBox.setSelectedIndex(2);
        scopeBox.setToolTipText("Optional scope of the search.");

        baseLabel.setText("Base:");

        scopeLabel.setText("Scope:");

        sleepLabel.setText("Sleep for ");

        // Seconds to sleep: an integer model with minimum 0, no maximum and step 1, so the Integer
        // cast in readSleepSettings always holds and the value is never negative.
        secondsSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(0), Integer.valueOf(0), null, Integer.valueOf(1)));
        secondsSpinner.setEnabled(false);

        everyLabel.setText("seconds every ");

        // Entries between sleeps, with the same kind of model. Both spinners stay disabled outside
        // LDIF import mode.
        entriesSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(0), Integer.valueOf(0), null, Integer.valueOf(1)));
        entriesSpinner.setEnabled(false);

        entriesLabel.setText("entries (LDIF import only).");

        modePanel.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        modeLabel.setText("Mode:");

        modeGroup.add(checkPasswordsRadio);
        checkPasswordsRadio.setText("Check passwords");
        checkPasswordsRadio.setToolTipText("Compare the password in the IDV with the connected system");
        checkPasswordsRadio.addActionListener(new CheckPasswordsRadioListener(this));

        modeGroup.add(scriptRadio);
        scriptRadio.setText("Script");
        scriptRadio.setToolTipText("Only supports the following command: DeleteUniversalPassword");
        scriptRadio.addActionListener(new ScriptRadioListener(this));

        modeGroup.add(ldifFragmentRadio);
        ldifFragmentRadio.setText("LDIF fragment");
        ldifFragmentRadio.setToolTipText("Execute LDIF changetype fragment for each entry");
        // The fragment and XDS radios start disabled, and setControlsEnabled does not include
        // them, so nothing in this class enables them again.
        ldifFragmentRadio.setEnabled(false);
        ldifFragmentRadio.addActionListener(new LdifFragmentRadioListener(this));

        modeGroup.add(ldifExportRadio);
        // LDIF export is the default mode. updateMode has not run yet, so the button label stays
        // empty until a radio is clicked.
        ldifExportRadio.setSelected(true);
        ldifExportRadio.setText("LDIF export");
        ldifExportRadio.setToolTipText("Export directory information to an LDIF file");
        ldifExportRadio.addActionListener(new LdifExportRadioListener(this));

        modeGroup.add(ldifImportRadio);
        ldifImportRadio.setText("LDIF import");
        ldifImportRadio.setToolTipText("Import an LDIF file");
        ldifImportRadio.addActionListener(new LdifImportRadioListener(this));

        modeGroup.add(xdsExportRadio);
        xdsExportRadio.setText("XDS export");
        xdsExportRadio.setToolTipText("Not ready yet...");
        xdsExportRadio.setEnabled(false);
        xdsExportRadio.addActionListener(new BatchActionListener(this));

        modeGroup.add(csvRadio);
        csvRadio.setText("CSV");
        csvRadio.addActionListener(new BatchOperationsListener(this));

        // The mode label and all radios sit in one row on a shared baseline inside the bordered
        // mode panel.
        GroupLayout modeLayout = new GroupLayout(modePanel);
        modePanel.setLayout(modeLayout);
        modeLayout.setHorizontalGroup(
                modeLayout.createParallelGroup(LEADING)
                        .addGroup(modeLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(modeLabel)
                                .addPreferredGap(RELATED)
                                .addComponent(checkPasswordsRadio)
                                .addPreferredGap(RELATED)
                                .addComponent(scriptRadio)
                                .addPreferredGap(RELATED)
                                .addComponent(ldifFragmentRadio)
                                .addPreferredGap(RELATED)
                                .addComponent(ldifExportRadio)
                                .addPreferredGap(RELATED)
                                .addComponent(ldifImportRadio)
                                .addPreferredGap(RELATED)
                                .addComponent(xdsExportRadio)
                                .addPreferredGap(RELATED)
                                .addComponent(csvRadio, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(22, Short.MAX_VALUE))
        );
        modeLayout.setVerticalGroup(
                modeLayout.createParallelGroup(LEADING)
                        .addGroup(modeLayout.createParallelGroup(BASELINE)
                                .addComponent(modeLabel)
                                .addComponent(checkPasswordsRadio)
                                .addComponent(scriptRadio)
                                .addComponent(ldifFragmentRadio)
                                .addComponent(ldifExportRadio)
                                .addComponent(ldifImportRadio)
                                .addComponent(xdsExportRadio)
                                .addComponent(csvRadio))
        );

        // Read-only output area. The status area above it stays editable.
        resultArea.setEditable(false);
        resultArea.setColumns(20);
        resultArea.setFont(new java.awt.Font("Verdana", 0, 10));
        resultArea.setRows(5);
        resultArea.setComponentPopupMenu(popupMenu);
        resultScroll.setViewportView(resultArea);

        searchBaseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        searchBaseButton.setToolTipText("Search for base DN");
        searchBaseButton.addActionListener(new SearchBaseButtonListener(this));

        displayFilterButton.setText("Display LDAP filter");
        displayFilterButton.setToolTipText("Display the LDAP filter that is generated");
        displayFilterButton.addActionListener(new DisplayFilterButtonListener(this));

        testResultsButton.setText("Test results");
        testResultsButton.setToolTipText("Preview");
        testResultsButton.addActionListener(new TestResultsButtonListener(this));

        // The box lists every LdifChangeType value, and getChangeType reads the choice back. Only
        // LDIF export mode enables it.
        changeTypeBox.setModel(changeTypeModel);
        changeTypeBox.setToolTipText("What kind of LDIF to generate when exporting to an LDIF file? Only applicable during export.");

        attributesLabel.setText("Attributes to retrieve:");

        generatorButton.setIcon(IconLoader.getIcon("/fenvivel/images/Cat16.png"));
        generatorButton.setToolTipText("LDAP filter generator");
        generatorButton.addActionListener(new GeneratorButtonListener(this));

        queryBuilderButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        queryBuilderButton.setToolTipText("Query builder");
        queryBuilderButton.addActionListener(new QueryBuilderButtonListener(this));

        filterBox.setEditable(true);
        filterBox.setToolTipText("Enter a valid LDAP filter");
        filterBox.setComponentPopupMenu(popupMenu);
        filterBox.setName("BatchOperations_cmbLdapFilter"); // NOI18N

        searchBaseBox.setEditable(true);
        searchBaseBox.setToolTipText("DN of the container where you want the search to begin. Optional.");
        searchBaseBox.setComponentPopupMenu(popupMenu);
        searchBaseBox.setName("BatchOperations_cmbSearchBase"); // NOI18N
        // Stored base DNs for this box's name become its model. Selecting index -1 leaves the
        // editor blank instead of showing the first stored value.
        List searchBaseList = AutoCompleteXml.getValues(searchBaseBox.getName());
        ListComboBoxModel searchBaseModel = new ListComboBoxModel(searchBaseList);
        searchBaseBox.setModel(searchBaseModel);
        if (searchBaseModel.getSize() > 0) {
            searchBaseBox.setSelectedIndex(-1);
        }

        editFilterButton.setIcon(IconLoader.getIcon("/gui/icons/edit.png"));
        editFilterButton.setToolTipText("Edit LDAP filter");
        editFilterButton.addActionListener(new EditFilterButtonListener(this));

        editBaseButton.setIcon(IconLoader.getIcon("/gui/icons/edit.png"));
        editBaseButton.setToolTipText("Edit Base DN");
        editBaseButton.addActionListener(new EditBaseButtonListener(this));

        attributesBox.setEditable(true);
        attributesBox.setComponentPopupMenu(popupMenu);
        attributesBox.setName("BatchOperations_cmbAttrsToGet"); // NOI18N
        attributesBox.addItemListener(new BatchOperationsItemListener(this));

        // The filter and attribute boxes are filled from stored history keyed by each box's name.
        // The prototype values only set the boxes' display widths.
        List filterList = AutoCompleteXml.getValues(filterBox.getName());
        ListComboBoxModel filterModel = new ListComboBoxModel(filterList);
        filterBox.setModel(filterModel);
        filterBox.setPrototypeDisplayValue("(objectClass=inetOrgPerson)");

        List attributesList = AutoCompleteXml.getValues(attributesBox.getName());
        ListComboBoxModel attributesModel = new ListComboBoxModel(attributesList);
        attributesBox.setModel(attributesModel);
        attributesBox.setPrototypeDisplayValue("1.1");

        // Top rows hold the filter, base and scope with their buttons, followed by the mode row,
        // the driver list, the status area, the throttling row, the progress bar and the results
        // area.
        GroupLayout contentLayout = new GroupLayout(getContentPane());
        getContentPane().setLayout(contentLayout);
        contentLayout.setHorizontalGroup(
                contentLayout.createParallelGroup(LEADING)
                        .addGroup(contentLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                        .addGroup(contentLayout.createSequentialGroup()
                                                .addComponent(sleepLabel)
                                                .addPreferredGap(RELATED)
                                                .addComponent(secondsSpinner, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(RELATED)
                                                .addComponent(everyLabel)
                                                .addPreferredGap(RELATED)
                                                .addComponent(entriesSpinner, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(RELATED)
                                                .addComponent(entriesLabel)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addComponent(resultScroll)
                                        .addComponent(progressBar, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(contentLayout.createSequentialGroup()
                                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                                        .addComponent(driversLabel)
                                                        .addComponent(statusLabel))
                                                .addGap(4, 4, 4)
                                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                                        .addComponent(statusScroll)
                                                        .addComponent(driverScroll)))
                                        .addGroup(contentLayout.createSequentialGroup()
                                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                                        .addComponent(filterLabel)
                                                        .addComponent(baseLabel)
                                                        .addComponent(scopeLabel))
                                                .addPreferredGap(RELATED)
                                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                                        .addGroup(TRAILING, contentLayout.createSequentialGroup()
                                                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                                                        .addComponent(scopeBox, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                        .addGroup(contentLayout.createSequentialGroup()
                                                                                .addGap(4, 4, 4)
                                                                                .addComponent(runButton)))
                                                                .addGroup(contentLayout.createParallelGroup(TRAILING)
                                                                        .addGroup(contentLayout.createSequentialGroup()
                                                                                .addGap(18, 18, 18)
                                                                                .addComponent(modePanel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addPreferredGap(RELATED)
                                                                                .addComponent(changeTypeBox, GroupLayout.PREFERRED_SIZE, 256, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(contentLayout.createSequentialGroup()
                                                                                .addGap(6, 6, 6)
                                                                                .addComponent(displayFilterButton)
                                                                                .addGap(4, 4, 4)
                                                                                .addComponent(testResultsButton)
                                                                                .addPreferredGap(RELATED)
                                                                                .addComponent(attributesLabel)
                                                                                .addPreferredGap(RELATED)
                                                                                .addComponent(attributesBox, GroupLayout.PREFERRED_SIZE, 497, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(RELATED, DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(generatorButton, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))))
                                                        .addGroup(TRAILING, contentLayout.createSequentialGroup()
                                                                .addGroup(contentLayout.createParallelGroup(LEADING, false)
                                                                        .addComponent(filterBox, 0, 919, Short.MAX_VALUE)
                                                                        .addComponent(searchBaseBox, 0, DEFAULT_SIZE, Short.MAX_VALUE))
                                                                .addPreferredGap(RELATED)
                                                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                                                        .addComponent(editFilterButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(editBaseButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                                                                .addPreferredGap(RELATED, DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addGroup(contentLayout.createParallelGroup(LEADING, false)
                                                                        .addComponent(queryBuilderButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
                                                                        .addComponent(searchBaseButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE))))))
                                .addContainerGap())
        );
        contentLayout.setVerticalGroup(
                contentLayout.createParallelGroup(LEADING)
                        .addGroup(contentLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(contentLayout.createParallelGroup(LEADING, false)
                                        .addComponent(filterLabel)
                                        .addComponent(editFilterButton)
                                        .addComponent(filterBox, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(queryBuilderButton, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(RELATED)
                                .addGroup(contentLayout.createParallelGroup(LEADING, false)
                                        .addGroup(contentLayout.createParallelGroup(BASELINE)
                                                .addComponent(baseLabel)
                                                .addComponent(searchBaseBox, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(editBaseButton, TRAILING, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(searchBaseButton, TRAILING, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(RELATED)
                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                        .addComponent(scopeLabel)
                                        .addGroup(contentLayout.createParallelGroup(BASELINE)
                                                .addComponent(scopeBox, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(displayFilterButton)
                                                .addComponent(testResultsButton)
                                                .addComponent(attributesLabel)
                                                .addComponent(generatorButton)
                                                .addComponent(attributesBox, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(RELATED)
                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                        .addComponent(modePanel, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(runButton)
                                        .addComponent(changeTypeBox, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(10, 10, 10)
                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                        .addComponent(driversLabel)
                                        .addComponent(driverScroll, GroupLayout.PREFERRED_SIZE, 176, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(RELATED, DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(contentLayout.createParallelGroup(LEADING)
                                        .addGroup(contentLayout.createSequentialGroup()
                                                .addComponent(statusLabel)
                                                .addGap(0, 128, Short.MAX_VALUE))
                                        .addComponent(statusScroll, DEFAULT_SIZE, 142, Short.MAX_VALUE))
                                .addGap(27, 27, 27)
                                .addGroup(contentLayout.createParallelGroup(BASELINE)
                                        .addComponent(sleepLabel)
                                        .addComponent(secondsSpinner, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(everyLabel)
                                        .addComponent(entriesSpinner, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(entriesLabel))
                                .addPreferredGap(RELATED)
                                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(RELATED)
                                .addComponent(resultScroll, DEFAULT_SIZE, 61, Short.MAX_VALUE))
        );

        // The first stored filter wins. With no history the box shows a default filter for
        // inetOrgPerson entries.
        if (filterList.size() > 0) {
            filterBox.setSelectedIndex(0);
        } else {
            filterBox.setSelectedItem("(objectClass=inetOrgPerson)");
        }
        if (attributesList.size() > 0) {
            attributesBox.setSelectedIndex(0);
        } else {
            // With no history, "1.1" is added to the list that feeds the attributes model and
            // selected. selectedIndex 0 works only if the model sees that added item.
            attributesList.add("1.1");
            attributesBox.setSelectedIndex(0);
        }
        // pack sizes the frame to the layout, within the 800x550 minimum set above.
        pack();
    }

    /**
     * Copies base and scope out of the boxes into fields. A cleared base becomes the empty string,
     * which runs the search from the root.
     */
    private void setSearchBaseAndScope() {
        if (searchBaseBox.getSelectedItem() == null) {
            searchBase = "";
        } else {
            searchBase = searchBaseBox.getSelectedItem().toString();
        }
        scope = scopeBox.getSelectedIndex();
    }

    private void runButtonActionPerformed(ActionEvent evt) {
        // The button label picks the branch: "Cancel" means a task is running and this press stops
        // it; any other label starts the selected mode.
        String text = runButton.getText();
        String cancelText = "Cancel";
        boolean cancelling = false;
        if (!text.equals("Cancel")) {
            // Start path only: reset the bar text and read the throttling spinners, so the new run
            // uses their current values.
            progressBar.setString("0");
            readSleepSettings();
            LOGGER.info("Seconds to sleep: " + sleepSeconds);
            LOGGER.info("Sleep after this many entries: " + sleepEvery);
        } else {
            cancelling = true;
        }
        // LDIF import is handled first and needs no filter. After this block it matches none of
        // the later mode branches, so only base and scope are recorded for it.
        if (ldifImportRadio.isSelected()) {
            if (text.equals("Cancel")) {
                // The listener is detached before cancelling, so the cancelled task no longer
                // drives the progress bar.
                searchTask.removePropertyChangeListener(progressListener);
                searchTask.cancel(true);
                runButton.setText(getSelectedAction().getLabel());
            } else {
                statusArea.setText(null);
                startLdifImport("Cancel", BatchAction.ACTION_LDIF_IMPORT);
            }
        }
        // Modes that search must have a filter that parses. getFilter rebuilds it, and a null
        // result stops here with a message.
        if (!text.equals("Cancel") && (getSelectedAction() == BatchAction.ACTION_CHECK_PASSWORDS
                || getSelectedAction() == BatchAction.ACTION_LDIF_EXPORT)
                || getSelectedAction() == BatchAction.ACTION_SCRIPT || getSelectedAction() == BatchAction.ACTION_XDS_EXPORT
                || getSelectedAction() == BatchAction.ACTION_CSV_EXPORT) {
            getFilter();
            if (ldapFilter == null) {
                JOptionPane.showMessageDialog(null, "Invalid LDAP filter");
                return;
            }
        }
        LOGGER.debug("Calling setSearchBaseAndScope");
        setSearchBaseAndScope();
        LOGGER.debug("Creating new LDAPSearchSetting object");
        // LDIF import reads a file and has no filter to put in a search request.
        if (!ldifImportRadio.isSelected()) {
            // The search uses the fixed LdapUtil.DEFAULT_ATTRIBUTES, not the attributesBox text.
            searchRequest = new SearchRequest(ldapFilter.toString(), searchBase, scope, LdapUtil.DEFAULT_ATTRIBUTES);
        }
        // Each mode repeats the same pattern: on Cancel, detach the listener, cancel the task and
        // restore the mode label; otherwise start the mode with "Cancel" as the new label.
        if (checkPasswordsRadio.isSelected()) {
            if (text.equals("Cancel")) {
                if (searchTask != null) {
                    searchTask.removePropertyChangeListener(progressListener);
                    searchTask.cancel(true);
                }
                runButton.setText(getSelectedAction().getLabel());
            } else {
                // Unlike the export branches, the password check branch does not clear the status
                // area before starting.
                startExport("Cancel", BatchAction.ACTION_CHECK_PASSWORDS);
            }
        } else if (ldifExportRadio.isSelected()) {
            if (text.equals("Cancel")) {
                if (searchTask != null) {
                    searchTask.removePropertyChangeListener(progressListener);
                    searchTask.cancel(true);
                }
                runButton.setText(getSelectedAction().getLabel());
            } else {
                statusArea.setText(null);
                startExport("Cancel", BatchAction.ACTION_LDIF_EXPORT);
            }
        } else if (scriptRadio.isSelected()) {
            if (text.equals("Cancel")) {
                if (searchTask != null) {
                    searchTask.removePropertyChangeListener(progressListener);
                    searchTask.cancel(true);
                }
                runButton.setText(getSelectedAction().getLabel());
            } else {
                // startScript asks for confirmation before anything runs.
                startScript("Cancel", BatchAction.ACTION_SCRIPT);
            }
        } else if (xdsExportRadio.isSelected()) {
            if (text.equals("Cancel")) {
                if (searchTask != null) {
                    searchTask.removePropertyChangeListener(progressListener);
                    searchTask.cancel(true);
                }
                runButton.setText(getSelectedAction().getLabel());
            } else {
                statusArea.setText(null);
                startExport("Cancel", BatchAction.ACTION_XDS_EXPORT);
            }
        } else if (csvRadio.isSelected()) {
            if (text.equals("Cancel")) {
                if (searchTask != null) {
                    searchTask.removePropertyChangeListener(progressListener);
                    searchTask.cancel(true);
                }
                runButton.setText(getSelectedAction().getLabel());
            } else {
                statusArea.setText(null);
                startExport("Cancel", BatchAction.ACTION_CSV_EXPORT);
            }
        }
    }

    /**
     * Adjusts the run button and the enabled controls to the selected mode.
     */
    private void updateMode() {
        // Every shared control is first reset to a default state, then each mode branch changes
        // only what differs. Switching modes therefore never keeps settings from the previous
        // mode.
        runButton.setText(getSelectedAction().label);
        // Reparses the filter for the new mode. In password check mode with no driver selected,
        // this shows the "Select a driver first!" message.
        getFilter();
        testResultsButton.setEnabled(true);
        displayFilterButton.setEnabled(true);
        changeTypeBox.setEnabled(false);
        searchBaseBox.setEnabled(true);
        scopeBox.setEnabled(true);
        entriesSpinner.setEnabled(false);
        secondsSpinner.setEnabled(false);
        if (checkPasswordsRadio.isSelected()) {
            setDriverListVisible(true);
            runButton.setToolTipText("Compare passwords");
        } else if (ldifFragmentRadio.isSelected()) {
            setDriverListVisible(false);
            runButton.setToolTipText("Execute LDIF fragment");
        } else if (scriptRadio.isSelected()) {
            setDriverListVisible(false);
            runButton.setToolTipText("Execute script");
        } else if (ldifExportRadio.isSelected()) {
            setDriverListVisible(false);
            changeTypeBox.setEnabled(true);
            runButton.setToolTipText("Export LDIF");
        } else if (ldifImportRadio.isSelected()) {
            runButton.setToolTipText("Import LDIF");
            setDriverListVisible(false);
            testResultsButton.setEnabled(false);
            displayFilterButton.setEnabled(false);
            searchBaseBox.setEnabled(false);
            scopeBox.setEnabled(false);
            entriesSpinner.setEnabled(true);
            secondsSpinner.setEnabled(true);
        } else if (xdsExportRadio.isSelected()) {
            setDriverListVisible(false);
            changeTypeBox.setEnabled(false);
            runButton.setToolTipText("Export XDS");
        } else if (csvRadio.isSelected()) {
            setDriverListVisible(false);
            changeTypeBox.setEnabled(false);
            runButton.setToolTipText("Export CSV");
        }
    }

    /**
     * Label, list and scroll pane are toggled together, so the whole driver area disappears
     * outside password check mode.
     */
    private void setDriverListVisible(boolean visible) {
        driverList.setVisible(visible);
        driverScroll.setVisible(visible);
        driversLabel.setVisible(visible);
    }

    /**
     * Locks or unlocks the preview buttons and the mode radios. startExport locks them for a run,
     * and declined or cancelled starts unlock them. The fragment and XDS radios are not touched.
     */
    private void setControlsEnabled(boolean enabled) {
        displayFilterButton.setEnabled(enabled);
        testResultsButton.setEnabled(enabled);
        checkPasswordsRadio.setEnabled(enabled);
        ldifExportRadio.setEnabled(enabled);
        ldifImportRadio.setEnabled(enabled);
        scriptRadio.setEnabled(enabled);
        csvRadio.setEnabled(enabled);
    }

    /**
     * Nothing happens if the open dialog is cancelled. On approval the button becomes Cancel, and
     * the file goes to runTask with no filter.
     */
    private void startLdifImport(String buttonText, BatchAction action) {
        fileChooser.setFileFilter(LdapUtil.LDIF_FILTER);
        if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File selectedFile = fileChooser.getSelectedFile();
            statusArea.setText("");
            runButton.setText(buttonText);
            runTask(null, action, selectedFile, false);
        }
    }

    private void startScript(String buttonText, BatchAction action) {
        // Any answer other than Yes, including closing the dialog, aborts the run and re-enables
        // the controls.
        if (JOptionPane.showConfirmDialog(null,
                "This will run the script command " + scriptCommand + " on all objects found using the LDAP filter, continue?") != JOptionPane.YES_OPTION) {
            setControlsEnabled(true);
            return;
        }
        statusArea.setText("");
        runButton.setText(buttonText);
        // No file is involved; the task applies the command to the entries the filter finds.
        runTask(null, action, null, false);
    }

    private void startExport(String buttonText, BatchAction action) {
        if (action == BatchAction.ACTION_CHECK_PASSWORDS) {
            // Password check offers screen or file output. The choice dialog returns null when it
            // is closed, which aborts the run.
            Object destination = JOptionPane.showInputDialog(null, "Output to screen or file?", "Output destination", JOptionPane.QUESTION_MESSAGE, null,
                    new Object[]{"Screen", "File"}, "Screen");
            if (destination == null) {
                return;
            }
            if (((String) destination).equals("Screen")) {
                // Screen output skips the file chooser and writes no file.
                runTask(null, action, null, true);
                return;
            }
            // Each export mode preselects its own file type in the chooser.
            fileChooser.setFileFilter(LdapUtil.PASSWORD_REPORT_FILTER);
        } else if (action == BatchAction.ACTION_LDIF_EXPORT) {
            fileChooser.setFileFilter(LdapUtil.LDIF_FILTER);
        } else if (action == BatchAction.ACTION_XDS_EXPORT) {
            fileChooser.setFileFilter(LdapUtil.XDS_FILTER);
        } else if (action == BatchAction.ACTION_CSV_EXPORT) {
            fileChooser.setFileFilter(LdapUtil.CSV_FILTER);
        }
        if (fileChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            // LdapUtil.withExtension is given the action's own extension, so the file name matches
            // the export format.
            File file = LdapUtil.withExtension(fileChooser.getSelectedFile(), action.contentType);
            // Declining the overwrite prompt, or closing it, leaves overwrite false, and the run
            // is skipped without a message.
            boolean overwrite = true;
            if (file.exists()
                    && JOptionPane.showConfirmDialog(null, "The file " + file + " exists already, overwrite it?") != JOptionPane.YES_OPTION) {
                overwrite = false;
            }
            if (action == BatchAction.ACTION_CSV_EXPORT) {
                // CSV needs explicit attribute names, not the special selectors
                boolean validAttributes = false;
                // validAttributes ends true only when the list has at least one entry and none of
                // the entries is empty, blank, *, + or 1.1. Any of those breaks out with false,
                // and an empty list never enters the loop. Example: cn and mail pass, while cn and
                // * fail on the second name.
                for (String attribute : LdapUtil.splitAttributes(attributesBox.getSelectedItem().toString())) {
                    if (attribute.isEmpty()) {
                        validAttributes = false;
                        break;
                    }
                    if (attribute.equals("*")) {
                        validAttributes = false;
                        break;
                    }
                    if (attribute.equals("+")) {
                        validAttributes = false;
                        break;
                    }
                    if (attribute.equals("1.1")) {
                        validAttributes = false;
                        break;
                    }
                    if (attribute.trim().isEmpty()) {
                        validAttributes = false;
                        break;
                    }
                    validAttributes = true;
                }
                // The CSV check runs after the overwrite prompt, so invalid attributes still bring
                // up this message after an overwrite was declined.
                if (!validAttributes) {
                    JOptionPane.showMessageDialog(null,
                            "Enter at least one attribute name to retrieve (excluding *,+,1.1)");
                    return;
                }
            }
            // Controls are locked for the run; the onControlsEnabled bridge can unlock them from
            // outside this class.
            if (overwrite) {
                setControlsEnabled(false);
                statusArea.setText("");
                runButton.setText(buttonText);
                runTask(null, action, file, false);
            }
        } else {
            // Cancelling the save dialog unlocks the controls again.
            LOGGER.debug("Save window canceled");
            setControlsEnabled(true);
        }
    }

    /**
     * The casts hold because both spinners use Integer number models with a minimum of 0.
     */
    private void readSleepSettings() {
        sleepSeconds = (Integer) secondsSpinner.getValue();
        sleepEvery = (Integer) entriesSpinner.getValue();
    }

    /**
     * Sleeps at each multiple of sleepEvery when both settings are positive. Example: with 5
     * seconds every 100 entries, it sleeps 5 s after entries 100, 200 and 300, and 150 passes
     * straight through. A count of 0 also matches, since 0 % n is 0. The sleep blocks whichever
     * thread calls this.
     */
    private void sleepIfNeeded(int processed) {
        if (sleepSeconds > 0 && sleepEvery > 0 && processed % sleepEvery == 0) {
            LOGGER.info("Sleeping for: " + sleepSeconds + " seconds.\nProcessed " + processed + " entries.");
            statusArea.append("\nSleeping for " + sleepSeconds + " seconds...\nProcessed " + processed + " entries.");
            scrollStatusToEnd();
            try {
                // An interruption ends the sleep early and is logged, and processing then
                // continues.
                Thread.sleep(sleepSeconds * 1000);
            } catch (InterruptedException e) {
                LOGGER.error("Exception occured:", e);
            }
        }
    }

    private void driverListValueChanged(ListSelectionEvent evt) {
        // Deselection events (index -1) and changes while a task runs are ignored. Otherwise a real
        // selection re-enables running and rebuilds the filter with the new driver.
        if (driverList.getSelectedIndex() != -1 && !runButton.getText().equals("Cancel")) {
            runButton.setEnabled(true);
            updateMode();
            setControlsEnabled(true);
            getFilter();
        }
    }

    /**
     * Always reparses instead of caching, so the result reflects the current text, mode and driver
     * selection. Every caller in this class ignores the return value and reads ldapFilter
     * afterwards.
     */
    private Filter getFilter() {
        buildFilter();
        return ldapFilter;
    }

    private void runTask(String buttonText, BatchAction action, File file, boolean toScreen) {
        LOGGER.debug("Actions is: {}.", action);
        // Null in LDIF import mode, where buildFilter leaves ldapFilter null.
        String filterText = ldapFilter == null ? null : ldapFilter.toString();
        String driverDn = "";
        // Only password check needs a driver. Without a selection it stops here, before any task
        // is created.
        if (action == BatchAction.ACTION_CHECK_PASSWORDS) {
            if (driverList.getSelectedIndex() == -1) {
                JOptionPane.showMessageDialog(null, "Select a driver first!");
                return;
            }
            driverDn = driverList.getSelectedValue().toString();
        }
        // Each run gets a new task on the no-limit connection. The listener is attached before
        // execute so that no progress events are missed.
        searchTask = new LdapSearchTask(this, connection.getNoLimitConnection(), driverDn, filterText, action, file,
                SearchMode.ASYNCHRONOUS, toScreen);
        searchTask.addPropertyChangeListener(progressListener);
        searchTask.execute();
    }

    /**
     * Opens a picker for organizational units that targets the base box and is seeded with the
     * stored base history.
     */
    private void searchBaseButtonActionPerformed(ActionEvent evt) {
        SearchWindow window = new SearchWindow(connection.getConnection(), null,
                AutoCompleteXml.getValues(searchBaseBox.getName()), searchBaseBox, "organizationalUnit", "ou",
                connection.getSettings().getSysType());
        window.setLocationRelativeTo(this);
        window.setVisible(true);
    }

    /**
     * Shows the filter exactly as built, including the driver association clause in password check
     * mode, and copies it into the status area too.
     */
    final void displayFilterButtonActionPerformed(ActionEvent evt) {
        getFilter();
        if (ldapFilter == null) {
            return;
        }
        new ErrorDialog("LDAP filter", ldapFilter.toString(), "Generated LDAP filter:", 1);
        statusArea.setText(ldapFilter.toString());
    }

    /**
     * Previews matches with the same filter, base, scope and attributes as a real run, without
     * starting a task or touching the run button.
     */
    final void testResultsButtonActionPerformed(ActionEvent evt) {
        getFilter();
        if (ldapFilter == null) {
            return;
        }
        setSearchBaseAndScope();
        searchRequest = new SearchRequest(ldapFilter.toString(), searchBase, scope, LdapUtil.DEFAULT_ATTRIBUTES);
        LDAPConnection ldapConnection = connection.getConnection();
        new TestWindow2(connection, ldapConnection, searchRequest, app).setVisible(true);
    }

    /**
     * The mode switch happens first, then the command is requested. The answer replaces
     * scriptCommand even when it is empty, or null after a cancel.
     */
    final void scriptRadioActionPerformed(ActionEvent evt) {
        updateMode();
        scriptCommand = JOptionPane.showInputDialog(this, "Enter a supported script command", "Script input (BETA)", JOptionPane.QUESTION_MESSAGE);
    }

    final void checkPasswordsRadioActionPerformed(ActionEvent evt) {
        updateMode();
    }

    final void ldifFragmentRadioActionPerformed(ActionEvent evt) {
        updateMode();
    }

    final void ldifExportRadioActionPerformed(ActionEvent evt) {
        updateMode();
    }

    final void ldifImportRadioActionPerformed(ActionEvent evt) {
        updateMode();
    }

    /**
     * Opens the standalone filter generator; nothing it produces is read back here.
     */
    final void generatorButtonActionPerformed(ActionEvent evt) {
        GenerateFilter filter = new GenerateFilter();
        filter.setLocationRelativeTo(this);
        filter.setVisible(true);
    }

    /**
     * Passes driver list mouse events to the shared popup menu.
     */
    private void driverListMouseEvent(MouseEvent evt) {
        popupMenu.handleMouse(evt);
    }

    /**
     * The query builder gets the stored filter history and the filter box it can fill.
     */
    final void queryBuilderButtonActionPerformed(ActionEvent evt) {
        List filters = AutoCompleteXml.getValues(filterBox.getName());
        app.showQueryBuilder(filters, filterBox);
    }

    /**
     * Stops any running task when the window closes, then logs the current attributes selection.
     */
    private void formWindowClosing(WindowEvent evt) {
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        Object selectedItem = attributesBox.getModel().getSelectedItem();
        ((ListComboBoxModel) attributesBox.getModel()).getSize();
        LOGGER.debug(selectedItem.toString());
    }

    /**
     * On confirm, the edited filter is added to the stored history for the box's name and index 0
     * is selected. Which entry that shows depends on how the stored list orders its entries.
     */
    final void editFilterButtonActionPerformed(ActionEvent evt) {
        EditDialog dialog = new EditDialog(this, true, LdapUtil.getComboText(filterBox));
        dialog.setInfo("Edit LDAP filter");
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
        if (dialog.isConfirmed()) {
            AutoCompleteXml.getValues(filterBox.getName()).add(dialog.getText());
            filterBox.setSelectedIndex(0);
        }
    }

    /**
     * Same flow as editing the filter, applied to the base DN history and the base box.
     */
    final void editBaseButtonActionPerformed(ActionEvent evt) {
        EditDialog dialog = new EditDialog(this, true, LdapUtil.getComboText(searchBaseBox));
        dialog.setInfo("Edit Base DN");
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
        if (dialog.isConfirmed()) {
            AutoCompleteXml.getValues(searchBaseBox.getName()).add(dialog.getText());
            searchBaseBox.setSelectedIndex(0);
        }
    }

    final void xdsExportRadioActionPerformed(ActionEvent evt) {
        updateMode();
    }

    final void csvRadioActionPerformed(ActionEvent evt) {
        updateMode();
    }

    /**
     * An item listener fires on deselection as well as selection, so one change can add an entry
     * twice. Whether duplicates are kept depends on the list AutoCompleteXml returns.
     */
    private void attributesBoxItemStateChanged(ItemEvent evt) {
        AutoCompleteXml.getValues(attributesBox.getName()).add(attributesBox.getSelectedItem());
    }

    /**
     * Checks the radios in a fixed order and returns the first one selected. It returns null only
     * if no radio is selected, which the preselected LDIF export radio in the group prevents in
     * normal use.
     */
    private BatchAction getSelectedAction() {
        if (checkPasswordsRadio.isSelected()) {
            return BatchAction.ACTION_CHECK_PASSWORDS;
        }
        if (ldifFragmentRadio.isSelected()) {
            return BatchAction.ACTION_LDIF;
        }
        if (scriptRadio.isSelected()) {
            return BatchAction.ACTION_SCRIPT;
        }
        if (ldifExportRadio.isSelected()) {
            return BatchAction.ACTION_LDIF_EXPORT;
        }
        if (ldifImportRadio.isSelected()) {
            return BatchAction.ACTION_LDIF_IMPORT;
        }
        if (xdsExportRadio.isSelected()) {
            return BatchAction.ACTION_XDS_EXPORT;
        }
        if (csvRadio.isSelected()) {
            return BatchAction.ACTION_CSV_EXPORT;
        }
        return null;
    }

    /**
     * The cast holds because the box uses an EnumComboBoxModel of LdifChangeType.
     */
    final LdifChangeType getChangeType() {
        return (LdifChangeType) changeTypeBox.getSelectedItem();
    }

    /**
     * Null when the box has no selection; text typed into the editable box counts as the
     * selection.
     */
    private String getFilterText() {
        if (filterBox.getSelectedItem() != null) {
            return filterBox.getSelectedItem().toString();
        }
        return null;
    }

    /**
     * Parses the entered filter; in password check mode it is restricted to
     * entries associated with the selected driver.
     */
    private void buildFilter() {
        // Cleared first, so any early return or failure leaves null, which callers read as "no
        // valid filter".
        ldapFilter = null;
        if (getSelectedAction().equals(BatchAction.ACTION_LDIF_IMPORT)) {
            return;
        }
        try {
            // The unboundid parser checks the syntax; an invalid filter is caught by the
            // LDAPException handler below.
            ldapFilter = Filter.create(getFilterText());
            if (getSelectedAction() == BatchAction.ACTION_CHECK_PASSWORDS) {
                if (driverList.getSelectedIndex() == -1) {
                    ldapFilter = null;
                    JOptionPane.showMessageDialog(null, "Select a driver first!");
                    return;
                }
                // Limits matches to entries whose DirXML-Associations value starts with the driver
                // DN followed by "#1#". Example: the driver cn=AD,cn=Set,o=system and the filter
                // (objectClass=inetOrgPerson) give
                // (&(objectClass=inetOrgPerson)(DirXML-Associations=cn=AD,cn=Set,o=system#1#*)).
                Filter associationFilter = Filter.createSubstringFilter("DirXML-Associations",
                        driverList.getSelectedValue().toString() + "#1#", null, null);
                ldapFilter = Filter.createANDFilter(ldapFilter, associationFilter);
            }
            if (ldapFilter != null) {
                LOGGER.debug("unboundFilter is: {}.", ldapFilter.toString());
            }
        } catch (LDAPException e) {
            LOGGER.error("Exception occured:", e);
            // The error is also shown with the status area, and ldapFilter is set to null.
            Dialogs.showErrorWithArea("Error creating filter: " + e.getExceptionMessage(), statusArea);
            ldapFilter = null;
        }
    }

    /**
     * Starts the launcher on the Swing event thread.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new BatchOperationsLauncher());
    }

    /**
     * The rate is count divided by millis, scaled by 3,600,000 ms per hour. Example: 5000 objects
     * in 20000 ms give 0.25 per ms and 900000 per hour, shown as 900 000. When millis is 0 the
     * double division gives Infinity, or NaN when count is also 0.
     */
    final void showSummary(long millis, String elapsed, int count) {
        LOGGER.info("Counter: " + count);
        LOGGER.info("Total time: " + elapsed);
        LOGGER.info("Time in milliseconds: " + millis);
        long millisPerHour = 3600000L;
        double perMillisecond = (double) count / millis;
        double perHour = perMillisecond * millisPerHour;
        LOGGER.info("Objects per millisecond: " + perMillisecond);
        LOGGER.info("Objects per hour: " + (int) perHour);
        // The separator is changed only once and then reused by later summaries.
        if (!symbolsApplied) {
            formatSymbols.setGroupingSeparator(" ".charAt(0));
            countFormat.setDecimalFormatSymbols(formatSymbols);
            symbolsApplied = true;
        }
        JOptionPane.showMessageDialog(null,
                "Done!\nElapsed time: " + elapsed + " (hours:minutes:seconds:milliseconds)\nProcessed " + count
                + " objects.\nApprox.: " + countFormat.format(perHour) + " objects per hour.");
        statusArea.append("\nElapsed time: " + elapsed + " (hours:minutes:seconds:milliseconds)\nProcessed " + count
                + " objects.\nApprox.: " + countFormat.format(perHour) + " objects per hour.\n");
    }

    /**
     * Puts the caret on the last character so the view follows new text. The text must not be
     * empty, since length - 1 would then be -1; sleepIfNeeded appends text before calling this.
     */
    final void scrollStatusToEnd() {
        statusArea.setCaretPosition(statusArea.getText().length() - 1);
    }

    /**
     * Lists every DirXML-Driver below the root with a subtree search that returns only DNs,
     * because "1.1" requests no attributes.
     */
    private void loadDrivers() {
        try {
            driverListModel.removeAllElements();
            String driverFilter = "(&(objectClass=DirXML-Driver))";
            String[] attributes = new String[1];
            attributes[0] = "1.1";
            LDAPSearchResults results = connection.getConnection().search("", LDAPConnection.SCOPE_SUB, driverFilter, attributes, false);
            // The TreeSet sorts the DNs and drops duplicates before any of them reach the list
            // model.
            Set<String> drivers = new TreeSet<>();
            while (results.hasMore()) {
                drivers.add(results.next().getDN());
            }
            for (String driver : drivers) {
                LOGGER.debug("Drivers found: {}.", driver);
                driverListModel.addElement(driver);
            }
        } catch (com.novell.ldap.LDAPException e) {
            statusArea.setText("Error performing LDAP Search: " + e.toString() + "\n" + e.getLDAPErrorMessage() + "\n"
                    + e.getMessage() + "\n" + e.resultCodeToString());
            LOGGER.error("Exception occured:", e);
        }
    }

    /**
     * Package-level bridges: the separate listener classes receive this instance, and they reach
     * the private handlers only through these static methods.
     */
    static void onWindowClosing(BatchOperations operations, WindowEvent evt) {
        operations.formWindowClosing(evt);
    }

    static void onRunAction(BatchOperations operations, ActionEvent evt) {
        operations.runButtonActionPerformed(evt);
    }

    static void onDriverListMouse(BatchOperations operations, MouseEvent evt) {
        operations.driverListMouseEvent(evt);
    }

    static void onDriverSelection(BatchOperations operations, ListSelectionEvent evt) {
        operations.driverListValueChanged(evt);
    }

    static void onSearchBaseAction(BatchOperations operations, ActionEvent evt) {
        operations.searchBaseButtonActionPerformed(evt);
    }

    static void onAttributesItem(BatchOperations operations, ItemEvent evt) {
        operations.attributesBoxItemStateChanged(evt);
    }

    /**
     * Throttling hook; sleepIfNeeded uses the count passed in to decide whether to pause.
     */
    static void onEntryProcessed(BatchOperations operations, int processed) {
        operations.sleepIfNeeded(processed);
    }

    /**
     * Lets code outside this class lock or unlock the mode radios and preview buttons.
     */
    static void onControlsEnabled(BatchOperations operations, boolean enabled) {
        operations.setControlsEnabled(enabled);
    }
}
