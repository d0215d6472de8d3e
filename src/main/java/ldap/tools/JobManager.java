/*
 * Swing window that, given an LDAP connection, lists the DNs of driver set and driver objects
 * found under the root. It fills a second list with the strings Main.listJobs returns for the
 * chosen one. Handler methods read the two list selections and pass the job or driver set value
 * with the connection to Main, writing returned text into the output area. Selecting a job loads
 * its directory entry into selectedEntry, which the three trace handlers read and which
 * setAttribute reloads after each change. initComponents must run before loadDriverSets, since
 * loadDriverSets writes to the server label.
 */
package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSearchResults;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ListSelectionEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Job Manager window. Lists driver sets and drivers with their IDM jobs, shows
 * a job's state, starts and stops jobs, sends job update notifications and
 * changes a job's trace settings.
 */
public class JobManager
    extends JFrame {

  /**
   * Shared by every search and modify in this window; it stays null when the no-argument
   * constructor is used.
   */
  LDAPConnection connection; 
  /**
   * Holds only the LDAP OID 1.1, which asks the server to return entries with no attributes, so
   * the driver set search brings back DNs alone.
   */
  private final static String NO_ATTRIBUTES[] = new String[] {
    "1.1"
  };
  ItemCellRenderer cellRenderer = new ItemCellRenderer();
  /**
   * Back the two lists; loadDriverSets clears both, and jobModel is refilled on each driver set
   * selection.
   */
  DefaultListModel driverSetModel = new DefaultListModel();
  DefaultListModel jobModel = new DefaultListModel();
  private static Logger log = LoggerFactory.getLogger("main.JobManager");
  /**
   * Job entry as last read from the server. It is null when no job is selected or while a
   * selection is still adjusting, and in that case the trace handlers return at once.
   */
  private LDAPEntry selectedEntry = null;
  private JButton discoverButton;
  private JButton jobStateButton;
  private JButton startButton;
  private JButton stopButton;
  private JButton sendUpdateButton;
  private JLabel driverSetsLabel;
  private JLabel jobsLabel;
  private JLabel showingLabel;
  private JLabel hintLabel;
  private JMenu traceMenu;
  private JMenuBar menuBar;
  private JScrollPane driverSetScroll;
  private JScrollPane jobScroll;
  private JScrollPane outputScroll;
  private JLabel serverLabel;
  private JList jobList;
  private JList driverSetList;
  private JMenuItem setTraceFileItem;
  private JMenuItem setTraceLevelItem;
  private JMenuItem setTraceSizeItem;
  private JTextArea outputArea;

  /**
   * Creates new form JobManager
   */
  JobManager() {
    // Builds the form only: no connection is set and nothing is searched, so both lists stay
    // empty.
    initComponents();
  }

  /**
   * Creates new form JobManager
   *
   * @param connection connection to the LDAP server
   */
  public JobManager(LDAPConnection connection) {
    // Order matters: initComponents creates serverLabel, and connection must be set, before
    // loadDriverSets writes the host name and runs its search.
    initComponents();
    this.connection = connection;
    loadDriverSets();
  }

  /**
   * Titles the window with the host, empties both lists, then runs a subtree search from the empty
   * base DN for driver set and driver objects.
   */
  private void loadDriverSets() {
    setTitle(connection.getHost());
    serverLabel.setText(connection.getHost());
    driverSetModel.clear();
    jobModel.clear();
    try {
      LDAPSearchResults results = connection.search("", LDAPConnection.SCOPE_SUB, "(|(objectClass=DirXML-DriverSet)(objectClass=DirXML-Driver))", NO_ATTRIBUTES, false);
      if (results != null && results.hasMore()) {
        // The TreeSet sorts DNs in String order and drops duplicates, so results b, a, b show as
        // a, b. The model is filled only after iteration ends, so an LDAPException midway leaves
        // the list empty rather than half filled.
        TreeSet<String> set = new TreeSet<>();
        while (results.hasMore()) {
          set.add(results.next().getDN());
        }
        for (String s : set) {
          driverSetModel.addElement(s);
        }
      }
    } catch (LDAPException ex) {
      // A failed search shows an error dialog and is logged; the window stays open with empty
      // lists.
      Dialogs.showError(ex.toString());
      log.error("Exception occured:", ex);
    }
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
  private void initComponents() {

    driverSetScroll = new JScrollPane();
    driverSetList = new JList<>();
    jobScroll = new JScrollPane();
    jobList = new JList<>();
    jobStateButton = new JButton();
    startButton = new JButton();
    stopButton = new JButton();
    sendUpdateButton = new JButton();
    driverSetsLabel = new JLabel();
    jobsLabel = new JLabel();
    showingLabel = new JLabel();
    hintLabel = new JLabel();
    serverLabel = new JLabel();
    outputScroll = new JScrollPane();
    outputArea = new JTextArea();
    discoverButton = new JButton();
    menuBar = new JMenuBar();
    traceMenu = new JMenu();
    setTraceLevelItem = new JMenuItem();
    setTraceFileItem = new JMenuItem();
    setTraceSizeItem = new JMenuItem();

    // Closing disposes only this window, not the whole application.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setIconImages(IconCache.catImages());

    driverSetList.setModel(driverSetModel);
    // Single selection keeps getSelectedValue unambiguous for the handlers below.
    driverSetList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    driverSetList.setToolTipText("Lists all driver sets and drivers in the tree");
    driverSetList.addListSelectionListener(new JobManagerSelectionListener(this));
    driverSetScroll.setViewportView(driverSetList);

    jobList.setModel(jobModel);
    jobList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    jobList.setToolTipText("Lists named passwords for the selected object on this server");
    jobList.setCellRenderer(cellRenderer);
    jobList.addListSelectionListener(new JobManagerSelectionRefreshListener(this));
    jobScroll.setViewportView(jobList);

    jobStateButton.setText("Get job state");
    jobStateButton.addActionListener(new JobManagerDeleteListener(this));

    startButton.setText("Start job");
    startButton.addActionListener(new JobManagerStartJobRelay(this));

    stopButton.setText("Stop job");
    stopButton.addActionListener(new JobManagerStopJobRelay(this));

    sendUpdateButton.setText("Send job update notification");
    sendUpdateButton.addActionListener(new JobManagerJobUpdateRelay(this));

    driverSetsLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
    driverSetsLabel.setText("DirXML-DriverSet & DirXML-Driver objects:");

    jobsLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
    jobsLabel.setText("IDM jobs belonging to the object above:");

    showingLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
    showingLabel.setText("Showing jobs on server:");

    serverLabel.setFont(new java.awt.Font("Tahoma", 3, 11)); // NOI18N
    serverLabel.setText("Server");

    outputArea.setColumns(20);
    outputArea.setRows(5);
    outputScroll.setViewportView(outputArea);

    discoverButton.setText("Discover jobs");
    // The discover button starts out disabled.
    discoverButton.setEnabled(false);
    discoverButton.addActionListener(new JobManagerEventRelay(this));

    traceMenu.setText("Trace for job");

    setTraceLevelItem.setText("Set trace level");
    setTraceLevelItem.addActionListener(new JobManagerTraceLevelRelay(this));
    traceMenu.add(setTraceLevelItem);

    setTraceFileItem.setText("Set trace file");
    setTraceFileItem.addActionListener(new JobManagerTraceFileRelay(this));
    traceMenu.add(setTraceFileItem);

    setTraceSizeItem.setText("Set trace size");
    setTraceSizeItem.addActionListener(new JobManagerActionListener(this));
    traceMenu.add(setTraceSizeItem);

    menuBar.add(traceMenu);

    setJMenuBar(menuBar);

    // Both lists stretch horizontally with the window, the job list and output area take extra
    // height, and the four buttons sit in a column left of the output area.
    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(jobScroll, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 723, Short.MAX_VALUE)
          .addComponent(driverSetScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 723, Short.MAX_VALUE)
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addComponent(hintLabel)
            .addGap(38, 38, 38))
          .addGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(driverSetsLabel)
              .addComponent(jobsLabel))
            .addGap(0, 0, Short.MAX_VALUE))
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
              .addComponent(sendUpdateButton, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(stopButton, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(startButton, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(jobStateButton, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 167, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(outputScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 404, Short.MAX_VALUE)
            .addGap(12, 12, 12)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
              .addComponent(discoverButton, javax.swing.GroupLayout.Alignment.TRAILING)
              .addComponent(showingLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(serverLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 134, javax.swing.GroupLayout.PREFERRED_SIZE))))
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(driverSetsLabel)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(driverSetScroll)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(jobsLabel)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(jobScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(hintLabel)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(outputScroll, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
          .addGroup(layout.createSequentialGroup()
            .addComponent(jobStateButton)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(startButton)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(stopButton)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(sendUpdateButton))
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addComponent(showingLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(serverLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(discoverButton)))
        .addGap(33, 33, 33))
    );

    // Sizes the frame from the preferred sizes set in the layout above.
    pack();
  }// </editor-fold>                        

  void onDriverSetSelected(ListSelectionEvent evt) {
    // Skips intermediate adjusting events and the deselected case (index -1), so the job list is
    // rebuilt once per settled choice.
    if (!evt.getValueIsAdjusting() && driverSetList.getSelectedIndex()!=-1) {
      jobModel.clear();
      // Replaces the job list with the strings Main.listJobs returns for the selected driver set
      // or driver.
      for (String s : Main.listJobs(driverSetList.getSelectedValue().toString(), false)) {
        jobModel.addElement(s);
      }
    }
  }

  void discoverJobs(ActionEvent evt) {
    // Needs both a driver set and a job selected; the description of what Main.findJob returns for
    // the job replaces the output text.
    if (driverSetList.getSelectedIndex() != -1 && jobList.getSelectedIndex() != -1) {
      outputArea.setText(Main.findJob(jobList.getSelectedValue().toString(), connection).describe());
    }
  }

  void getJobState(ActionEvent evt) {
    // Same selection rule as discoverJobs; the text from Main.getJobState replaces the output
    // area.
    if (driverSetList.getSelectedIndex() != -1 && jobList.getSelectedIndex() != -1) {
      outputArea.setText(Main.getJobState(jobList.getSelectedValue().toString(), connection));
    }
  }

  final void startJob(ActionEvent evt) {
    // Unlike the two handlers above, only a job selection is required.
    if (jobList.getSelectedIndex() != -1) {
      outputArea.setText(Main.startJob(jobList.getSelectedValue().toString(), connection));
    }
  }

  final void stopJob(ActionEvent evt) {
    // Needs only a job selection; the text from Main.stopJob replaces the output area.
    if (jobList.getSelectedIndex() != -1) {
      outputArea.setText(Main.stopJob(jobList.getSelectedValue().toString(), connection));
    }
  }

  final void sendJobUpdate(ActionEvent evt) {
    // Uses the driver set list's selection, not the job list's, and writes nothing to the output
    // area.
    if (driverSetList.getSelectedIndex() != -1) {
      Main.sendJobUpdate(driverSetList.getSelectedValue().toString(), connection);
    }
  }
  
  final void changeTraceLevel(ActionEvent evt) {
    if (selectedEntry == null) {
      return;
    }
    final String dn = selectedEntry.getDN();
    // Reads from the cached selectedEntry, so it shows the value as of the last selection or
    // change. A missing attribute is treated as 0.
    final String traceLevel = LdapUtil.getAttributeValue(selectedEntry, "DirXML-TraceLevel");
    int traceLevelInt = 0;
    if (traceLevel != null) {
      traceLevelInt = Integer.valueOf(traceLevel);
    }
    // Precondition: the current level must lie within -1..100, or SpinnerNumberModel throws
    // IllegalArgumentException.
    SpinnerNumberModel spinnerModel = new SpinnerNumberModel(traceLevelInt, -1, 100, 1);
    JSpinner spinner = new JSpinner(spinnerModel);
    Object message[] = {
      "Set job trace level", spinner
    };

    JOptionPane pane = new JOptionPane(message);
    pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
    pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
    JDialog dialog = pane.createDialog(this, "Change job trace level");
    // The dialog is modal, so setVisible blocks until it closes and getValue then holds the chosen
    // option.
    dialog.setVisible(true);
    // Writes only when OK was pressed (value 0, OK_OPTION) and the level changed. Example: current
    // 5, user picks 8, and "8" is written. Picking 5 again sends nothing. With the attribute
    // absent, leaving 0 also sends nothing.
    if (pane.getValue()!=null && (int)pane.getValue()==0 && traceLevelInt!=(int)spinner.getValue()){
      String value = null;
      int i = (int) spinner.getValue();
      // -1 removes the trace level attribute
      if (i != -1) {
        value = String.valueOf(i);
      }
      setAttribute("DirXML-TraceLevel", value, dn);
    }
  }

  void onJobSelected(ListSelectionEvent evt) {
    // The event's source list is read directly, so the job list's selection drives the entry load.
    if (!evt.getValueIsAdjusting() && ((JList) evt.getSource()).getSelectedIndex() != -1) {
      loadSelectedEntry(((JList) evt.getSource()).getSelectedValue().toString());
    } else {
      // Any adjusting event or deselection clears the entry, so the trace handlers do nothing
      // until a settled selection reloads it.
      selectedEntry = null;
    }
  }

  final void changeTraceFile(ActionEvent evt) {
    if (selectedEntry == null) {
      return;
    }
    final String dn = selectedEntry.getDN();
    // Offers the current trace file from the cached entry as the default text.
    String traceFile = LdapUtil.getAttributeValue(selectedEntry, "DirXML-TraceFile");
    String input = JOptionPane.showInputDialog(null, "Enter the path to the trace file.", traceFile);
    // Cancel gives null and an unchanged path is skipped, so no modify is sent in either case.
    if (input == null || input.equals(traceFile)) {
      return;
    }
    if (input.isEmpty()) {
      // An emptied field becomes null, which removes DirXML-TraceFile. Example: the user clears
      // the path, presses OK, and the attribute is deleted.
      input = null;
    }
    setAttribute("DirXML-TraceFile", input, dn);
  }

  final void changeTraceSize(ActionEvent evt) {
    if (selectedEntry == null) {
      return;
    }
    final String dn = selectedEntry.getDN();
    // Same flow as changeTraceFile, for DirXML-TraceSizeLimit.
    String traceSize = LdapUtil.getAttributeValue(selectedEntry, "DirXML-TraceSizeLimit");
    String input = JOptionPane.showInputDialog(null, "Enter the size in Kibibytes (KiB)\nor Kilobytes (KB).", traceSize);
    if (input == null || input.equals(traceSize)) {
      return;
    }
    // The typed text is stored as entered without parsing; only an empty entry is turned into a
    // removal.
    if (input.isEmpty()) {
      input = null;
    }
    setAttribute("DirXML-TraceSizeLimit", input, dn);
  }

  /**
   * Replaces the attribute's values; a null value removes the attribute.
   */
  private void setAttribute(String key, String value, String dn) {
    // These checks run only when the JVM has assertions enabled with -ea.
    assert key != null;
    assert dn != null;
    assert !key.isEmpty();
    assert !dn.isEmpty();
    LDAPAttribute attribute;
    if (value == null) {
      // An attribute built with no value is what makes the REPLACE below delete it on the server.
      attribute = new LDAPAttribute(key);
    } else {
      attribute = new LDAPAttribute(key, value);
    }
    LDAPModification modification = new LDAPModification(LDAPModification.REPLACE, attribute);
    try {
      connection.modify(dn, modification);
      // Re-reading after a successful modify keeps selectedEntry in step with the server, so the
      // next dialog opens with the new value.
      loadSelectedEntry(dn);
    } catch (LDAPException ex) {
      // Failures are only logged: no dialog appears and selectedEntry keeps its earlier values.
      log.error("Exception occured:", ex);
    }
  }

  private void loadSelectedEntry(String dn) {
    // A base-scope search reads just the entry at dn with LdapUtil.DEFAULT_ATTRIBUTES, and keeps
    // what LdapUtil.findEntry picks for that DN.
    selectedEntry = LdapUtil.findEntry(LdapUtil.search(connection, dn, LDAPConnection.SCOPE_BASE, "(objectClass=*)", LdapUtil.DEFAULT_ATTRIBUTES, false, null), dn);
  }

  /**
   * @param args the command line arguments
   */
  public static void main(String args[]) {
    // Runs JobManagerStarter later on the Swing event dispatch thread, where Swing components are
    // meant to be built and used.
    EventQueue.invokeLater(new JobManagerStarter());
  }

}
