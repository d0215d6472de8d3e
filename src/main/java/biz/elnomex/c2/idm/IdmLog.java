/*
 * Edits the DirXML-LogEvents attribute, the list of audit event IDs, on DirXML driver set and
 * driver entries in two LDAP directories shown side by side as source and destination. Picking a
 * profile in either combo binds a connection through ProfileManager, stores it in that side's
 * field and fills that side's list with the DNs a subtree search finds. Copy reads the IDs of the
 * one selected source entry and writes them to each selected destination with a
 * SetLogEventsRequest. Edit and double clicks open a picker whose result leads to a set or a
 * ClearLogEventsRequest, while Export and Import move one entry's IDs through a one-line
 * tab-separated text file. A static block fills maps between the LOG_EV constant names of DxConst
 * and their IDs; these maps are shared by every window and grow while editing.
 */
package biz.elnomex.c2.idm;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.LDAPSearchResults;
import com.novell.nds.dirxml.ldap.ClearLogEventsRequest;
import com.novell.nds.dirxml.ldap.SetLogEventsRequest;
import com.novell.nds.dirxml.util.DxConst;
import com.unboundid.ldap.sdk.DN;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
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

import ldap.tools.Dialogs;
import ldap.tools.ExportFormat;
import ldap.tools.IconCache;
import ldap.tools.LdapUtil;
import ldap.tools.ProfileManager;
import ldap.tools.SearchRequest;
import ldap.tool.connection.Connection;
import ldap.tool.connection.FenvivelException;

