/*
 * Lets the user search a directory over an open LDAPConnection and pick one entry DN from the
 * results. performSearch builds a filter from the class, attribute and value inputs, or takes the
 * value as a raw filter. It runs that filter from the Base DN with the chosen scope and fills the
 * list with sorted, distinct DNs. Selecting a row enables OK, and acceptSelection then copies the
 * DN into the caller's text field and history list and closes the window. The handlers are
 * package-private, and each listener object is built with this window.
 */
package ldap.tools;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPReferralException;
import com.novell.ldap.LDAPSearchResults;

import java.awt.EventQueue;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import ldap.tool.connection.ConnectionFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// FIXME it seems to run search in UI thread
public class SearchWindow extends JFrame {
    private static Logger logger = LoggerFactory.getLogger("main.SearchWindow");

    /**
     * Holds the DN strings of the latest search; performSearch empties it before each run, so it
     * never mixes the results of two searches.
     */
    private final DefaultListModel resultsModel = new DefaultListModel();

    /**
     * Used for every search and for the default Base DN; this class only reads it and never opens
     * or closes it.
     */
    private final LDAPConnection connection;

    /**
     * Optional caller field that receives the chosen DN; when null, no field is updated.
     */
    private final JTextField targetField;
    /**
     * Optional caller list to which the chosen DN is appended; when null, historyBox is also left
     * untouched.
     */
    private final List selectionHistory;

    /**
     * Object class and attribute to preselect in the form; null keeps the defaults of the boxes.
     */
    private final String initialObjectClass;
    private final String initialAttribute;

    /**
     * Caller's combo box, moved to its first item after a DN is added to selectionHistory.
     */
    private final JComboBox historyBox;

    /**
     * Chooses the filter form: AD uses objectCategory, and anything else, including null, uses
     * objectClass.
     */
    private final DirectoryType directoryType;

    /**
     * Blocks construction without the required collaborators by throwing at once.
     */
    SearchWindow() {
        throw new AssertionError();
    }

    /**
     * Every argument except connection is checked for null before use; connection is passed to
     * ConnectionFactory.getBaseDn while the form is built.
     */
    public SearchWindow(LDAPConnection connection, JTextField targetField,
                        List selectionHistory, JComboBox history, String initialObjectClass,
                        String initialAttribute, DirectoryType directoryType) {

        this.connection = connection;
        this.initialObjectClass = initialObjectClass;
        this.initialAttribute = initialAttribute;
        this.targetField = targetField;
        this.selectionHistory = selectionHistory;

        this.historyBox = history;
        
        // Must run before the preselection below, because objectClassBox and attributeBox are
        // created here.
        initComponents();

        // initialize the form
        if (this.initialObjectClass != null) {
            objectClassBox.setSelectedItem(initialObjectClass);
        }
        if (this.initialAttribute != null) {
            // Applied after the class, so an explicit initial attribute is the last value written
            // to attributeBox.
            attributeBox.setSelectedItem(initialAttribute);
        }
        
        // Assigned last; nothing earlier in the constructor reads it.
        this.directoryType = directoryType;
    }

