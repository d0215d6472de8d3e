package ldap.tools;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSearchResults;
import com.novell.nds.dirxml.ldap.GetVersionResponse;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;

import gui.AutoWidthComboBox;
import gui.ComboPopupResizer;
import gui.EditDialog;
import gui.EntryPopupMenu;
import gui.ErrorDialog;

import java.awt.event.ActionEvent;
import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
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
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.xml.stream.XMLStreamException;

import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;

import org.apache.commons.lang3.ArrayUtils;
import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xml.AutoCompleteXml;

public class ResyncWindow extends JFrame {

   /**
    * Association attribute names requested in searches. The Lite form is used by drivers flagged
    * with DirXML-UseNoRefAssoc.
    */
   private static final String[] associationAttributes = { "DirXML-Associations", "DirXML-AssociationsLite" };
   private static final String[] structuralClassAttribute = { "structuralObjectClass" };

   String directoryTreeName = "";

   /**
    * List of IDM versions that are known to have a broken <sync/> engine.
    */
   private static final String[] brokenVersions = { "4.5.2", "4.5.3" };
   private boolean brokenIdmVersion = false;

   /**
    * Connection to LDAP directory.
    */
   final Connection connector;
   final LDAPConnection ldapConnection;

   /**
    * Remembers the last used search settings.
    */
   private SearchRequest searchSettings;

   static final Logger log = LoggerFactory.getLogger("main.resync");

   JFileChooser fileChooser = new JFileChooser();

   ResyncTask syncTask;
   ImportTask importTask;

   private gui.FilterBuilder filterBuilder = null;

   /**
    * Queue shared with the background workers.
    */
   BlockingQueue taskQueue = new ArrayBlockingQueue<>(1000);

   /**
    * Queue shared with the background workers.
    */
   BlockingQueue resultQueue = new ArrayBlockingQueue<>(1000);

   /**
    * Null after any failed build. Callers must check it before use.
    */
   Filter ldapFilter; // Can be null if invalid filter is used.
   String searchBase; // Can be empty string.
   int searchScope;

   DefaultListModel<DriverDn> driverListModel = new DefaultListModel<>();

   /**
    * Listens to progress events published by the backend workers.
    */
   private ResyncProgressListener progressListener;

   /**
    * Number formatter including thousands separator.
    */
   private DecimalFormat countFormat = new DecimalFormat("###,###,###");
   /**
    * Symbols of {@link #countFormat}, used to change the grouping separator.
    */
   private DecimalFormatSymbols formatSymbols = countFormat.getDecimalFormatSymbols();
   /**
    * True once the grouping separator has been changed.
    */
   private boolean separatorSet = false;

   /**
    * Volatile because the values are written on the UI thread and read by background workers in
    * sleepIfNeeded.
    */
   private volatile int sleepSeconds = 0;
   private volatile int sleepEntries = 0;

   /**
    * Currently selected driver.
    */
   DriverDn selectedDriver = null;

   /**
    * Regular expression pattern to find the state inside the association value.
    */
   private static final Pattern associationStatePattern = Pattern.compile("#\\d{1}#");

   /**
    * Regular expression pattern for finding the state (association is last part of DN) inside the association value.
    */
   private static final Pattern associationEndPattern = Pattern.compile("#\\d{1}$");

   private JButton editBaseDnButton;
   private JButton editFilterButton;
   private JButton displayFilterButton;
   private JButton refreshButton;
   private JButton searchBaseButton;
   private JButton queryBuilderButton;
   private JButton testResultsButton;
   JButton triggerButton;
   private ButtonGroup modeGroup;
   JCheckBox dnRefResyncBox;
   JCheckBox blockingBox;
   private JCheckBox deleteAssociationBox;
   private JComboBox associatedFilterBox;
   private JComboBox associationStateCombo;
   JComboBox filterCombo;
   private JComboBox searchBaseCombo;
   JComboBox methodCombo;
   private JComboBox scopeCombo;
   private JLabel ldapFilterLabel;
   private JLabel secondsEveryLabel;
   private JLabel entriesLabel;
   private JLabel modeLabel;
   private JLabel stateLabel;
   private JLabel driversLabel;
   private JLabel statusLabel;
   private JLabel baseLabel;
   private JLabel scopeLabel;
   private JLabel associationQuestionLabel;
   private JLabel methodLabel;
   private JLabel pageSizeLabel;
   private JLabel sleepLabel;
   private JPanel modePanel;
   private JScrollPane driverScroll;
   private JScrollPane statusScroll;
   private JScrollPane descriptionScroll;
   public JList<DriverDn> driverList;
   private JProgressBar progressBar;
   private JRadioButton deleteRadio;
   private JRadioButton exportRadio;
   private JRadioButton importRadio;
   private JRadioButton migrateRadio;
   private JRadioButton removeAssociationRadio;
   private EntryPopupMenu driverPopup;
   JSpinner pageSizeSpinner;
   private JSpinner sleepEntriesSpinner;
   private JSpinner sleepSecondsSpinner;
   private JTextField dnRefAttributesField;
   private JTextArea modeDescriptionArea;
   JTextArea statusArea;
   SwingWorker worker;

   private final Main mainApp;
   @SuppressWarnings("unused")
   private CountDownLatch readyLatch = new CountDownLatch(1);

   /**
    * No-argument constructor is not supported.
    */
   ResyncWindow() {
      // Only the two-argument constructor is usable.
      throw new java.lang.AssertionError();
   }

   private void initComponents() {
      modeGroup = new ButtonGroup();
      driverPopup = new EntryPopupMenu(mainApp, this);
      ldapFilterLabel = new JLabel();
      triggerButton = new JButton();
      driverScroll = new JScrollPane();
      driverList = new JList<>();
      driversLabel = new JLabel();
      statusScroll = new JScrollPane();
      statusArea = new JTextArea();
      statusLabel = new JLabel();
      progressBar = new JProgressBar();
      progressListener = new ResyncProgressListener(this, progressBar);
      scopeCombo = new JComboBox<>();
      baseLabel = new JLabel();
      scopeLabel = new JLabel();
      associatedFilterBox = new JComboBox<>();
      associationQuestionLabel = new JLabel();
      deleteAssociationBox = new JCheckBox();
      methodLabel = new JLabel();
      methodCombo = new JComboBox<>();
      pageSizeLabel = new JLabel();
      pageSizeSpinner = new JSpinner();
      blockingBox = new JCheckBox();
      sleepLabel = new JLabel();
      sleepSecondsSpinner = new JSpinner();
      secondsEveryLabel = new JLabel();
      sleepEntriesSpinner = new JSpinner();
      entriesLabel = new JLabel();
      final DefaultComboBoxModel<AssociationState> model = new DefaultComboBoxModel<>(AssociationState.values());
      associationStateCombo = new JComboBox<>();
      stateLabel = new JLabel();
      modePanel = new JPanel();
      modeLabel = new JLabel();
      migrateRadio = new JRadioButton();
      deleteRadio = new JRadioButton();
      exportRadio = new JRadioButton();
      importRadio = new JRadioButton();
      removeAssociationRadio = new JRadioButton();
      descriptionScroll = new JScrollPane();
      modeDescriptionArea = new JTextArea();
      searchBaseButton = new JButton();
      displayFilterButton = new JButton();
      testResultsButton = new JButton();
      queryBuilderButton = new JButton();
      refreshButton = new JButton();
      filterCombo = new AutoWidthComboBox();
      searchBaseCombo = new JComboBox<>();
      editFilterButton = new JButton();
      editBaseDnButton = new JButton();
      dnRefAttributesField = new JTextField();
      dnRefResyncBox = new JCheckBox();

      setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      setTitle("Migrate from Identity Vault");
      setIconImages(IconCache.redoImages());
      setMinimumSize(new java.awt.Dimension(800, 550));

      ldapFilterLabel.setText("LDAP Filter:");

      triggerButton.setIcon(IconLoader.getIcon("/fenvivel/images/redo.png"));
      triggerButton.setText("Trigger Migrate");
      triggerButton.setToolTipText("After selecting a driver click this button to start the sync operation.");
      triggerButton.setEnabled(false);
      triggerButton.addActionListener(new ResyncWindowStartListener(this));

      driverList.setFont(new java.awt.Font("Verdana", 0, 10)); // NOI18N
      driverList.setModel(driverListModel);
      driverList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      driverList.setToolTipText("A list that should display all IDM drivers in the tree.");
      driverList.setComponentPopupMenu(driverPopup);
      driverList.setNextFocusableComponent(associatedFilterBox);
      driverList.addMouseListener(new ResyncMouseReleaseAdapter(this));
      driverList.addListSelectionListener(new ResyncSelectionListener(this));
      driverScroll.setViewportView(driverList);

      driversLabel.setText("IDM Drivers:");

      statusArea.setColumns(20);
      statusArea.setFont(new java.awt.Font("Verdana", 0, 10)); // NOI18N
      statusArea.setRows(5);
      statusArea.setToolTipText("Statusarea.");
      statusArea.setWrapStyleWord(true);
      statusArea.setComponentPopupMenu(driverPopup);
      statusScroll.setViewportView(statusArea);

      statusLabel.setText("Status:");

      progressBar.setToolTipText("Progress bar");
      progressBar.setStringPainted(true);

      scopeCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SCOPE_BASE", "SCOPE_ONE", "SCOPE_SUB" }));
      scopeCombo.setSelectedIndex(2);
      scopeCombo.setToolTipText("Optional scope of the search.");

      baseLabel.setText("Base:");

      scopeLabel.setText("Scope:");

      associatedFilterBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Both associated and unassociated", "Only associated (xxx#1#*)", "Only unassociated" }));
      associatedFilterBox.setToolTipText("Select if you want to re-sync only associated objects, only unassociated or both. Both is standard.");
      associatedFilterBox.setEnabled(false);
      associatedFilterBox.addActionListener(new AssociatedFilterActionListener(this));

      associationQuestionLabel.setText("Do you want to resync all objects or only those that are associated?");

      deleteAssociationBox.setText("Delete association value before sync");
      deleteAssociationBox.setToolTipText("Will delete the association value before starting re-sync.\nIf the assocation is cn=DriverDN#1#{12345} then {12345} will be deleted.");

      methodLabel.setText("Method:");

      methodCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Simple Paged Results", "Asynchronous", "Synchronous", "Direct-Queue", "Direct-Inject" }));
      methodCombo.setToolTipText("Asynchronous = faster start, works with older eDir versions, no progress bar");
      methodCombo.addActionListener(new MethodActionListener(this));

      pageSizeLabel.setText("Pagesize:");

      pageSizeSpinner.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(300), Integer.valueOf(100), null, Integer.valueOf(100)));