import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IdmLog extends JFrame
{
  // Used to map the event name to the id and backward
  private static final Map eventIdsByName = new HashMap();
  /**
   * Reverse of eventIdsByName, ID to name; it also holds a null key for the not-set option and,
   * once editEventIds has met them, decimal-string names for IDs that DxConst does not define.
   */
  private static final Map eventNamesById = new HashMap();
  // Used for editing checkboxes
  private static final List allEventIds = new ArrayList();
  /**
   * Recreated by each export and import, so it only ever holds the latest chooser.
   */
  private JFileChooser fc = null;

  /**
   * Shared by export and import; after the dialog closes, getValue gives the clicked option
   * string, "Source" or "Destination", and the custom options replace the usual OK and Cancel
   * buttons.
   */
  private JOptionPane optionPane = new JOptionPane(
      "Import/Export to/from source or destination?",
      JOptionPane.QUESTION_MESSAGE,
      JOptionPane.OK_CANCEL_OPTION,
      null,
      new String[] {
        "Source", "Destination"                     });
  /**
   * Built once from optionPane and shown again for every export and import, so both read the
   * answer from the same pane.
   */
  private JDialog optionDialog = optionPane.createDialog("Import/Export");

  static final Logger log = LoggerFactory.getLogger("main.elnomex.biz.c2.idm.IdmLog");
  /**
   * Set by loadProfile for the source side and null until a source profile has been chosen; it is
   * replaced even if the search that follows fails.
   */
  LDAPConnection sourceConnection = null;
  LDAPConnection destinationConnection = null;
  /**
   * Matches both driver sets and drivers, so both kinds of entry appear mixed in each list.
   */
  final String driverSearchFilter = "(|(objectClass=DirXML-DriverSet)(objectClass=DirXML-Driver))";
  /**
   * The only attribute requested in any search; readEventIds reads element 0 of this array.
   */
  final String[] logEventAttributes = new String[] { "DirXML-LogEvents" };
  /**
   * Subtree search with the filter above, reused unchanged for every profile load on either side.
   */
  SearchRequest searchRequest = new SearchRequest(driverSearchFilter, "", LDAPConnection.SCOPE_SUB,
      logEventAttributes);
  /**
   * Side codes passed to loadProfile to choose which connection field a new connection goes into.
   */
  final int sourceSide = 0;
  final int destinationSide = 1;

  private JButton copyButton;
  private JButton editButton;
  private JButton exportButton;
  private JButton importButton;
  private JComboBox destinationProfileCombo;
  private JComboBox sourceProfileCombo;
  private JLabel sourceProfileLabel;
  private JLabel destinationProfileLabel;
  private JLabel sourceLabel;
  private JLabel destinationLabel;
  private JScrollPane sourceListScroll;
  private JScrollPane destinationListScroll;
  private JScrollPane sourceHelpScroll;
  private JScrollPane destinationHelpScroll;
  private JTextArea sourceHelpText;
  private JTextArea destinationHelpText;
  private JList destinationList;
  private JList sourceList;

  /**
   * Runs once, when the class loads, and fills the shared maps and the ID list by reflection over
   * DxConst.
   */
  static
  {
    try
    {

      final Class constants = DxConst.class;
      final Field[] fields = constants.getDeclaredFields();
      for (final Field f : fields)
      {
        // Only public fields whose names begin with LOG_EV are taken; each one must hold an int,
        // or getInt throws and the catch below ends the scan.
        if (f.getName().startsWith("LOG_EV") && Modifier.isPublic(f.getModifiers()))
        {
          // getInt ignores its argument when the field is static, so the Class object passed here
          // only serves as a placeholder instance.
          final int id = f.getInt(constants); // convert field to identifier
          eventIdsByName.put(f.getName(), id);
          eventNamesById.put(id, f.getName());
          // allEventIds keeps discovery order and is the full set from which the editor builds its
          // unchecked column.
          allEventIds.add(id);
        }
      }
      // The not set option
      eventNamesById.put(null, "null");
      eventIdsByName.put("null", 0);

      // Prints every name:id pair, including the "null":0 entry, to standard output at class load.
      for (final Map.Entry<String, Integer> entry : (Set<Map.Entry<String, Integer>>) eventIdsByName.entrySet())
      {
        final String n = entry.getKey();
        final Integer eid = entry.getValue();
        System.out.println(n + ":" + eid);
      }
    }
    catch (final Exception e)
    {
      // Any failure is only logged and the maps keep whatever was added before it, so the editor
      // then offers fewer events.
      log.error("Exception occured:", e);
    }
  }

  /**
   * Only builds the widgets; no connection is made until a profile is picked in a combo.
   */
  public IdmLog()
  {
    initComponents();
  }

  /**
   * Creates every widget, wires each one to a small listener class that calls back into this
   * window, then lays them out as two columns over a row of buttons.
   */
  private void initComponents()
  {

    sourceProfileLabel = new JLabel();
    sourceProfileCombo = new JComboBox();
    destinationProfileLabel = new JLabel();
    destinationProfileCombo = new JComboBox();
    sourceListScroll = new JScrollPane();
    sourceList = new JList();
    destinationListScroll = new JScrollPane();
    destinationList = new JList();
    sourceHelpScroll = new JScrollPane();
    sourceHelpText = new JTextArea();
    destinationHelpScroll = new JScrollPane();
    destinationHelpText = new JTextArea();
    sourceLabel = new JLabel();
    destinationLabel = new JLabel();
    copyButton = new JButton();
    editButton = new JButton();
    exportButton = new JButton();
    importButton = new JButton();

    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    setTitle("IDM audit event ID filter editor");
    setIconImages(IconCache.catImages());

    sourceProfileLabel.setText("Source profile");

    // The listener is added after the model, so loading the profile names cannot start a
    // connection.
    sourceProfileCombo.setModel(ProfileManager.listProfileNames());
    sourceProfileCombo.addActionListener(new SourceProfileListener(this));

    destinationProfileLabel.setText("Destination profile");

    destinationProfileCombo.setModel(ProfileManager.listProfileNames());
    destinationProfileCombo.addActionListener(new DestinationProfileListener(this));

    // The source list allows one selection because copy and edit read a single source DN.
    sourceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // editFromList tells the two lists apart by this name, so it must match the string checked
    // there.
    sourceList.setName("listSource");
    sourceList.addMouseListener(new SourceListClickListener(this));

    sourceListScroll.setViewportView(sourceList);

    // The destination list keeps the JList default of multiple selection, so copy can write to
    // several entries at once.
    destinationList.setName("listDestination");
    destinationList.addMouseListener(new DestinationListClickListener(this));

    destinationListScroll.setViewportView(destinationList);

    sourceHelpText.setColumns(20);
    sourceHelpText.setFont(new java.awt.Font("Tahoma", 0, 10));
    sourceHelpText.setRows(5);
    sourceHelpText
        .setText("Select driver set or driver to copy settings from.\nDouble click a driver or driver set to change settings.");

    sourceHelpScroll.setViewportView(sourceHelpText);

    destinationHelpText.setColumns(20);
    destinationHelpText.setFont(new java.awt.Font("Tahoma", 0, 10));
    destinationHelpText.setRows(5);
    destinationHelpText
        .setText("Select a driver set or driver to copy settings to from\nthe source driver set/driver.\nDouble click a driver or driver set to change settings.");

    destinationHelpScroll.setViewportView(destinationHelpText);

    sourceLabel.setText("Source driver sets and drivers");

    destinationLabel.setText("Destination driver sets and drivers");

    copyButton.setText("Copy");
    copyButton.setToolTipText("From source to destination");
    copyButton.addActionListener(new CopyButtonListener(this));

    editButton.setText("Edit");
    editButton.setToolTipText("Edit source log settings");
    editButton.addActionListener(new EditButtonListener(this));

    exportButton.setText("Export");
    exportButton.setToolTipText("Export to file");
    exportButton.addActionListener(new ExportButtonListener(this));

    importButton.setText("Import");
    importButton.setToolTipText("Import from file");
    importButton.addActionListener(new ImportButtonListener(this));

    // Horizontal layout: the source column, an 18-pixel gap and the destination column, with the
    // four buttons in a row below both.
    final GroupLayout layout = new GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout
        .setHorizontalGroup(layout
            .createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(
                layout
                    .createSequentialGroup()
                    .addContainerGap()
                    .addGroup(
                        layout
                            .createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(
                                layout
                                    .createSequentialGroup()
                                    .addGroup(
                                        layout
                                            .createParallelGroup(
                                                GroupLayout.Alignment.LEADING)
                                            .addComponent(sourceHelpScroll,
                                                GroupLayout.Alignment.TRAILING)
                                            .addComponent(sourceListScroll,
                                                GroupLayout.Alignment.TRAILING)
                                            .addComponent(sourceProfileCombo,
                                                GroupLayout.Alignment.TRAILING,
                                                0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .addGroup(
                                                layout
                                                    .createSequentialGroup()
                                                    .addGroup(
                                                        layout
                                                            .createParallelGroup(
                                                                GroupLayout.Alignment.LEADING)
                                                            .addComponent(
                                                                sourceProfileLabel)
                                                            .addComponent(
                                                                sourceLabel))
                                                    .addGap(0, 0,
                                                        Short.MAX_VALUE)))
                                    .addGap(18, 18, 18)
                                    .addGroup(
                                        layout
                                            .createParallelGroup(
                                                GroupLayout.Alignment.LEADING)
                                            .addComponent(destinationLabel)
                                            .addComponent(
                                                destinationListScroll)
                                            .addComponent(
                                                destinationProfileLabel)
                                            .addComponent(
                                                destinationHelpScroll)
                                            .addComponent(
                                                destinationProfileCombo, 0,
                                                GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE)))
                            .addGroup(
                                layout.createSequentialGroup()
                                    .addComponent(copyButton)
                                    .addPreferredGap(
                                        LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(editButton)
                                    .addPreferredGap(
                                        LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(exportButton)
                                    .addPreferredGap(
                                        LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(importButton)
                                    .addGap(0, 0, Short.MAX_VALUE)))
                    .addContainerGap()));
    // Vertical layout: profile labels, combos, list labels, lists (the destination list prefers
    // 350 pixels), help areas (preferring 100 pixels), then the buttons and a 44-pixel bottom gap.
    layout
        .setVerticalGroup(layout
            .createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(
                layout
                    .createSequentialGroup()
                    .addContainerGap()
                    .addGroup(
                        layout
                            .createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(sourceProfileLabel)
                            .addComponent(destinationProfileLabel))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(
                        layout
                            .createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(sourceProfileCombo,
                                GroupLayout.PREFERRED_SIZE, -1,
                                GroupLayout.PREFERRED_SIZE)
                            .addComponent(destinationProfileCombo,
                                GroupLayout.PREFERRED_SIZE, -1,
                                GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(
                        layout
                            .createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(sourceLabel)
                            .addComponent(destinationLabel))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(
                        layout
                            .createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(destinationListScroll, -1, 350,
                                Short.MAX_VALUE)
                            .addComponent(sourceListScroll))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(
                        layout.createParallelGroup(
                            GroupLayout.Alignment.LEADING, false)
                            .addComponent(sourceHelpScroll, -1, 100,
                                Short.MAX_VALUE)
                            .addComponent(destinationHelpScroll))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(
                        layout
                            .createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(copyButton)
                            .addComponent(editButton)
                            .addComponent(exportButton)
                            .addComponent(importButton))
                    .addGap(44, 44, 44)));

    // Sizes the frame to the preferred sizes that the layout computes.
    pack();
  }

  /**
   * Every selection in the combo reconnects and refills the source list, even if the same profile
   * is picked again.
   */
  void onSourceProfileSelected(final ActionEvent evt)
  {

    loadProfile(sourceProfileCombo, sourceList, sourceSide);
  }

  void onDestinationProfileSelected(final ActionEvent evt)
  {

    loadProfile(destinationProfileCombo, destinationList, destinationSide);
  }

  void onCopyClicked(final ActionEvent evt)
  {
    // Copy settings from the source object to the selected destination objects
    copySettings();
  }

  /**
   * Only the source list is edited from this button; destination entries are edited by double
   * click.
   */
  final void onEditClicked(final ActionEvent evt)
  {
    if (sourceList.getSelectedIndex() != -1)
    {
      editEventIds(sourceConnection, sourceList.getSelectedValue().toString());
    }
    else if (sourceList.getSelectedIndex() == -1)
    {
      JOptionPane.showMessageDialog(this, "Select a source object");
      return;
    }
  }

  /**
   * A single click only selects; a click count of 2 opens the editor for the list's current
   * selection.
   */
  void onSourceListClicked(final MouseEvent evt)
  {
    if (evt.getClickCount() == 2)
    {
      editFromList(evt);
    }
  }

  void onDestinationListClicked(final MouseEvent evt)
  {
    if (evt.getClickCount() == 2)
    {
      editFromList(evt);
    }
  }

  final void onExportClicked(final ActionEvent evt)
  {
    exportSettings();
  }

  final void onImportClicked(final ActionEvent evt)
  {
    importSettings();
  }

  /**
   * @param args
   *          the command line arguments
   */
  public static void main(final String args[])
  {
    /* Set the Nimbus look and feel */
    /*
     * If Nimbus is not available, stay with the default look and feel.
     */
    try
    {
      // Looks Nimbus up by its display name among the installed look and feels and stops at the
      // first match.
      for (final javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager
          .getInstalledLookAndFeels())
      {
        if ("Nimbus".equals(info.getName()))
        {
          javax.swing.UIManager.setLookAndFeel(info.getClassName());
          break;
        }
      }
    }
    catch (final Exception ex)
    {
      // ignore, keep default PLAF
    }

    /* Create and display the form */
    java.awt.EventQueue.invokeLater(new AppLauncher());
  }

  /**
   * Gets a bound connection for the profile chosen in the combo, stores it for the given side,
   * then shows the DNs of the driver sets and drivers found below it in that side's list.
   */
  private void loadProfile(final JComboBox sourceCombo, final JList sourceList, final int target)
  {
    // When ProfileManager gives back null, the user is told and the side's field and list stay as
    // they were.
    final Connection conn = ProfileManager.loadProfile(sourceCombo.getSelectedItem().toString());
    if (conn == null)
    {
      JOptionPane.showMessageDialog(this, "Unable to connect.");
      return;
    }
    try
    {
      final LDAPConnection source = conn.getConnectedAndBoundConnection();
      // target chooses the field to overwrite; any value other than 0 or 1 throws before the
      // search runs.
      if (target == sourceSide)
      {
        sourceConnection = source;
      }
      else if (target == destinationSide)
      {
        destinationConnection = source;
      }
      else
      {
        throw new IllegalArgumentException("You must specify a correct parameter");
      }

      final LDAPSearchResults results = LdapUtil.search(source, searchRequest);
      // collectDns returns a Set, which is copied into a list because the combo model needs a
      // List.
      final Set drivers = LdapUtil.collectDns(results);
      sourceList.setModel(new ListComboBoxModel(new ArrayList(drivers)));
    }
    catch (final LDAPException e)
    {
      // A failed search is only logged, and the connection field has already been replaced while
      // the list keeps its old entries.
      log.error("Exception occured:", e);
    }
    catch (final FenvivelException ex)
    {
      // A failed connection attempt is logged and reported to the user.
      log.error("Exception occured:", ex);
      JOptionPane.showMessageDialog(this, "Unable to connect.");
    }
  }

  /**
   * Copies the event IDs of the one selected source entry, read over sourceConnection, to each
   * selected destination entry over destinationConnection, sending one extended request per
   * destination.
   */
  private void copySettings()
  {
    // Find source and all the destinations
    if (sourceList.getSelectedIndex() == -1)
    {
      JOptionPane.showMessageDialog(this, "Select a source object");
      return;
    }
    if (destinationList.getSelectedIndex() == -1)
    {
      JOptionPane.showMessageDialog(this, "Select one or more destination objects");
      return;
    }
    final String source = sourceList.getSelectedValue().toString();
    // Progress messages here are logged at error level.
    log.error("Source is: " + source);

    // Get the source eventIDs
    final int[] eventIds = readEventIds(sourceConnection, source);
    // readEventIds returns an empty array rather than null when the attribute is absent, so the
    // length check is what stops a copy with nothing to set; setEventIds asserts a non-empty
    // array.
    if (eventIds == null || eventIds.length == 0)
    {
      log.error("No event IDs found on " + source);
      JOptionPane.showMessageDialog(this, "Nothing to copy!");
      return;
    }

    // getSelectedValues returns the selected elements in list order; each one is a DN string taken
    // from the model.
    final Object[] destinations = destinationList.getSelectedValues();
    for (final Object destination : destinations)
    {
      // Each destination gets its own request and, when that request succeeds, its own
      // confirmation dialog.
      setEventIds(destinationConnection, (String) destination, eventIds);
    }
  }

  /**
   * Popup dialogue to add or remove event IDs from driver's/driver set's reporting settings
   */
  private void editEventIds(final LDAPConnection conn, final String dn)
  {
    // These checks run only when assertions are enabled.
    assert conn != null;
    assert dn != null;
    assert !dn.isEmpty();

    // The entry's current IDs become the checked column, and every DxConst ID not among them
    // becomes the unchecked column.
    final int[] eventIds = readEventIds(conn, dn);
    final List checked = new ArrayList();
    for (final int i : eventIds)
    {
      checked.add(i);
    }
    // Turn off all event IDs not checked to switch off loggin, all others were originally
    // on
    final List unchecked = new ArrayList(allEventIds);
    // removeAll compares boxed Integers by value, so an ID of 5 in checked removes the 5 taken
    // from allEventIds.
    unchecked.removeAll(checked);
    // Now convert both to friendly event names
    final List checkedStrings = new ArrayList();
    final List uncheckedStrings = new ArrayList();
    for (final Object o : checked)
    {
      final int eid = ((Integer) o).intValue();
      // Place unknown log events into the map
      if (eventNamesById.get(eid) == null)
      {
        // An ID that DxConst does not define, say 9999, is shown as "9999" and registered both
        // ways so the name can be turned back into 9999 after the dialog.
        eventNamesById.put(eid, String.valueOf(eid));
        eventIdsByName.put(String.valueOf(eid), eid);
      }
      checkedStrings.add((String) eventNamesById.get(eid));
    }
    // Names sort as strings, so the columns are ordered by constant name, with numeric names such
    // as "9999" before any LOG_EV name.
    Collections.sort(checkedStrings);
    for (final Object o : unchecked)
    {
      final int eid = ((Integer) o).intValue();
      if (eventNamesById.get(eid) == null)
      {
        eventNamesById.put(eid, String.valueOf(eid));
      }
      uncheckedStrings.add((String) eventNamesById.get(eid));
    }
    Collections.sort(uncheckedStrings);

    // Pop a dialogue up, get the result combined into checkedStrings
    final ItemPickerDialog dialog = new ItemPickerDialog(this, true, uncheckedStrings, checkedStrings,
        "Edit IDM Audit settings: " + getRdnString(dn));

    dialog.setLocationRelativeTo(this);
    // The code below reads checkedStrings at once, so it depends on setVisible blocking until the
    // dialog closes.
    dialog.setVisible(true);

    // eventIds is never null here because readEventIds returns an empty array in its place.
    if (checkedStrings.isEmpty() && eventIds.length == 0)
    {
      // nothing checked for new or old id set, nothing changed
      return;
    }
    else if (checkedStrings.isEmpty() && eventIds.length != 0)
    {
      // None of the events selected, so clear the setting
      clearEventIds(conn, dn);
    }
    else
    {
      // Only index 0 is checked for the "CANCEL" marker.
      if (!checkedStrings.isEmpty() && checkedStrings.get(0).equals("CANCEL"))
      {
        // Operation cancelled, nothing changed
        return;
      }
      final int[] newEventIds = new int[checkedStrings.size()];
      for (int i = 0; i < checkedStrings.size(); i++)
      {
        // An ID shown only by its number was added to eventIdsByName under that number.
        newEventIds[i] = (Integer) eventIdsByName.get(checkedStrings.get(i));
      }
      // The whole filter is replaced by the new set rather than merged with the old one.
      setEventIds(conn, dn, newEventIds);
    }
  }

  /**
   * Replaces the DirXML-LogEvents filter of one entry with the given IDs through a
   * SetLogEventsRequest extended operation, then confirms it with a dialog.
   */
  private void setEventIds(final LDAPConnection conn, final String dn, final int[] newEventIds)
  {
    assert conn != null;
    assert dn != null;
    assert !dn.isEmpty();
    assert newEventIds != null;
    // Callers check for an empty set first; clearing the filter goes through clearEventIds
    // instead.
    assert newEventIds.length != 0;

    try
    {
      log.error("Creating SetLogEventsRequest for " + dn);

      @SuppressWarnings("deprecation")
      final LDAPExtendedResponse eResponse = conn.extendedOperation(new SetLogEventsRequest(dn, // object
          newEventIds));// new values

      // A null response or any code other than success returns with nothing logged and nothing
      // shown.
      if (eResponse == null || eResponse.getResultCode() != LDAPException.SUCCESS)
      {
        return;
      }
      log.error("Submitted SetLogEventsRequest for " + dn);
      JOptionPane.showMessageDialog(this, "Set new event reporting filter for\n" + dn);

    }
    catch (final LDAPException e)
    {
      log.error("Exception occured:", e);
      // Only an LDAPException reaches the user, with the exception text shown after the DN.
      Dialogs.showError("Failed to set event reporting filter for\n" + dn + "\n" + e);
    }
  }

  /**
   * Gives the leftmost RDN for the dialog title, for example cn=Driver1 from cn=Driver1,o=system,
   * or an empty string when the DN cannot be parsed.
   */
  private String getRdnString(final String dn)
  {
    try
    {
      return DN.getRDNString(dn);
    }
    catch (final com.unboundid.ldap.sdk.LDAPException e)
    {
      return "";
    }
  }

  /**
   * Removes the event filter of one entry with a ClearLogEventsRequest; only a success code brings
   * a confirmation, and any other code stays silent.
   */
  private void clearEventIds(final LDAPConnection conn, final String dn)
  {
    try
    {
      @SuppressWarnings("deprecation")
      final LDAPExtendedResponse eResponse = conn.extendedOperation(new ClearLogEventsRequest(dn));
      // instanceof is false for null, so this test also covers a missing response.
      if (eResponse instanceof LDAPExtendedResponse && eResponse.getResultCode() == LDAPException.SUCCESS)
      {
        JOptionPane.showMessageDialog(this, "Cleared event reporting filter for\n" + dn);
      }
    }
    catch (final LDAPException e)
    {
      log.error("Exception occured:", e);
      Dialogs.showError("Failed to clear event reporting filter for\n" + dn + "\n" + e);
    }
  }

  /**
   * Chooses the connection by the clicked list's name, set in initComponents, and edits that
   * list's selected DN; with several destinations selected, getSelectedValue gives the one with
   * the lowest index.
   */
  private void editFromList(final MouseEvent evt)
  {
    final JList list = (JList) evt.getComponent();
    final String name = list.getName();
    if (name.equals("listSource"))
    {
      editEventIds(sourceConnection, sourceList.getSelectedValue().toString());
    }
    else if (name.equals("listDestination"))
    {
      editEventIds(destinationConnection, destinationList.getSelectedValue().toString());
    }
  }

  /**
   * Runs a base-scope search for DirXML-LogEvents on dn alone and keeps the last entry returned;
   * when none arrive it returns an empty LDAPEntry for dn, so the result is never null.
   */
  private LDAPEntry fetchEntry(final LDAPConnection conn, final String dn)
  {
    LDAPEntry entry = null;

    final LDAPSearchResults results = LdapUtil.search(conn, new SearchRequest("(objectClass=*)",
        dn, LDAPConnection.SCOPE_BASE, logEventAttributes));
    log.error("Getting DirXML-LogEvents from: " + dn);
    while (results.hasMore())
    {
      log.error("LDAP search complete, processing results for: " + dn);
      log.debug("Processing LDAP search results...");
      try
      {
        log.debug("Getting LDAPEntry...");
        entry = results.next();
      }
      catch (final LDAPException e)
      {
        // A failed next() is logged and the loop goes on while results remain.
        log.error("Exception occured:", e);
      }
    }
    if (entry == null)
    {
      entry = new LDAPEntry(dn);
    }
    return entry;
  }

  /**
   * Turns each DirXML-LogEvents value into an int; an entry without the attribute gives a
   * zero-length array.
   */
  private int[] readEventIds(final LDAPConnection conn, final String dn)
  {
    int[] results = new int[0];

    log.debug("Getting LDAPEntry...");
    final LDAPEntry logEntry = fetchEntry(conn, dn);

    if (logEntry != null)
    {
      log.debug("Processing LDAPEntry: {}.", logEntry.getDN());

      log.error("Reading DirXML-LogEvents");
      final LDAPAttribute logEvents = logEntry.getAttribute(logEventAttributes[0]);
      if (logEvents != null)
      {
        final String[] logEntries = logEvents.getStringValueArray();
        log.error("Values of DirXML-LogEvents on " + logEntry.getDN() + "\n" + Arrays.toString(logEntries));
        results = new int[logEntries.length];

        for (int i = 0; i < logEntries.length; i++)
        {
          // Integer.valueOf throws NumberFormatException on a value that is not a number, and
          // nothing here catches it.
          results[i] = Integer.valueOf(logEntries[i]);
        }
      }
      else
      {
        log.error("DirXML-LogEvents on " + logEntry.getDN() + " was null.");
      }
    }
    // not sure if the list contains any values..
    // to be safe return an empty instance instead of null here;
    return results;
  }

  /**
   * Asks for a side, reads the event IDs of that side's selected entry and writes them to a .txt
   * file chosen by the user as one line: the DN, a tab, then the IDs.
   */
  private void exportSettings()
  {
    optionDialog.show(); // blocks and waits for user to select option
    final Object value = optionPane.getValue();
    // A null value means the dialog was closed without choosing either option.
    if (value == null)
    {
      return;
    }

    LDAPConnection conn = null;
    JList list = null;
    if (value.equals("Source"))
    {
      list = sourceList;
      conn = sourceConnection;
    }
    else if (value.equals("Destination"))
    {
      list = destinationList;
      conn = destinationConnection;
    }
    if (list.getSelectedIndex() == -1)
    {
      JOptionPane.showMessageDialog(this, "Select a driver set or driver");
      return;
    }

    final String dn = list.getSelectedValue().toString();
    final int[] eventIds = readEventIds(conn, dn);
    // A file is never written without at least one ID, which keeps exports importable.
    if (eventIds == null || eventIds.length == 0)
    {
      JOptionPane.showMessageDialog(this, "Nothing to export from: " + dn);
      return;
    }

    fc = LdapUtil.createFileChooser(ExportFormat.TXT);

    final int retval = fc.showSaveDialog(this);

    if (retval == JFileChooser.APPROVE_OPTION)
    {
      final File selected = LdapUtil.applyExtension(fc.getSelectedFile(), ExportFormat.TXT);

      boolean write = false;
      if (selected.exists())
      {
        // showConfirmDialog offers Yes, No and Cancel, and only Yes, whose value equals OK_OPTION
        // (0), allows the overwrite.
        if (JOptionPane.showConfirmDialog(this, "File already exists, overwrite?") == JOptionPane.OK_OPTION)
        {
          write = true;
        }
      }
      else
      {
        write = true;
      }
      if (write)
      {
        PrintWriter pw = null;
        try
        {
          // use helper class
          pw = new PrintWriter(selected);
          // This local string hides the static allEventIds list inside the try block.
          final String allEventIds = LdapUtil.joinIds(eventIds);
          // info is tab separated, easy to import into
          // file is the dn tab all eventids separated by commas
          // don't replace commas with spaces, to make it importable in a spreadsheet for
          // easier
          // analysis
          pw.println(dn + "\t" + allEventIds);
          pw.close();
        }
        catch (final FileNotFoundException e)
        {
          // Thrown when the file cannot be created or opened; it is only logged, and the user gets
          // no message.
          log.error("Exception occured:", e);
        }
        finally
        {
          if (pw != null)
          {
            // Closing again is harmless, and this also covers a path where the close above was
            // skipped.
            pw.close();
          }
        }
      }
    }
  }

  /**
   * Asks for a side, takes that side's selected DN as the target, reads a file in the export
   * format and sets the IDs from that file on the target entry.
   */
  private void importSettings()
  {
    optionDialog.show(); // blocks until user selects option

    final Object value = optionPane.getValue();
    if (value == null)
    {
      return;
    }

    LDAPConnection conn = null;
    JList list = null;
    if (value.equals("Source"))
    {
      list = sourceList;
      conn = sourceConnection;
    }
    else if (value.equals("Destination"))
    {
      list = destinationList;
      conn = destinationConnection;
    }
    if (list.getSelectedIndex() == -1)
    {
      JOptionPane.showMessageDialog(this, "Select a driver set or driver to overwrite");
      return;
    }
    final String dn = list.getSelectedValue().toString();

    fc = LdapUtil.createFileChooser(ExportFormat.TXT);

    final int retval = fc.showOpenDialog(this);

    if (retval == JFileChooser.APPROVE_OPTION)
    {
      final File selected = fc.getSelectedFile();
      InputStream in = null;
      try
      {
        in = new BufferedInputStream(new FileInputStream(selected));
        final Scanner s = new Scanner(in);
        // Tab is the only delimiter, so for an exported file the second token is the ID list plus
        // the trailing line separator that println wrote.
        s.useDelimiter("\\t");
        // only one line, DN, tab and comma separated list of event IDs
        final String[] strArray = new String[2];
        // dn
        if (s.hasNext())
        {
          // The DN from the file is kept only to check that the file has the expected form; the
          // IDs are applied to the selected entry instead.
          strArray[0] = s.next();
        }
        // list of log event ids, comma separated
        if (s.hasNext())
        {
          strArray[1] = s.next();
        }
        boolean valid = false;
        // Both tokens must be present and the ID token must not be empty; a file with no tab gives
        // only one token and is rejected with a log line only.
        if (strArray[0] != null && strArray[1] != null && !strArray[1].isEmpty())
        {
          valid = true;
        }
        else
        {
          log.error("Error parsing file, should be just one line, DN, tab, comma separated numbers");
        }

        if (valid)
        {
          // A null or empty result from parseIds stops the import before any request is sent.
          final int[] eventIds = LdapUtil.parseIds(strArray[1]);
          if (eventIds != null && eventIds.length > 0)
          {
            // conn and dn come from the side chosen in the dialog, not from the DN written in the
            // file.
            setEventIds(conn, dn, eventIds);
          }
          else
          {
            log.error("eventIDs array during import is empty!");
          }
        }
      }
      catch (final FileNotFoundException e)
      {
        log.error("Exception occured:", e);
      }
      finally
      {
        if (in != null)
        {
          try
          {
            // Closing the buffered stream also closes the file stream it wraps, which the Scanner
            // reads through.
            in.close();
          }
          catch (final Exception e1)
          {
            // not much to do
          }
        }
      }
    }
  }
}