    /**
     * Creates, wires and lays out every widget; it reads connection for the default Base DN, so
     * that field must be set before this call.
     */
    private void initComponents() {

        objectClassLabel = new JLabel();
        attributeLabel = new JLabel();
        valueLabel = new JLabel();
        resultLabel = new JLabel();
        resultScrollPane = new JScrollPane();
        resultList = new JList();
        objectClassBox = new JComboBox();
        attributeBox = new JComboBox();
        valueField = new JTextField();
        searchButton = new JButton();
        okButton = new JButton();
        cancelButton = new JButton();
        baseDnLabel = new JLabel();
        baseDnField = new JTextField();
        scopeLabel = new JLabel();
        scopeBox = new JComboBox();

        // Closing disposes only this window and leaves the caller's frame open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Search");
        setIconImages(IconCache.catImages());
        objectClassLabel.setLabelFor(objectClassBox);
        objectClassLabel.setText("Class");

        attributeLabel.setDisplayedMnemonic('A');
        attributeLabel.setLabelFor(attributeBox);
        attributeLabel.setText("Attribute");

        valueLabel.setDisplayedMnemonic('V');
        valueLabel.setLabelFor(valueField);
        valueLabel.setText("Value");

        resultLabel.setText("Result");

        // The list shows resultsModel directly, so performSearch updates the display just by
        // editing the model.
        resultList.setModel(resultsModel);
        // Single selection means acceptSelection always works on exactly one DN.
        resultList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        resultList.addListSelectionListener(new SearchWindowSelectionListener(this));
        resultScrollPane.setViewportView(resultList);

        // Editable so that an unlisted class can be typed; a typed value has selected index -1,
        // which performSearch treats as a class, not as the custom filter entry.
        objectClassBox.setEditable(true);
        // The custom filter entry must stay last, because performSearch detects it by comparing
        // the selected index with getItemCount() - 1. The "*" entry produces a presence test on
        // the class attribute.
        objectClassBox.setModel(new javax.swing.DefaultComboBoxModel(new String[]{
            "inetOrgPerson", "pidUser", "pidEmployee", "pidStudent", "pidCustodian", "pidCitizen", "ndsLoginProperties",
            "user", "organizationalUnit", "organization", "groupOfNames", "group", "nrfRoleDefs", "nrfResourceDefs", "*", "Custom LDAP filter (write filter into the VALUE field)"}));
        objectClassBox.setToolTipText("Select a predefined object class.");
        objectClassBox.addActionListener(new SearchWindowActionListener(this));

        // Editable so that any attribute name can be typed; the text goes into the filter exactly
        // as given.
        attributeBox.setEditable(true);
        attributeBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] {
            "cn", "uid", "workforceID", "fullName", "givenName", "sn", "mail", "displayName", "sAMAccountName", "ou", "o" }));
        attributeBox.setToolTipText("Select a predefined attribute.");

        valueField.setToolTipText("Value to use in the search.");
        valueField.addKeyListener(new SearchWindowKeyListener(this));

        searchButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        searchButton.setMnemonic('S');
        searchButton.setText("Search");
        searchButton.addActionListener(new SearchWindowCancelListener(this));

        okButton.setIcon(IconLoader.getIcon("/fenvivel/images/button_ok.png"));
        okButton.setMnemonic('O');
        okButton.setText("OK");
        // Stays disabled until a result row is selected; see handleSelectionChanged.
        okButton.setEnabled(false);
        okButton.addActionListener(new SearchWindowClearListener(this));

        cancelButton.setIcon(IconLoader.getIcon("/fenvivel/images/button_cancel.png"));
        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new SearchWindowOpenListener(this));

        baseDnLabel.setDisplayedMnemonic('B');
        baseDnLabel.setLabelFor(baseDnField);
        baseDnLabel.setText("Base DN");

        // Prefilled with the base DN that ConnectionFactory reports for the connection; the user
        // may edit it before searching.
        baseDnField.setText(ConnectionFactory.getBaseDn(connection));
        baseDnField.setToolTipText("");

        scopeLabel.setLabelFor(scopeBox);
        scopeLabel.setText("Scope");

        // The item order gives the scope code passed to the search: index 0 is base, 1 is one
        // level and 2 is subtree.
        scopeBox.setModel( new DefaultComboBoxModel( new String[] { "SCOPE_BASE", "SCOPE_ONE", "SCOPE_SUB" } ));
        // Defaults to a subtree search.
        scopeBox.setSelectedIndex(2);
        scopeBox.setToolTipText("Optional scope of the search.");

        // Labels form a left column with their inputs beside them, the result list and Base DN
        // field share a stretching column, and the buttons sit below.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(attributeLabel)
                            .addComponent(valueLabel)
                            .addComponent(objectClassLabel))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(17, 17, 17)
                                .addComponent(valueField))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(objectClassBox, javax.swing.GroupLayout.PREFERRED_SIZE, 375, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(attributeBox, javax.swing.GroupLayout.PREFERRED_SIZE, 108, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(scopeLabel)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(scopeBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGap(0, 108, Short.MAX_VALUE))))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(baseDnLabel)
                            .addComponent(resultLabel))
                        .addGap(20, 20, 20)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(resultScrollPane)
                            .addComponent(baseDnField)))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(okButton)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(cancelButton))
                            .addComponent(searchButton))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(objectClassLabel)
                    .addComponent(objectClassBox))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(attributeLabel)
                    .addComponent(attributeBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scopeLabel)
                    .addComponent(scopeBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(valueField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(valueLabel))
                .addGap(5, 5, 5)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(baseDnLabel)
                    .addComponent(baseDnField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(resultLabel)
                    .addComponent(resultScrollPane))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(searchButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(okButton)
                    .addComponent(cancelButton))
                .addGap(105, 105, 105))
        );

        pack();
    }

    /**
     * Starts a search on Enter; every other key code is ignored.
     */
    void handleKeyPressed(java.awt.event.KeyEvent evt) {
        if ( evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER ) {
            performSearch();
        }
    }

    /**
     * Requires a selected row, since getSelectedValue returns null otherwise and toString would
     * throw; handleSelectionChanged keeps OK disabled whenever no row is selected.
     */
    void acceptSelection(java.awt.event.ActionEvent evt) {
        if ( targetField != null ) {
            // The list holds DN strings, so toString yields the DN itself.
            targetField.setText(resultList.getSelectedValue().toString());
        }
        if ( selectionHistory != null ) {
            // The DN is appended at the end of the caller's list, while historyBox is moved to
            // index 0; what that index shows depends on the box's own model.
            selectionHistory.add(resultList.getSelectedValue().toString());
            if ( historyBox != null ) {
                historyBox.setSelectedIndex(0);
            }
        }
        // Closes the window once the choice has been handed to the caller.
        dispose();
    }

    /**
     * Runs the same search as pressing Enter in handleKeyPressed.
     */
    final void onSearchClicked(java.awt.event.ActionEvent evt) {
        performSearch();
    }

    /**
     * Skips events fired while the selection is still changing, so OK is updated once per final
     * selection. Index -1 means nothing is selected, as after performSearch clears the list.
     */
    void handleSelectionChanged(javax.swing.event.ListSelectionEvent evt) {
        if ( evt.getValueIsAdjusting() == false ) {

            if ( resultList.getSelectedIndex() != -1 ) {
                setOkEnabled(true);
            } else {
                setOkEnabled(false);
            }
        }
    }

    /**
     * Closes without touching targetField or selectionHistory.
     */
    final void onCancel(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Suggests the usual naming attribute for the chosen class: user maps to sAMAccountName,
     * organization to o and organizationalUnit to ou. Any other value, including "*" and the
     * custom filter entry, gets cn, and the user can still edit the attribute afterwards.
     */
    final void onObjectClassChanged(java.awt.event.ActionEvent evt) {
        final String newValue = ((JComboBox) evt.getSource()).getSelectedItem().toString();
        switch (newValue) {
            case "user":
                attributeBox.setSelectedItem("sAMAccountName");
                break;
            case "organization":
                attributeBox.setSelectedItem("o");
                break;
            case "organizationalUnit":
                attributeBox.setSelectedItem("ou");
                break;
            default:
                attributeBox.setSelectedItem("cn");
                break;
        }
    }

    private void setOkEnabled( boolean onOff ) {
        okButton.setEnabled(onOff);
    }

    /**
     * Runs the search on the calling thread and fills resultsModel with the distinct DNs found.
     */
    private void performSearch() {
        // OK is disabled and the old results are dropped first, so no DN from a previous search
        // can be accepted.
        setOkEnabled(false);
        resultsModel.removeAllElements();

        // A null Base DN text becomes an empty base.
        final String searchBase = ( baseDnField.getText() == null ) ? "" : baseDnField.getText();
        // Relies on the scopeBox item order set up in initComponents.
        final int scope = scopeBox.getSelectedIndex();
        final String searchFilter;

        // Any index other than the last, including -1 for a typed class, builds a combined filter,
        // while the last item takes the value field as a complete filter. Example: class user,
        // attribute sAMAccountName and value abc* give
        // (&(objectCategory=user)(sAMAccountName=abc*)) for AD and
        // (&(objectClass=user)(sAMAccountName=abc*)) otherwise.
        if ( objectClassBox.getSelectedIndex() != objectClassBox.getItemCount()-1 ) {
            if (directoryType != null &&  directoryType == DirectoryType.AD) {
                searchFilter = "(&(objectCategory=" + objectClassBox.getSelectedItem().toString() + ")(" + attributeBox.getSelectedItem().toString() + "=" + valueField.getText() + "))";
            } else {
                searchFilter = "(&(objectClass=" + objectClassBox.getSelectedItem().toString() + ")(" + attributeBox.getSelectedItem().toString() + "=" + valueField.getText() + "))";
            }
        } else {
            searchFilter = valueField.getText();
        }
        // Logs the final filter before it is sent.
        logger.error("SearchWindow performing search using filter: {}.", searchFilter);
        // LdapUtil.searchAttributes chooses which attributes are requested, but only each entry's
        // DN is used below.
        final LDAPSearchResults searchResults = LdapUtil.search(connection, searchBase, scope, searchFilter, LdapUtil.searchAttributes, false, null);

        // The TreeSet drops duplicate DNs and sorts the rest in natural String order, which is
        // case-sensitive.
        final Set <String> temp = new TreeSet <> ();

        try {
            while (searchResults.hasMore()) {
				LDAPEntry nextEntry = null;
				// A referral on a single entry leaves nextEntry null, so that entry is skipped and
				// the loop goes on.
				try {
					nextEntry = searchResults.next();
				}
				catch(LDAPReferralException e) {
				}
				
                if ( nextEntry != null) {
                	temp.add( nextEntry.getDN() );
                }
            }
        } catch (LDAPReferralException ex) { 
        	logger.error("Exception occured:", ex);
        }
        catch (LDAPException ex) {
            logger.error("Exception occured:", ex);
        }

        // Copies the sorted DNs into the list model in order.
        for( String current : temp) {
            resultsModel.addElement(current);
        }

    }

    /**
     * Widgets created in initComponents; they are not final because they are assigned there rather
     * than where they are declared.
     */
    private JButton cancelButton;
    private JButton okButton;
    private JButton searchButton;
    private JComboBox scopeBox;
    private JComboBox attributeBox;
    private JComboBox objectClassBox;
    private JLabel objectClassLabel;
    private JLabel attributeLabel;
    private JLabel valueLabel;
    private JLabel resultLabel;
    private JLabel baseDnLabel;
    private JLabel scopeLabel;
    private JScrollPane resultScrollPane;
    private JList resultList;
    private JTextField baseDnField;
    private JTextField valueField;

    /**
     * Standalone start: picks the Nimbus look and feel when it is installed and otherwise keeps
     * the default. It logs any failure to set the look and feel with java.util.logging, then
     * queues SearchWindowLauncher on the event dispatch thread.
     */
    public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager
                    .getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    // Stops at the first match.
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(
                    SearchWindow.class.getName()).log(
                            Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(
                    SearchWindow.class.getName()).log(
                            Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(
                    SearchWindow.class.getName()).log(
                            Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(
                    SearchWindow.class.getName()).log(
                            Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new SearchWindowLauncher());
    }

}