      blockingBox.setSelected(true);
      blockingBox.setText("Blocking?");
      blockingBox.setEnabled(false);
      blockingBox.addActionListener(new BlockingActionListener(this));

      sleepLabel.setText("Sleep for ");

      sleepSecondsSpinner.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(0), Integer.valueOf(0), null, Integer.valueOf(1)));
      sleepSecondsSpinner.addChangeListener(new SleepChangeListener(this));

      secondsEveryLabel.setText("seconds every ");

      sleepEntriesSpinner.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(0), Integer.valueOf(0), null, Integer.valueOf(1)));
      sleepEntriesSpinner.addChangeListener(new PageSizeChangeListener(this));

      entriesLabel.setText("entries.");

      associationStateCombo.setFont(new java.awt.Font("Verdana", 0, 10)); // NOI18N
      associationStateCombo.setModel(model);
      associationStateCombo.setEnabled(false);

      stateLabel.setText("Association state:");

      modePanel.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

      modeLabel.setText("Mode:");

      modeGroup.add(migrateRadio);
      migrateRadio.setSelected(true);
      migrateRadio.setText("Migrate");
      migrateRadio.setToolTipText("Send <sync> events to a driver");
      migrateRadio.setEnabled(false);
      migrateRadio.addActionListener(new MigrateSelectedActionListener(this));

      modeGroup.add(deleteRadio);
      deleteRadio.setText("Delete");
      deleteRadio.setToolTipText("Delete matching associations in eDirectory for a driver");
      deleteRadio.setEnabled(false);
      deleteRadio.addActionListener(new ResyncWindowStopListener(this));

      modeGroup.add(exportRadio);
      exportRadio.setText("Export");
      exportRadio.setToolTipText("Export associations to a text file");
      exportRadio.setEnabled(false);
      exportRadio.addActionListener(new ResyncWindowBrowseListener(this));

      modeGroup.add(importRadio);
      importRadio.setText("Import");
      importRadio.setToolTipText("Import associations from a text file");
      importRadio.setEnabled(false);
      importRadio.addActionListener(new ResyncWindowSaveListener(this));

      modeGroup.add(removeAssociationRadio);
      removeAssociationRadio.setText("Send remove-association");
      removeAssociationRadio.setToolTipText("Doesn't delete associations in eDirectory, sends only <remove-association> events to the driver shim");
      removeAssociationRadio.setEnabled(false);
      removeAssociationRadio.addActionListener(new ResyncWindowLoadListener(this));

      final GroupLayout modeLayout = new GroupLayout(modePanel);
      modePanel.setLayout(modeLayout);
      modeLayout.setHorizontalGroup(
            modeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(modeLayout.createSequentialGroup()
               .addContainerGap()
               .addComponent(modeLabel)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(migrateRadio)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(deleteRadio)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(exportRadio)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(importRadio)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(removeAssociationRadio)
               .addContainerGap(25, Short.MAX_VALUE))
            );
      modeLayout.setVerticalGroup(
            modeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(modeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(modeLabel)
               .addComponent(migrateRadio)
               .addComponent(deleteRadio)
               .addComponent(exportRadio)
               .addComponent(importRadio)
               .addComponent(removeAssociationRadio))
            );

      modeDescriptionArea.setEditable(false);
      modeDescriptionArea.setColumns(20);
      modeDescriptionArea.setFont(new java.awt.Font("Verdana", 0, 10)); // NOI18N
      modeDescriptionArea.setRows(5);
      modeDescriptionArea.setComponentPopupMenu(driverPopup);
      descriptionScroll.setViewportView(modeDescriptionArea);

      searchBaseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
      searchBaseButton.setToolTipText("Search for base DN");
      searchBaseButton.addActionListener(new ResyncWindowClearListener(this));

      displayFilterButton.setText("Display LDAP filter");
      displayFilterButton.setToolTipText("Display the LDAP filter that is generated");
      displayFilterButton.setEnabled(false);
      displayFilterButton.addActionListener(new DisplayFilterActionListener(this));

      testResultsButton.setText("Test results");
      testResultsButton.setToolTipText("Preview");
      testResultsButton.setEnabled(false);
      testResultsButton.addActionListener(new TestResultsActionListener(this));

      queryBuilderButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
      queryBuilderButton.setToolTipText("Generate LDAP filter using Query Builder");
      queryBuilderButton.addActionListener(new FilterHistoryActionListener(this));

      refreshButton.setIcon(IconLoader.getIcon("/fenvivel/images/reload.png"));
      refreshButton.setToolTipText("Refresh driver list");
      refreshButton.addActionListener(new RefreshActionListener(this));

      filterCombo.setEditable(true);
      filterCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "(objectClass=inetOrgPerson)" }));
      filterCombo.setToolTipText("Enter a valid LDAP filter");
      filterCombo.setAutoscrolls(true);
      filterCombo.setComponentPopupMenu(driverPopup);
      filterCombo.setMaximumSize(new java.awt.Dimension(800, 22));
      filterCombo.setName("ResyncWindow_cmbLdapFilter"); // NOI18N

      searchBaseCombo.setEditable(true);
      searchBaseCombo.setToolTipText("DN of the container where you want the search to begin. Optional.");
      searchBaseCombo.setComponentPopupMenu(driverPopup);
      searchBaseCombo.setName("ResyncWindow_cmbSearchBase"); // NOI18N

      // Add history to combo box model
      final List<String> searchBaseList = AutoCompleteXml.getValues(searchBaseCombo.getName());
      final ListComboBoxModel<String> searchBaseModel = new ListComboBoxModel<>(searchBaseList);
      searchBaseCombo.setModel(searchBaseModel);
      // -1 leaves the editable field empty even when history exists.
      if (searchBaseModel.getSize() > 0) {
         searchBaseCombo.setSelectedIndex(-1);
      }

      editFilterButton.setIcon(IconLoader.getIcon("/gui/icons/edit.png"));
      editFilterButton.setToolTipText("Edit LDAP filter");
      editFilterButton.addActionListener(new EditFilterActionListener(this));

      editBaseDnButton.setIcon(IconLoader.getIcon("/gui/icons/edit.png"));
      editBaseDnButton.setToolTipText("Edit Base DN");
      editBaseDnButton.addActionListener(new EditBaseDnActionListener(this));

      dnRefAttributesField.setText("Resync DN referenced objects, seperate attribute names with ,");
      dnRefAttributesField.setComponentPopupMenu(driverPopup);
      dnRefAttributesField.setEnabled(false);

      dnRefResyncBox.setText("Enable DN ref resync");
      dnRefResyncBox.addActionListener(new DnRefActionListener(this));

      // Add history to combo box model
      final List<String> filterList = AutoCompleteXml.getValues(filterCombo.getName());
      final ListComboBoxModel<String> filterModel = new ListComboBoxModel<>(filterList);
      filterCombo.setModel(filterModel);

      // Adjust the popup of the filter combo box
      final ComboPopupResizer popupResizer = new ComboPopupResizer(true, false);
      filterCombo.addPopupMenuListener(popupResizer);
      // set prototype for width calculation
      filterCombo.setPrototypeDisplayValue("(objectClass=inetOrgPerson)");

      final GroupLayout layout = new GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout.createSequentialGroup()
                     .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(ldapFilterLabel)
                        .addComponent(baseLabel)
                        .addComponent(scopeLabel))
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(layout.createSequentialGroup()
                           .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                              .addComponent(filterCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                              .addComponent(searchBaseCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                           .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                              .addComponent(editBaseDnButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                              .addComponent(editFilterButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                           .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                              .addComponent(searchBaseButton)
                              .addComponent(queryBuilderButton, GroupLayout.Alignment.TRAILING)))
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                           .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                              .addComponent(triggerButton)
                              .addComponent(scopeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                           .addGap(48, 48, 48)
                           .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                              .addGroup(layout.createSequentialGroup()
                                 .addComponent(methodLabel)
                                 .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                 .addComponent(methodCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                 .addGap(90, 90, 90)
                                 .addComponent(pageSizeLabel)
                                 .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                 .addComponent(pageSizeSpinner, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                 .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                 .addComponent(blockingBox)
                                 .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                 .addComponent(displayFilterButton)
                                 .addGap(21, 21, 21)
                                 .addComponent(testResultsButton)
                                 .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                 .addComponent(refreshButton))
                              .addGroup(layout.createSequentialGroup()
                                 .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(dnRefAttributesField, GroupLayout.Alignment.LEADING)
                                    .addGroup(layout.createSequentialGroup()
                                       .addComponent(modePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                       .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                       .addComponent(stateLabel)))
                                 .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                 .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(associationStateCombo, GroupLayout.PREFERRED_SIZE, 197, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(dnRefResyncBox))))
                           .addGap(0, 0, Short.MAX_VALUE))))
                  .addComponent(progressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .addComponent(descriptionScroll, GroupLayout.Alignment.TRAILING)
                  .addGroup(layout.createSequentialGroup()
                     .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                           .addComponent(associationQuestionLabel)
                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                           .addComponent(associatedFilterBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                           .addComponent(deleteAssociationBox))
                        .addGroup(layout.createSequentialGroup()
                           .addComponent(sleepLabel)
                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                           .addComponent(sleepSecondsSpinner, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                           .addComponent(secondsEveryLabel)
                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                           .addComponent(sleepEntriesSpinner, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                           .addComponent(entriesLabel)))
                     .addGap(0, 0, Short.MAX_VALUE))
                  .addGroup(layout.createSequentialGroup()
                     .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(statusLabel)
                        .addComponent(driversLabel))
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(driverScroll)
                        .addComponent(statusScroll))))
               .addContainerGap())
            );
      layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                     .addComponent(ldapFilterLabel)
                     .addComponent(filterCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                     .addComponent(editFilterButton))
                  .addComponent(queryBuilderButton))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                     .addComponent(baseLabel)
                     .addComponent(searchBaseCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                     .addComponent(editBaseDnButton))
                  .addComponent(searchBaseButton))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                     .addComponent(scopeLabel)
                     .addComponent(scopeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                  .addComponent(refreshButton)
                  .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                     .addComponent(pageSizeLabel)
                     .addComponent(pageSizeSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                     .addComponent(blockingBox)
                     .addComponent(displayFilterButton)
                     .addComponent(testResultsButton))
                  .addGroup(GroupLayout.Alignment.TRAILING, layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                     .addComponent(methodCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                     .addComponent(methodLabel)))
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout.createSequentialGroup()
                     .addGap(6, 6, 6)
                     .addComponent(triggerButton))
                  .addGroup(layout.createSequentialGroup()
                     .addGap(6, 6, 6)
                     .addComponent(modePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                  .addGroup(layout.createSequentialGroup()
                     .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                     .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(stateLabel)
                        .addComponent(associationStateCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(dnRefAttributesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(dnRefResyncBox))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout.createSequentialGroup()
                     .addComponent(driversLabel)
                     .addGap(145, 145, 145))
                  .addGroup(layout.createSequentialGroup()
                     .addComponent(driverScroll, GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE)
                     .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)))
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(layout.createSequentialGroup()
                     .addComponent(statusLabel)
                     .addGap(0, 130, Short.MAX_VALUE))
                  .addComponent(statusScroll, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE))
               .addGap(3, 3, 3)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(associatedFilterBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(deleteAssociationBox)
                  .addComponent(associationQuestionLabel))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(sleepLabel)
                  .addComponent(sleepSecondsSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(secondsEveryLabel)
                  .addComponent(sleepEntriesSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(entriesLabel))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
               .addComponent(descriptionScroll, GroupLayout.DEFAULT_SIZE, 46, Short.MAX_VALUE)));

      // Set after the listeners are attached, so onMethodChanged runs and sets up the spinner and
      // blocking box for the synchronous method.
      methodCombo.setSelectedIndex(2);

      // Set selected item explicitly.
      if (filterList.size() > 0) {
         filterCombo.setSelectedIndex(0);
      } else {
         filterCombo.setSelectedItem("(objectClass=inetOrgPerson)");
      }

      pack();
   }

   /**
    * Builds the attribute list used for a {@link SearchRequest} depending on the currently set parameters.
    *
    * @param includeStructural Set it to true to also request the structural object class.
    * @return The desired attribute list as String array.
    */
   String[] buildAttributeList(final boolean includeStructural) {
      // The dnRef attribute names are split on ',' without trimming each name. For example, "a, b"
      // gives "a" and " b".
      if(dnRefAttributesField.isEnabled()) {
         final String[] extra = dnRefAttributesField.getText().trim().split(",");;
         String[] attributes = ArrayUtils.addAll(associationAttributes, extra);
         // Only add structuralObjectClass if requested
         if(includeStructural) {
            return ArrayUtils.addAll(attributes, structuralClassAttribute);
         } else {
            return attributes;
         }
      } else {
         // Only add structuralObjectClass if requested
         if(includeStructural) {
            return ArrayUtils.addAll(associationAttributes, structuralClassAttribute);
         } else {
            return associationAttributes;
         }
      }
   }

   /**
    * Sets search base and scope. Resets progress bar.
    */
   private void setSearchBaseAndScope() {
      // A null selection means an empty base, which searches from the root.
      if (searchBaseCombo.getSelectedItem() == null) {
         searchBase = "";
      } else {
         searchBase = searchBaseCombo.getSelectedItem().toString();
      }

      // The combo index doubles as the LDAP scope: 0 base, 1 one level, 2 subtree.
      searchScope = scopeCombo.getSelectedIndex();

      // Reset progress bar
      progressBar.setValue(0);
   }

   /**
    * Called when start button is clicked.
    *
    * @param event ActionEvent is not used for real.
    */
   void runSelectedAction(ActionEvent event) {
      // ldapFilter is rebuilt on every click, including clicks on Cancel. An invalid filter
      // therefore blocks cancelling as well.
      log.debug("Calling ldapFilterGenerator");
      buildLdapFilter();
      if (ldapFilter == null) {
         JOptionPane.showMessageDialog(null, "Invalid LDAP filter");
         return;
      }

      // Don't allow changing anything while running.
      deleteRadio.setEnabled(false);
      migrateRadio.setEnabled(false);
      exportRadio.setEnabled(false);
      importRadio.setEnabled(false);
      removeAssociationRadio.setEnabled(false);

      log.debug("Calling setSearchBaseAndScope");
      setSearchBaseAndScope();

      log.debug("Creating new LDAPSearchSetting object");
      // LdapUtil.defaultAttributes is used here, not buildAttributeList.
      searchSettings = new SearchRequest(ldapFilter.toString(), searchBase, searchScope, LdapUtil.defaultAttributes);

      // Read before the mode branches. This throws if the state combo has no selection.
      final String selectedState = String.valueOf(((AssociationState) associationStateCombo.getSelectedItem()).getNumericValue());

      // Check the title of button to decide what to do when clicked.
      final String triggerText = triggerButton.getText();
      final String buttonCancel = "Cancel";

      // Action depends on selected radio button.
      if (migrateRadio.isSelected()) {
         // Migrate mode overwrites the filter from buildLdapFilter with the unbound filter
         // (entered filter plus the associated/unassociated choice).
         buildUnboundFilter();

         // Update sleep settings.
         updateSleepSettings();
         log.info("Seconds to sleep: " + sleepSeconds);
         log.info("Sleep after this many entries: " + sleepEntries);

         // Start or stop action based on the button text.
         if (triggerText.equals(buttonCancel)) {
            worker.removePropertyChangeListener(progressListener);
            worker.cancel(false);
            triggerButton.setText("Trigger Migrate");
         } else {
            statusArea.setText("");
            triggerButton.setText(buttonCancel);
            // Method combo indices: 0 paged, 1 async, 2 synchronous, 3 direct-queue, 4
            // direct-inject. These must stay in step with the model in initComponents.
            if (methodCombo.getSelectedIndex() == 0) {
               triggerSimplePagedSync();
            } else if (methodCombo.getSelectedIndex() == 1) {
               startAsyncSync(false);
            } else if ((methodCombo.getSelectedIndex() == 3) || (methodCombo.getSelectedIndex() == 4)) {
               startAsyncSync(true);
            } else {
               triggerSynchronousSync();
            }

            // The listener is attached before execute, so no early progress events are lost.
            worker.addPropertyChangeListener(progressListener);
            // Start sync in background.
            worker.execute();
         }
      } else if (deleteRadio.isSelected()) {
         if (triggerText.equals(buttonCancel)) {
            triggerButton.setText(AssociationAction.ACTION_DELETE_ASSOCIATION.getDescription());
            syncTask.removePropertyChangeListener(progressListener);
            syncTask.cancel(false);
         } else {
            statusArea.setText("");
            triggerButton.setText(buttonCancel);
            log.debug("Selected state is: {}.", selectedState);
            startAssociationTask(selectedState, AssociationAction.ACTION_DELETE_ASSOCIATION, null);
         }
      } else if (exportRadio.isSelected()) {
         if (triggerText.equals(buttonCancel)) {
            triggerButton.setText(AssociationAction.ACTION_EXPORT_ASSOCIATION.getDescription());
            syncTask.removePropertyChangeListener(progressListener);
            syncTask.cancel(false);
         } else {
            log.debug("Selected state is: {}.", selectedState);
            startExport(selectedState, buttonCancel);
         }
      } else if (importRadio.isSelected()) {
         if (triggerText.equals(buttonCancel)) {
            triggerButton.setText(AssociationAction.ACTION_IMPORT_ASSOCIATIONS.getDescription());
            importTask.cancel(false);
         } else {
            startImport(buttonCancel);
         }
      } else if (removeAssociationRadio.isSelected()) {
         if (triggerText.equals(buttonCancel)) {
            triggerButton.setText(AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION.getDescription());
            syncTask.removePropertyChangeListener(progressListener);
            syncTask.cancel(false);
         } else {
            startRemoveAssociation(selectedState, buttonCancel);
         }
      }
      // Allow user to change things again.
      deleteRadio.setEnabled(true);
      migrateRadio.setEnabled(true);
      exportRadio.setEnabled(true);
      importRadio.setEnabled(true);
      removeAssociationRadio.setEnabled(true);
   }

   /**
    * Adds non-empty values to the auto-complete history of the given component.
    *
    * @param value Value to add to the history (no-op if null or empty).
    * @param component Component whose history receives the value.
    */
   private void addToHistory(final String value, final JComponent component) {
      if ((value == null) || (value.isEmpty())) {
         return;
      }

      final List<String> historyList = AutoCompleteXml.getValues(component.getName());
      historyList.add(value);
   }

   /**
    * Use external filter. The filter is added to filter history and selected.
    *
    * @param filter A valid LDAP filter (e.g. (objectClass=inetOrgPerson)), must not be null or empty.
    * @throws IllegalArgumentException Thrown if the given filter is null or empty.
    */
   public void addFilter(final String filter) {
      if ((filter == null) || (filter.isEmpty())) {
         throw new IllegalArgumentException("filter must not be null/empty");
      }

      addToHistory(filter, filterCombo);

      // Select the added filter
      filterCombo.setSelectedIndex(0);
   }

   /**
    * Use external scope.
    *
    * @param scope A valid scope; must be 0 (base), 1 (one level) or 2 (subtree).
    * @throws IllegalArgumentException Thrown if the given scope is not 0, 1 or 2.
    */
   public void setScope(final int scope) {
      if ((scope != 0) && (scope != 1) && (scope != 2)) {
         throw new IllegalArgumentException("scope must be 0, 1 or 2");
      }

      scopeCombo.setSelectedIndex(scope);
   }

   /**
    * Checks if a driver is selected and displays a warning popup to the user if no driver is.
    * @return true if a driver is selected, false if no driver is selected.
    */
   private boolean checkDriverSelected() {
      if (driverList.getSelectedIndex() == -1) {
         // No driver selected
         final String msg = "Select a driver first!";
         JOptionPane.showMessageDialog(this, msg, "Select a driver", JOptionPane.WARNING_MESSAGE);
         return false;
      }
      return true;
   }

   /**
    * Asks for a file and starts importing associations from it. This should only be executed when the import mode is selected.
    * @param buttonCancel The button text that indicates the association action can be cancelled.
    */
   private void startImport(final String buttonCancel) {
      if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
         final File file = fileChooser.getSelectedFile();
         statusArea.setText("");
         triggerButton.setText(buttonCancel);
         importTask = new ImportTask(this, connector.getPermissiveConnection(), file);
         importTask.execute();
      }
   }

   /**
    * Starts sending remove-association events. This should only be executed when the "Remove association" mode is selected.
    * @param selectedState The association state that should be used for filtering objects.
    * @param buttonCancel The button text that indicates the association action can be cancelled.
    */
   private void startRemoveAssociation(final String selectedState, final String buttonCancel) {
      statusArea.setText("");
      triggerButton.setText(buttonCancel);
      startAssociationTask(selectedState, AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION, null);
   }

   /**
    * Starts the export of associations to a file. This should only be executed when the export mode is selected.
    * @param selectedState The association state that should be used for filtering objects.
    * @param buttonCancel The button text that indicates the association action can be cancelled.
    */
   private void startExport(final String selectedState, final String buttonCancel) {
      if (fileChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
         final File file = fileChooser.getSelectedFile();

         // Show file override dialog if selected file exists.
         boolean cont = true;
         if (file.exists()) {
            final int response = JOptionPane.showConfirmDialog(null, "The file " + file + " exists already, overwrite it?");
            if (response != JOptionPane.YES_OPTION) {
               cont = false;
            }
         }

         if (cont) {
            statusArea.setText("");
            triggerButton.setText(buttonCancel);
            startAssociationTask(selectedState, AssociationAction.ACTION_EXPORT_ASSOCIATION, file);
         }
      }
   }

   /**
    * Updates sleep times.
    */
   private void updateSleepSettings() {
      sleepSeconds = (Integer) sleepSecondsSpinner.getValue();
      sleepEntries = (Integer) sleepEntriesSpinner.getValue();
      log.info("Set sleep time to {}", sleepSeconds);
      log.info("Set sleep number of entries to {}", sleepEntries);
   }

   /**
    * Waits the given number of seconds if enough entries have been processed.
    *
    * @param counter Number of current entry being processed.
    */
   void sleepIfNeeded(final int counter) {
      // Sleep if numbers set are > 0
      if ((sleepSeconds > 0) && (sleepEntries > 0)) {
         // Sleep if some entries have been migrated already
         if ((counter % sleepEntries) == 0) {
            log.info("Sleeping for: " + sleepSeconds + " seconds.\n" + "Processed " + counter + " entries.");
            statusArea.append("\n" + "Sleeping for " + sleepSeconds + " seconds...\n" + "Processed " + counter + " entries.");

            scrollStatusToEnd();

            try {
               // An interrupt is logged and swallowed, and processing continues without the full
               // pause.
               Thread.sleep(sleepSeconds * 1000);
            } catch (InterruptedException ex) {
               log.error("Exception occured:", ex);
            }
         }
      }
   }

   /**
    * Updates all commands and buttons when a driver is selected.
    *
    * @param event ListSelectionEvent is not used for real
    */
   void onDriverSelected(ListSelectionEvent event) {
      if (driverList.getSelectedIndex() != -1) {
         selectedDriver = driverList.getSelectedValue();

         // Activate trigger button.
         triggerButton.setEnabled(true);

         // Activate additional controls only if migrate mode is selected.
         associatedFilterBox.setEnabled(migrateRadio.isSelected());

         // Enable radio buttons
         deleteRadio.setEnabled(true);
         migrateRadio.setEnabled(true);
         importRadio.setEnabled(true);
         exportRadio.setEnabled(true);
         removeAssociationRadio.setEnabled(true);

         // Enable buttons
         displayFilterButton.setEnabled(true);
         testResultsButton.setEnabled(true);

         buildUnboundFilter();
      } else {
         // No driver selected.
         selectedDriver = null;
      }
   }

   /**
    * Updates things when the associated filter is changed.
    *
    * @param event ActionEvent is not used for real.
    */
   void onAssociatedFilterChanged(ActionEvent event) {
      buildUnboundFilter();
   }

   /**
    * Resets the progress bar text and sets its indeterminate property depending on the selected method.
    *
    * @param box Method combo box; may be null.
    * @param indeterminate Use true if progress should be indeterminate, used if box is null.
    */
   void updateProgressBar(final JComboBox box, final boolean indeterminate) {
      // Reset text
      progressBar.setString(null);

      // Set indeterminate if no combo box given
      if (box == null) {
         progressBar.setIndeterminate(indeterminate);
      } else // On index 1, 3 or 4 or index 2 with blocking inactive
      if ((box.getSelectedIndex() == 1) || (box.getSelectedIndex() == 3)
            || (box.getSelectedIndex() == 4) || ((box.getSelectedIndex() == 2) && !blockingBox.isSelected())) {
         progressBar.setIndeterminate(true);
         // On index 0 or 2 with blocking active
      } else {
         progressBar.setIndeterminate(false);
      }
   }

   /**
    * Updates things when the method is changed.
    *
    * @param event ActionEvent is not used for real
    */
   void onMethodChanged(ActionEvent event) {
      // Pass in event source which is JComboBox, index values are taken from that.
      updateProgressBar((JComboBox) event.getSource(), false);

      // Enable or disable page size spinner.
      if (((JComboBox) event.getSource()).getSelectedIndex() == 0) {
         pageSizeSpinner.setEnabled(true);
      } else {
         pageSizeSpinner.setEnabled(false);
      }

      // Enable or disable blocking checkbox.
      if (((JComboBox) event.getSource()).getSelectedIndex() == 2) {
         blockingBox.setEnabled(true);
      } else {
         blockingBox.setEnabled(false);
      }
   }

   /**
    * Updates progress bar depending on the blocking setting of the combobox.
    *
    * @param event ActionEvent is not used for real
    */
   void onBlockingChanged(ActionEvent event) {
      if (blockingBox.isSelected()) {
         progressBar.setIndeterminate(false);
         progressBar.setString(null);
      } else {
         progressBar.setIndeterminate(true);
         progressBar.setString(null);
      }
   }

   // -------------------------------------------------------------------------

   //
   // EXPORT / REMOVE ASSOCIATIONS
   //

   /**
    * Creates a new task for the given association action and starts it.
    *
    * @param selectedState State of associations that will be processed. See {@link AssociationState#getNumericValue()}
    * @param action Action to be performed, see {@link AssociationAction}.
    * @param filename File name for export; pass null if not needed
    */
   private void startAssociationTask(final String selectedState, final AssociationAction action, File filename) {
      log.debug("Actions is: {}.", action);
      if (driverList.getSelectedIndex() != -1) {
         final String driverName = driverList.getSelectedValue().toString();
         // Verbose drivers are searched with their slash DN, others with their plain DN.
         final String driverDn = selectedDriver.verbose ? selectedDriver.slashDn : selectedDriver.dn;
         final String filterString = ldapFilter.toString();

         // Set search base and scope
         setSearchBaseAndScope();

         log.error("Filter is: " + filterString);

         log.info("Create new Task");

         // Every association action runs as an asynchronous search, whichever method is selected.
         syncTask = new ResyncTask(this, connector.getPermissiveConnection(), driverName, driverDn, filterString, action, filename, SearchMode.ASYNCHRONOUS);
         syncTask.addPropertyChangeListener(progressListener);
         syncTask.execute();
      } else {
         JOptionPane.showMessageDialog(null, "Select a driver first!");
      }
   }

   /**
    * Prepares UI to allow deleting of associations.
    *
    * @param e ActionEvent is not used for real.
    */
   final void onDeleteSelected(ActionEvent e) {
      if (deleteRadio.isSelected()) {
         // Show reminder to create backup.
         final String msg = "Make sure you have backup using the export function first before deleting.";
         JOptionPane.showMessageDialog(null, msg, "Backup reminder", JOptionPane.WARNING_MESSAGE);

         // Reset trigger button and related widgets
         triggerButton.setText("Delete associations");
         setModeControlsEnabled(false);
         setStateEnabled(true);

         // Reset status area
         statusArea.setText("LDAP method is always asynchronous\n" + "when deleting associations. Be patient. The search can take\n" + "a long time if many objects are affected.");

         modeDescriptionArea.setText("Delete matching associations in eDirectory for a driver");
      }
   }

   /**
    * Prepares UI to allow migrating of associations.
    *
    * @param e ActionEvent is not used for real.
    */
   final void onMigrateSelected(ActionEvent e) {
      if (migrateRadio.isSelected()) {
         // Reset trigger button and related widgets
         triggerButton.setText("Trigger Migrate");
         setModeControlsEnabled(true);
         setStateEnabled(false);

         // Reset status area
         statusArea.setText("");

         modeDescriptionArea.setText("Send <sync> events to a driver");
      }
   }

   /**
    * Prepares UI to allow exporting of associations.
    *
    * @param e ActionEvent is not used for real.
    */
   final void onExportSelected(ActionEvent e) {
      if (exportRadio.isSelected()) {
         // Reset trigger button and related widgets
         triggerButton.setText("Export associations");
         setModeControlsEnabled(false);
         setStateEnabled(true);

         // Reset status area
         statusArea.setText("LDAP method is always asynchronous\n" + "when exporting associations. Be patient. The search can take\n" + "a long time if many objects are affected.");

         modeDescriptionArea.setText("Export associations to a text file");
      }
   }

   /**
    * Prepares UI to allow importing of associations from file.
    *
    * @param e ActionEvent is not used for real.
    */
   final void onImportSelected(ActionEvent e) {
      if (importRadio.isSelected()) {
         // Reset trigger button and related widgets
         triggerButton.setText("Import associations");
         setModeControlsEnabled(false);
         setStateEnabled(false);

         modeDescriptionArea.setText("Format of the import file must be:\n" + "ObjectDN + TAB + DriverDNwithAssociation\n" + "Example:\n" + "cn=object,o=acme \t cn=driver,cn=driverset,o=acme#state#association");
      }
   }

   /**
    * Prepares UI to allow sending remove-associations.
    *
    * @param e ActionEvent is not used for real.
    */
   final void onRemoveSelected(ActionEvent e) {
      if (removeAssociationRadio.isSelected()) {
         // remove-association does not delete any association state in eDirectory,
         // it only sends a command to the driver.
         final String msg = "Sends remove-association commands to a driver.\n" + "Functionality for certain drivers that handle that command.\n" + "For deleting associations in eDirectory use 'Delete associations' instead.";
         JOptionPane.showMessageDialog(null, msg, "Information", JOptionPane.INFORMATION_MESSAGE);

         // Reset trigger button and related widgets
         triggerButton.setText(AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION.getDescription());
         setModeControlsEnabled(false);
         setStateEnabled(false);

         // Reset area
         associationStateCombo.setSelectedIndex(5);

         modeDescriptionArea.setText("Doesn't delete associations in eDirectory, sends only <remove-association> events to the driver shim");
      }
   }

   /**
    * Brings up a dialog that allows to search the DIT and select an organizational unit as search base.
    *
    * @param e ActionEvent is not used for real.
    */
   final void onSearchBaseDialog(ActionEvent e) {
      final SearchWindow search = new SearchWindow(ldapConnection, null, AutoCompleteXml.getValues(searchBaseCombo.getName()), searchBaseCombo, "organizationalUnit", "ou", null);
      search.setLocationRelativeTo(this);
      search.setVisible(true);
   }

   /**
    * Builds and displays an LDAP filter as String.
    *
    * @param e ActionEvent is not used for real
    */
   final void onDisplayFilter(ActionEvent e) {
      if (!checkDriverSelected()) {
         return;
      }
      buildLdapFilter();
      // If no driver is selected, buildLdapFilter has already shown a warning. A failed parse
      // leaves ldapFilter null, and nothing is displayed then.
      if (ldapFilter == null) {
         return;
      }
      new ErrorDialog("LDAP filter", ldapFilter.toString(), "Generated LDAP filter:", JOptionPane.INFORMATION_MESSAGE);
      statusArea.setText(ldapFilter.toString());
   }

   /**
    * Shows all results that are matching the LDAP filter.
    *
    * @param e ActionEvent is not used for real
    */
   final void onTestResults(ActionEvent e) {
      if (!checkDriverSelected()) {
         return;
      }

      buildLdapFilter();
      if (ldapFilter == null) {
         return;
      }
      setSearchBaseAndScope();
      this.searchSettings = new SearchRequest(ldapFilter.toString(), searchBase, searchScope, LdapUtil.defaultAttributes);

      final TestWindow tw = new TestWindow(ConnectionFactory.getConnectionFromLdap(ldapConnection).getNoLimitConnection(), searchSettings, mainApp);
      tw.setVisible(true);
   }

   void onDriverListMouse(java.awt.event.MouseEvent evt) {
      // Check if popup is triggered for this platform
      driverPopup.handleMouse(evt);
   }

   /**
    * Opens the query builder for the LDAP filter.
    *
    * @param e ActionEvent is not used for real.
    */
   final void showFilterHistory(ActionEvent e) {
      final List<String> list = AutoCompleteXml.getValues(filterCombo.getName());
      mainApp.showQueryBuilder(list, filterCombo);
   }

   /**
    * Refresh driver list.
    *
    * @param e ActionEvent is not used for real.
    */
   final void onRefresh(ActionEvent e) {
      refreshDriverList();
   }

   /**
    * Brings up a dialog that makes it easier to edit the LDAP filter.
    *
    * @param e ActionEvent is not used for real.
    */
   final void onEditFilter(ActionEvent e) {
      final EditDialog ed = new EditDialog(this, true, LdapUtil.comboText(filterCombo));
      ed.setInfo("Edit LDAP filter");
      ed.setLocationRelativeTo(this);
      ed.setVisible(true);
      if (ed.isConfirmed()) {
         // Assumes the history list keeps new values at index 0. Selecting index 0 then picks the
         // entered text.
         AutoCompleteXml.getValues(filterCombo.getName()).add(ed.getText());
         filterCombo.setSelectedIndex(0);
      }
   }

   /**
    * Brings up a dialog that makes it easier to edit the base DN.
    *
    * @param e ActionEvent is not used for real.
    */
   final void onEditBaseDn(ActionEvent e) {
      EditDialog ed = new EditDialog(this, true, LdapUtil.comboText(searchBaseCombo));
      ed.setInfo("Edit Base DN");
      ed.setLocationRelativeTo(this);
      ed.setVisible(true);
      if (ed.isConfirmed()) {
         AutoCompleteXml.getValues(searchBaseCombo.getName()).add(ed.getText());
         searchBaseCombo.setSelectedIndex(0);
      }
   }

   /**
    * Enables or disables attribute text field.
    *
    * @param e ActionEvent is not used for real.
    */
   final void onDnRefToggled(ActionEvent e) {
      dnRefAttributesField.setEnabled(dnRefResyncBox.isSelected());
      if (dnRefAttributesField.isEnabled()) {
         dnRefAttributesField.selectAll();
      }
   }

   void onPageSizeChanged(javax.swing.event.ChangeEvent evt) {
      updateSleepSettings();
   }

   void onSleepChanged(javax.swing.event.ChangeEvent evt) {
      updateSleepSettings();
   }

   /**
    * Enables or disables UI controls depending on given switch.
    *
    * @param enabled Use true to enable controls, use false to disable them.
    */
   private void setModeControlsEnabled(boolean enabled) {
      methodCombo.setEnabled(enabled);
      blockingBox.setEnabled(enabled);
      associatedFilterBox.setEnabled(enabled);
      deleteAssociationBox.setEnabled(enabled);
      sleepEntriesSpinner.setEnabled(enabled);
      sleepSecondsSpinner.setEnabled(enabled);
      pageSizeSpinner.setEnabled(enabled);

      // Always reset when enabling again
      if (enabled) {
         onMethodChanged(new ActionEvent(methodCombo, 0, null));
      }
   }

   /**
    * Enables or disables {@link #associationStateCombo}.
    *
    * @param enabled Use true to enable, use false to disable.
    */
   private void setStateEnabled(boolean enabled) {
      associationStateCombo.setEnabled(enabled);
   }

   /**
    * Returns the currently selected {@link AssociationState} as String.
    *
    * @return State that is currently selected, see {@link AssociationState#getNumericValue()}.
    */
   private String currentAssociationState() {
      return String.valueOf(((AssociationState) associationStateCombo.getSelectedItem()).getNumericValue());
   }

   /**
    * Returns the currently selected {@link AssociationAction}.
    *
    * @return Action that is currently selected or null if migrate is selected.
    */
   private AssociationAction selectedAction() {
      if (deleteRadio.isSelected()) {
         return AssociationAction.ACTION_DELETE_ASSOCIATION;
      } else if (exportRadio.isSelected()) {
         return AssociationAction.ACTION_EXPORT_ASSOCIATION;
      } else if (importRadio.isSelected()) {
         return AssociationAction.ACTION_IMPORT_ASSOCIATIONS;
      } else if (removeAssociationRadio.isSelected()) {
         return AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION;
      } else {
         return null;
      }
   }

   /**
    * Builds an LDAP filter.
    */
   private void buildLdapFilter() {
      // Cleared first so that every early return or failure leaves ldapFilter null.
      // runSelectedAction treats null as an invalid filter.
      this.ldapFilter = null; // Is re-set below

      if (!checkDriverSelected()) {
         return;
      }

      final String selectedState = currentAssociationState();
      final AssociationAction action = selectedAction();
      final String filterText = filterCombo.getSelectedItem().toString();
      final boolean verbose = driverList.getSelectedValue().verbose;

      try {
         final Filter originalFilter = Filter.create(filterText);

         // Set filter according to selected mode.
         if (action != null) {
            // For any action other than synchronize (null)
            Filter combinedAssociationFilter;
            Filter andFilter1;
            Filter andFilter2;

            // Verbose drivers store associations in DirXML-AssociationsLite, keyed by the slash DN
            // with the state at the end. Others use DirXML-Associations, keyed by the DN with the
            // state in the middle.
            if (verbose) {
               final String driverSearchDn = driverList.getSelectedValue().getSlashDn();

               if (selectedState.equals(String.valueOf(AssociationState.ASSOCIATION_ALLSTATES.getNumericValue()))) {
                  // cn=driverdn#<anything>#<anything>
                  final Filter substringFilter = Filter.createSubstringFilter("DirXML-AssociationsLite", driverSearchDn + "#", new String[] { null, "#" }, null);

                  // cn=driverdn##
                  final Filter equalityFilter = Filter.createEqualityFilter("DirXML-AssociationsLite", driverSearchDn + "##");

                  andFilter1 = Filter.createANDFilter(substringFilter, originalFilter);
                  andFilter2 = Filter.createANDFilter(equalityFilter, originalFilter);

                  // Combine both with or: either one or the other.
                  combinedAssociationFilter = Filter.createORFilter(andFilter1, andFilter2);
               } else {
                  // cn=driverdn#<anything>#<state>
                  final Filter substringFilter = Filter.createSubstringFilter("DirXML-AssociationsLite", driverSearchDn + "#", null, "#" + selectedState);

                  // cn=driverdn##<state>
                  final Filter equalityFilter = Filter.createEqualityFilter("DirXML-AssociationsLite", driverSearchDn + "##" + selectedState);

                  andFilter1 = Filter.createANDFilter(substringFilter, originalFilter);
                  andFilter2 = Filter.createANDFilter(equalityFilter, originalFilter);

                  // Combine both with or: either one or the other.
                  combinedAssociationFilter = Filter.createORFilter(andFilter1, andFilter2);
               }
            } else {
               final String driverSearchDn = driverList.getSelectedValue().toString();

               // cn=driverdn#<state>#<anything>, or cn=driverdn#<anything> for any state
               final String statePart = selectedState.equals(String.valueOf(AssociationState.ASSOCIATION_ALLSTATES.getNumericValue())) ? "" : selectedState + "#";
               final Filter substringFilter = Filter.createSubstringFilter("DirXML-Associations", driverSearchDn + "#" + statePart, null, null);

               // cn=driverdn#<state>#
               final Filter equalityFilter = Filter.createEqualityFilter("DirXML-Associations", driverSearchDn + "#" + selectedState + "#");

               andFilter1 = Filter.createANDFilter(substringFilter, originalFilter);
               andFilter2 = Filter.createANDFilter(equalityFilter, originalFilter);

               // Combine both with or: either one or the other.
               combinedAssociationFilter = Filter.createORFilter(andFilter1, andFilter2);
            }

            if (action == AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION) {
               // Only the substring variant for remove-association
               this.ldapFilter = andFilter1;
            } else {
               this.ldapFilter = combinedAssociationFilter;
            }
         } else {
            // Build filter for unbound search (no association involved)
            buildUnboundFilter();
         }

         // Finally add filter to the filter history
         addToHistory(filterText, filterCombo);

      } catch (LDAPException e) {
         log.error("Exception occured:", e);
         Dialogs.showErrorWithArea("Error creating filter: " + e.getExceptionMessage(), statusArea);

         // Invalidate this way
         this.ldapFilter = null;
      }
   }

   /**
    * Builds an unbound filter and stores its reference in {@link #ldapFilter}. Only the associated/unassociated choice is applied to the entered filter.
    */
   private void buildUnboundFilter() {
      // Requires a selected driver: getSelectedValue() is dereferenced without a check.
      this.ldapFilter = null;
      final boolean verbose = driverList.getSelectedValue().verbose;

      //
      // Set filter according to selected driver.
      //
      final DriverDn driver = driverList.getSelectedValue();

      try {
         // Combine selected filter and build filter.
         ldapFilter = Filter.create(filterCombo.getSelectedItem().toString());

         if (associatedFilterBox.getSelectedIndex() != -1) {
            // Something is selected.
            if (associatedFilterBox.getSelectedIndex() == 1) {
               // Only associated wanted.
               if (verbose) {
                  final Filter substringFilter = Filter.createSubstringFilter("DirXML-AssociationsLite", driver.getSlashDn() + "#", null, "#1");
                  ldapFilter = Filter.createANDFilter(ldapFilter, substringFilter);
               } else {
                  final Filter substringFilter = Filter.createSubstringFilter("DirXML-Associations", driverList.getSelectedValue().toString() + "#1#", null, null);
                  ldapFilter = Filter.createANDFilter(ldapFilter, substringFilter);
               }
            } else if (associatedFilterBox.getSelectedIndex() == 2) {
               // Only non associated wanted.
               final Filter substringFilter = verbose ? Filter.createSubstringFilter("DirXML-AssociationsLite", driver.getSlashDn() + "#", null, "#1")
                     : Filter.createSubstringFilter("DirXML-Associations", driverList.getSelectedValue().toString() + "#1#", null, null);
               // The NOT of the "associated in state 1" match, ANDed with the entered filter.
               ldapFilter = Filter.createANDFilter(ldapFilter, Filter.createNOTFilter(substringFilter));
            } // Else both wanted = no need to change search string.
         } // Else nothing selected = no need to change search string.

         if (ldapFilter != null) {
            log.debug("unboundFilter is: {}.", ldapFilter.toString());
         }
      } catch (LDAPException e) {
         log.error("Exception occured:", e);
         Dialogs.showErrorWithArea("Error creating filter: " + e.getExceptionMessage(), statusArea);

         // Invalidate
         ldapFilter = null;
      }
   }

   /**
    * Launches the window on the event dispatch thread.
    *
    * @param args CLI arguments are not used.
    */
   public static void main(final String[] args) {
      java.awt.EventQueue.invokeLater(new ResyncWindowLauncher());
   }

   /**
    * Creates the resync window.
    *
    * @param ldapConnection The LDAP connection to use.
    * @param mainApp Main application instance
    */
   public ResyncWindow(final LDAPConnection ldapConnection, final Main mainApp) {
      Objects.requireNonNull(ldapConnection);
      Objects.requireNonNull(mainApp);
      this.ldapConnection = ldapConnection;
      this.mainApp = mainApp;
      // connector must exist before initComponents, because actions take connections from it.
      connector = ConnectionFactory.getConnectionFromLdap(ldapConnection);
      initComponents();

      // Check for broken IDM version.
      final GetVersionResponse gvr = LdapUtil.getVersion(ldapConnection);
      if(gvr != null) {
         final String idmVersion = LdapUtil.getVersionString(gvr);
         // Check for each known version.
         outer: for (String broken : brokenVersions) {
            // A prefix match: for example, "4.5.2" also matches "4.5.20".
            if(idmVersion.startsWith(broken)) {
               log.error("Detected broken IDM version: {}", idmVersion);
               brokenIdmVersion = true;
               break outer;
            }
         }
      }

      // Runs after initComponents, since it fills driverListModel and may write to statusArea.
      refreshDriverList();
   }

   /**
    * Builds a sync message for the given node, or returns null if the association is disabled.
    */
   final String directResyncWorker(final xml.SyncMessageBuilder builder, final String associationAttribute, final DriverDn driver, final String type, final String node)
   throws XMLStreamException {
      final String nodeNds = Main.instance.getDnConverter().toNdsName(node);
      final boolean dxlite = driver.verbose;
      final String currentDriverDn = dxlite ? driver.getSlashDn() : driver.getDn();
      final ReferenceMode refMode = dxlite ? ReferenceMode.NOREF : ReferenceMode.REF;

      log.debug("Association inside directResync_Worker: {}.", associationAttribute);

      // Do nothing if Association is Disabled
      if (((refMode == ReferenceMode.REF) && associationAttribute.contains(currentDriverDn + "#0#")) || ((refMode == ReferenceMode.NOREF) && associationAttribute.endsWith("#0"))) {
         log.info("Association disabled, will not modify: {}", associationAttribute);
         return null;
      }

      // The value id and state code are both parsed from associationAttribute itself.
      return builder.buildSyncMessage(nodeNds, type, LdapUtil.extractValueId(associationAttribute), AssociationState.fromCode(LdapUtil.extractStateCode(associationAttribute)));
   }

   /**
    * Modifies the current association.
    *
    * @param lc_mod Connection for making LDAP modifications.
    * @param associationAttribute The association attribute.
    * @param driver The driver DN.
    * @param dn The DN of the object that holds the association.
    */
   final void modifyAssociationWorker(final LDAPConnection lc_mod, String associationAttribute, final DriverDn driver, final String dn) {
      // Rewrites this driver's association value on one object so the engine picks it up again.
      // States 1, 2 and 3 become 4, and 4 becomes 3. A missing value is created in state 4.
      // Disabled associations (state 0) are left untouched. On engines flagged by
      // brokenIdmVersion, a 4 to 3 switch is followed by a second modify that switches the value
      // back. Modification errors are written to statusArea and the log, not thrown.
      boolean fixBroken = false;
      String associationAdd2 = null;
      String associationDelete2 = null;
      String associationDelete = "";
      // With no delete and no state change, associationAdd keeps the original value. The modify
      // then only re-adds an existing value.
      String associationAdd = associationAttribute;
      final String driverDn;
      final String attributeName;
      final ReferenceMode refMode;

      // Decide which attribute to use depending on driver's setting
      if (driver.verbose) {
         driverDn = driver.getSlashDn();
         attributeName = "DirXML-AssociationsLite";
         refMode = ReferenceMode.NOREF;
      } else {
         driverDn = driver.getDn();
         attributeName = "DirXML-Associations";
         refMode = ReferenceMode.REF;
      }

      log.debug("Association inside modifyAssociation_Worker: {}.", associationAttribute);

      // Create a new association if there is none
      if (associationAttribute.isEmpty()) {
         switch (refMode) {
            case REF:
               // The reference form puts the state between two '#' with the value after it, for
               // example "cn=drv,o=x#4#". The no-ref form puts the state last, for example
               // "drv##4".
               associationAdd = driverDn + "#4#";
               break;
            case NOREF:
               associationAdd = driverDn + "##4";
               break;
            default:
               break;
         }
      } else {
         // Do nothing if Association is Disabled
         if (((refMode == ReferenceMode.REF) && associationAttribute.contains(driverDn + "#0#")) || ((refMode == ReferenceMode.NOREF) && associationAttribute.endsWith("#0"))) {
            log.error("Association disabled, will not modify: {}", associationAttribute);
            return;
         }

         // Update association value according to UI settings
         if ((refMode == ReferenceMode.REF)
               && ((associationAttribute.contains(driverDn + "#1#")) || (associationAttribute.contains(driverDn + "#2#")) || (associationAttribute.contains(driverDn + "#3#")))) {
            // associationAdd is new association to be added
            // associationDelete is old association to be removed
            associationDelete = associationAttribute;

            // Check if gui "delete association value" checkbox is ticked
            if (deleteAssociationBox.isSelected()) {
               // cn=DriverDN#4#
               associationAdd = driverDn + "#4#";
            } else {
               // cn=DriverDN#4#<old association value>
               associationAdd = associationStatePattern.matcher(associationAttribute).replaceFirst(AssociationState.ASSOCIATION_MIGRATE.getEncodedValue());
            }
         } // State 4 is switched to state 3
         else if ((refMode == ReferenceMode.REF) && (associationAttribute.contains(driverDn + "#4#"))) {
            associationDelete = associationAttribute;
            if (deleteAssociationBox.isSelected()) {
               associationAdd = driverDn + "#3#";
            } else {
               associationAdd = associationStatePattern.matcher(associationAttribute).replaceFirst(AssociationState.ASSOCIATION_MANUAL.getEncodedValue());
            }

            // Broken engines need the state switched back to 4 afterwards
            if (brokenIdmVersion) {
               fixBroken = true;
               associationAdd2 = associationAdd;
               if (deleteAssociationBox.isSelected()) {
                  // When the association value is being deleted, the state 4 value to restore is
                  // the bare "driverDn#4#", not the original value.
                  associationDelete2 = driverDn + "#4#";
               } else {
                  associationDelete2 = associationDelete;
               }
            }
         } // No reference
         else if ((refMode == ReferenceMode.NOREF) && (associationAttribute.endsWith("#1") || associationAttribute.endsWith("#2") || associationAttribute.endsWith("#3"))) {
            associationDelete = associationAttribute;
            if (deleteAssociationBox.isSelected()) {
               associationAdd = driverDn + "##4";
            } else {
               // associationEndPattern is anchored at the end. Only a trailing "#<digit>" is
               // replaced, so '#' characters earlier in the value are not affected.
               associationAdd = associationEndPattern.matcher(associationAttribute).replaceFirst(AssociationState.NOREF_ASSOCIATION_MIGRATE.getEncodedValue());
            }
         } // No reference, same as above
         else if ((refMode == ReferenceMode.NOREF) && (associationAttribute.endsWith("#4"))) {
            associationDelete = associationAttribute;
            if (deleteAssociationBox.isSelected()) {
               associationAdd = driverDn + "##3";
            } else {
               associationAdd = associationEndPattern.matcher(associationAttribute).replaceFirst(AssociationState.NOREF_ASSOCIATION_MANUAL.getEncodedValue());
            }

            // Broken engines need the state switched back to 4 afterwards
            if (brokenIdmVersion) {
               fixBroken = true;
               associationAdd2 = associationAdd;
               if (deleteAssociationBox.isSelected()) {
                  associationDelete2 = driverDn + "##4";
               } else {
                  associationDelete2 = associationDelete;
               }
            }
         }
      } // If association attribute.isEmpty

      log.debug("Association after processing: {}.", associationAdd);
      log.debug("Association to remove: {}.", associationDelete);

      // Only delete an existing association value if there is one.
      final List<LDAPModification> modificationList = new java.util.ArrayList<>();
      // The DELETE goes first and the ADD second, in a single modify. When no old value exists,
      // only the ADD is sent.
      if (!associationDelete.isEmpty()) {
         LDAPAttribute delete = new LDAPAttribute(attributeName, associationDelete);
         LDAPModification removeValue = new LDAPModification(LDAPModification.DELETE, delete);
         modificationList.add(removeValue);
      }

      final LDAPAttribute add = new LDAPAttribute(attributeName, associationAdd);
      final LDAPModification addValue = new LDAPModification(LDAPModification.ADD, add);
      modificationList.add(addValue);

      final LDAPModification[] modificationArray = modificationList.toArray(new LDAPModification[modificationList.size()]);

      // A failed first modify does not stop the fixBroken step below. That step still runs against
      // the object.
      try {
         // Perform modifications to make things happen.
         lc_mod.modify(dn, modificationArray);
      } catch (com.novell.ldap.LDAPException e) {
         statusArea.append("\nLDAP modification error: " + e.toString() + " " + dn);
         log.error("Exception occured:", e);
         log.debug("LDAP Modification that failed: {}.", Arrays.toString(modificationArray));
      }

      if(fixBroken) {
         log.debug("Detected broken IDM engine version, removing association state 3 and setting association state 4.");
         log.debug("State 3: {}",associationAdd2);
         log.debug("State 4: {}",associationDelete2);
         // Despite their names, add2 holds the value to remove (state 3) and delete2 holds the
         // value to add back (state 4). The DELETE/ADD pair therefore swaps 3 back to 4.
         final LDAPModification[] mod2 = new LDAPModification[2];
         try {
            final LDAPAttribute add2 = new LDAPAttribute(attributeName, associationAdd2);
            final LDAPAttribute delete2 = new LDAPAttribute(attributeName, associationDelete2);
            final LDAPModification removeValue2 = new LDAPModification(LDAPModification.DELETE, add2);
            final LDAPModification addValue2 = new LDAPModification(LDAPModification.ADD, delete2);
            mod2[0] = removeValue2;
            mod2[1] = addValue2;
            // Perform modifications to make things happen.
            ldapConnection.modify(dn, mod2);
         } catch (com.novell.ldap.LDAPException e) {
            statusArea.append("\nLDAP modification error: " + e.toString() + " " + dn);
            log.error("Exception occured:", e);
            log.debug("LDAP Modification that failed: {}.", Arrays.toString(mod2));
         }
      }
   }

   /**
    * Resyncs all objects referenced by DN values in the attributes of the given LDAP entry (except association attributes and structuralObjectClass).
    *
    * @param connection Connection to use for modification of referenced objects.
    * @param entry LDAPEntry holding the references.
    * @return Array with the number of modified objects (int[0]) and the number of processed attribute values (int[1]).
    */
   int[] resyncRefObjects(final LDAPConnection connection, final LDAPEntry entry) {
      int count = 0;
      int other = 0;

      // Null input returns {0, 0}. Search errors end the scan but still return the counts so far.
      if (entry == null || connection == null) {
         log.error("le or lc_mod is null in resyncRefObjects()");
         return new int[] { 0, 0 };
      }
      log.debug("Trying to resync objects referenced by {}.", entry.getDN());

      try {
         final Iterator<LDAPAttribute> attrSetIterator = entry.getAttributeSet().iterator();

         while (attrSetIterator.hasNext()) {
            final LDAPAttribute attr = attrSetIterator.next();

            // Association attributes and structuralObjectClass are skipped, so their values are
            // never read as DN references.
            if ((attr != null) && !ArrayUtils.contains(associationAttributes, attr.getName())
                  && !ArrayUtils.contains(structuralClassAttribute, attr.getName())) {
               final String[] stringValues = attr.getStringValueArray();

               for (String stringValue : stringValues) {
                  other++;
                  if (stringValue != null) {
                     // Read the referenced object itself (base scope).
                     final SearchRequest searchSettings = new SearchRequest("(objectClass=*)", stringValue, LDAPConnection.SCOPE_BASE, associationAttributes);
                     log.debug("Get object using reference attribute {} and value {}.", attr.getName(), stringValue);

                     final LDAPSearchResults results = LdapUtil.search(ldapConnection, searchSettings);

                     while (results.hasMore()) {
                        final LDAPEntry current = results.next();

                        if (current != null) {
                           final String association = getDriverAssociationValue(selectedDriver, current);
                           log.debug(association);
                           modifyAssociationWorker(connection, association, selectedDriver, current.getDN());
                           count++;
                        }
                     }
                  }
               }
            }
         }
      } catch (com.novell.ldap.LDAPException e) {
         log.error("Exception during resyncRefObjects occured: ", e);
      }

      return new int[] { count, other };
   }

   /**
    * Triggers the synchronous sync task.
    */
   private void triggerSynchronousSync() {
      log.debug("Inside triggerSynchronousSync");
      worker = new SearchWorker(this);
   }

   /**
    * Use paged results.
    */
   private void triggerSimplePagedSync() {
      worker = new PagedSearchWorker(this);
   }

   /**
    * Displays some stats for the elapsed time, total counter and average performance.
    *
    * @param totalTime Total time in milliseconds
    * @param executionTime Format hours:minutes:seconds:milliseconds
    * @param counter Total count of objects processed.
    */
   void showSummary(final long totalTime, final String executionTime, final int counter) {
      log.info("Counter: " + counter);
      log.info("Total time: " + executionTime);
      log.info("Time in milliseconds: " + totalTime);

      final long msPerHour = 1000 * 60 * 60;
      // Despite its name, this is objects per millisecond. For example, 3 600 objects in 1 800 000
      // ms gives 0.002, times 3 600 000 = 7 200 per hour.
      final double msPerObject = (double) counter / totalTime;
      final double objectsPerHour = msPerObject * msPerHour;

      log.info("Objects per millisecond: " + msPerObject);
      log.info("Objects per hour: " + (int) objectsPerHour);

      // Apply space as thousands separator once.
      if (!separatorSet) {
         formatSymbols.setGroupingSeparator(" ".charAt(0));
         countFormat.setDecimalFormatSymbols(formatSymbols);
         separatorSet = true;
      }

      JOptionPane.showMessageDialog(null, "Done!\n" + "Elapsed time: " + executionTime + " (hours:minutes:seconds:milliseconds)\n" + "Processed " + counter + " objects.\n" + "Approx.: "
            + countFormat.format(objectsPerHour) + " objects per hour.");
      statusArea.append("\nElapsed time: " + executionTime + " (hours:minutes:seconds:milliseconds)\n" + "Processed " + counter + " objects.\n" + "Approx.: " + countFormat.format(objectsPerHour)
            + " objects per hour.\n");
   }

   /**
    * Scrolls status area to the end of the content (new content is always appended at the end).
    */
   final void scrollStatusToEnd() {
      // Throws if statusArea is empty, since the position would be -1.
      statusArea.setCaretPosition(statusArea.getText().length() - 1);
   }

   /**
    * Starts the asynchronous sync task.
    *
    * @param direct Enable direct approach.
    */
   private void startAsyncSync(boolean direct) {
      log.debug("Starting asynchrounous sync method.");
      log.debug("Direct: {}", direct);
      final boolean inject = (methodCombo.getSelectedIndex() == 4) ? true : false;
      log.info("Inject: {}", inject);

      worker = new QueuedSearchWorker(this, direct, inject);
   }

   /**
    * Refreshes the driver list.
    */
   private void refreshDriverList() {
      if (ldapConnection != null) {
         String[] valueArray = null;

         try {
            // Directory Tree Name
            valueArray = LdapUtil.getRootAttributes(ldapConnection, "directoryTreeName");
            // Assumes the root attribute exists. A null or empty result throws here rather than
            // being caught.
            directoryTreeName = valueArray[0];
            // End Directory Tree Name

            driverListModel.removeAllElements();

            final String filter = "(&(objectClass=DirXML-Driver))";
            final String[] attrs = { "DirXML-UseNoRefAssoc" };

            // Create search instance with given search criteria.
            final LDAPSearchResults searchResults = ldapConnection.search("", LDAPConnection.SCOPE_SUB, filter, attrs, false);
            // The TreeSet sorts drivers and drops duplicates according to DriverDn's ordering.
            final Set<DriverDn> driverSet = new TreeSet<>();

            while (searchResults.hasMore()) {
               final LDAPEntry nextEntry = searchResults.next();
               final String dn = nextEntry.getDN();
               boolean verboseMode = false;
               final String valueHardCoded = LdapUtil.attributeValue(nextEntry, "DirXML-UseNoRefAssoc");

               if (valueHardCoded != null) {
                  // Any value other than "true" (case-insensitive) gives false.
                  verboseMode = Boolean.valueOf(valueHardCoded);
                  log.error("Found driver {} with DirXML-UseNoRefAssoc: {}.", dn, verboseMode);
               }

               // Set new driver list item.
               final DriverDn driver = new DriverDn(this, dn, verboseMode);
               driverSet.add(driver);
            }
            // Sorted driver list, add all list items.
            for (DriverDn entry : driverSet) {
               log.debug("Drivers found: {}.", entry);
               driverListModel.addElement(entry);
            }

         } catch (com.novell.ldap.LDAPException | LDAPException e) {
            statusArea.setText("Error performing LDAP Search: " + e.toString());
            log.error("Exception occured:", e);
         }
      }
   }

   /**
    * Returns the driver's association attribute value from the given LDAP entry.
    *
    * @param driver IDM Driver to get the attributes value for. Must not be null.
    * @param le LDAPEntry to retrieve the value of a particular association attribute from. Must not be null.
    * @return Value of the association attribute or empty String if no matching value was found.
    * @throws NullPointerException Thrown when either driver or LDAP entry is null.
    */
   String getDriverAssociationValue(final DriverDn driver, final LDAPEntry le) {
      Objects.requireNonNull(driver, "driver must no be null in ResyncWindow.getDriverAssociationValue()");
      Objects.requireNonNull(le, "le must no be null in ResyncWindow.getDriverAssociationValue()");

      String associationAttribute;
      String associationAttributeValue = "";
      String driverSearchDn = "";

      // Set attribute base name and driver's DN.
      if (driver.verbose) {
         associationAttribute = "DirXML-AssociationsLite";
         driverSearchDn = driver.getSlashDn();
      } else {
         associationAttribute = "DirXML-Associations";
         driverSearchDn = driver.getDn();
      }

      final LDAPAttribute currentLdapAttribute = le.getAttribute(associationAttribute);
      // Following debug output can produce quite a lot of log data thus it's restricted to TRACE.
      if(log.isTraceEnabled()) {
         log.trace("IDMDriver: {}",driver);
         log.trace("LDAPEntry: {}",le);
         log.trace("LDAPAttribute: {}",currentLdapAttribute);
         log.trace("Association attribute name: {}",associationAttribute);
         log.trace("Driver DN: {}",driverSearchDn);
      }
      // Since multi-valued attributes are allowed all values are checked for a matching driver DN.
      if (currentLdapAttribute != null) {
         final String[] attributeValuesList = currentLdapAttribute.getStringValueArray();

         // Parse all values until driver DN matches.
         for (String attributeValue : attributeValuesList) {
            // The first value containing the driver DN wins. A DN that is a substring of another
            // driver's DN can therefore match the wrong value.
            if (attributeValue.contains(driverSearchDn)) {
               associationAttributeValue = attributeValue;
               // Return the first found association value when we have a hit.
               return associationAttributeValue;
            }
         }
      } else {
         log.debug("Create new modification attribute value!");
      }
      return associationAttributeValue; // can be an empty string if the attribute did not exist for the selected driver
   }

   /**
    * Returns the association attribute name depending on the selected driver's settings.
    *
    * @return DirXML-AssociationsLite if the driver uses no-ref associations, DirXML-Associations otherwise.
    */
   final String getAssociationAttributeName() {
      return selectedDriver.verbose ? "DirXML-AssociationsLite" : "DirXML-Associations";
   }
}
