/*
 * Compares the members of one group in each of two LDAP directories and shows which members exist
 * on only one side. For each side the user picks a connection profile and enters a group DN. The
 * compare button leads to performCompare, which connects both profiles and reads each group's
 * member attribute. runComparison then reduces every member DN to its RDN and takes the set
 * difference in both directions. Double-clicking a DN field opens a search window on that side's
 * connection. Profiles, connections, RDN sets and the stopwatch are instance fields reused on
 * every run, so connect() must run before runComparison and the sets are cleared first.
 */
package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSearchConstraints;
import com.unboundid.ldap.sdk.DN;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import ldap.tool.connection.Connection;
import ldap.tool.connection.FenvivelException;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Performs comparison of two group members from two different directories
 *
 */
public class CompareGroupMembers extends javax.swing.JFrame {

    /**
     * Loaded by connect() from the combo selections; their settings also supply the base DN used
     * by the search windows and by runComparison.
     */
    Connection profile1,  profile2;
    private static final Logger LOG = LoggerFactory.getLogger("main."+CompareGroupMembers.class.getSimpleName());
    // HashSets give constant time add and lookup for the compare
    Set<String> rdns1 = new HashSet<String>(100000),  rdns2 = new HashSet<String>(100000);
    /**
     * Shared by every timed step; a commons-lang StopWatch will not start again after a stop until
     * it is reset, so each timing begins with reset().
     */
    StopWatch stopWatch = new StopWatch();
    /**
     * Set only by connect(). performCompare nulls them first, so a failed connect leaves null here
     * and the compare stops.
     */
    LDAPConnection connection1, connection2;
    String groupDn1 = "", groupDn2 = "";
    /**
     * Only the member attribute is requested from each group entry.
     */
    String[] attributes = new String[]{"member"};
    

    /** Creates new form CompareGroupMembers */
    public CompareGroupMembers() {
        initComponents();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {
        scrollPane1 = new JScrollPane();
        onlyIn1Area = new JTextArea();
        groupDnField1 = new JTextField();
        compareButton = new JButton();
        label1 = new JLabel();
        scrollPane2 = new JScrollPane();
        onlyIn2Area = new JTextArea();
        statusScrollPane = new JScrollPane();
        statusArea = new JTextArea();
        groupDnField2 = new JTextField();
        label2 = new JLabel();
        profileCombo1 = new JComboBox<String>();
        profileCombo2 = new JComboBox<String>();
        noteLabel = new JLabel();

        // Closing disposes only this window; it does not end the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setIconImages(IconCache.catImages());

        onlyIn1Area.setColumns(20);
        onlyIn1Area.setRows(5);
        scrollPane1.setViewportView(onlyIn1Area);

        groupDnField1.setToolTipText("Doubleclick to search");
        groupDnField1.addMouseListener(new DirectoryOneSearchListener(this));

        compareButton.setMnemonic('P');
        compareButton.setText("Perform compare");
        compareButton.addActionListener(new PerformCompareListener(this));

        label1.setText("Select directory 1 profile and enter DN of the group in that tree");

        onlyIn2Area.setColumns(20);
        onlyIn2Area.setRows(5);
        scrollPane2.setViewportView(onlyIn2Area);

        statusArea.setColumns(20);
        statusArea.setRows(5);
        statusScrollPane.setViewportView(statusArea);

        groupDnField2.setToolTipText("Doubleclick to search");
        groupDnField2.addMouseListener(new DirectoryTwoSearchListener(this));

        label2.setText("Select directory 2 profile and enter DN of the group in that tree");

        // connect() reads each combo's selected item, so both combos need a selection before a
        // compare or a search.
        profileCombo1.setModel(ProfileManager.listProfileNames());

        profileCombo2.setModel(ProfileManager.listProfileNames());

        noteLabel.setText("Comparison will be performed by looking at the RDN of the group members.");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(scrollPane1)
                        .addComponent(statusScrollPane)
                        .addComponent(scrollPane2)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(groupDnField1, GroupLayout.PREFERRED_SIZE, 625, GroupLayout.PREFERRED_SIZE)
                                .addComponent(profileCombo1, GroupLayout.PREFERRED_SIZE, 252, GroupLayout.PREFERRED_SIZE)
                                .addComponent(groupDnField2, GroupLayout.PREFERRED_SIZE, 625, GroupLayout.PREFERRED_SIZE)
                                .addComponent(label2)
                                .addComponent(label1)
                                .addComponent(profileCombo2, GroupLayout.PREFERRED_SIZE, 252, GroupLayout.PREFERRED_SIZE)
                                .addComponent(compareButton)
                                .addComponent(noteLabel))
                            .addGap(0, 0, Short.MAX_VALUE)))
                    .addContainerGap())
        );
        // From top to bottom the vertical order is status pane, then the only-in-directory-2 pane,
        // then the only-in-directory-1 pane, which is the reverse of the field order above.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addGap(4, 4, 4)
                    .addComponent(label1)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(profileCombo1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(9, 9, 9)
                    .addComponent(groupDnField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(label2)
                    .addGap(2, 2, 2)
                    .addComponent(profileCombo2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(groupDnField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(noteLabel)
                    .addGap(8, 8, 8)
                    .addComponent(compareButton)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 32, Short.MAX_VALUE)
                    .addComponent(statusScrollPane, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(scrollPane2, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(scrollPane1, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );

        pack();
    }// </editor-fold>                        
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton compareButton;
    private JComboBox profileCombo1,  profileCombo2;
    private JLabel label1,  label2,  noteLabel;
    private JScrollPane scrollPane1,  scrollPane2,  statusScrollPane;
    private JTextField groupDnField1,  groupDnField2;
    private JTextArea statusArea,  onlyIn1Area,  onlyIn2Area;
    // End of variables declaration//GEN-END:variables
    void performCompare(final ActionEvent event) {
        // Passing null to setText empties the area, so every run starts with blank output.
        onlyIn1Area.setText(null);
        onlyIn2Area.setText(null);
        statusArea.setText(null);
        connection1 = null;
        connection2 = null;
        // connect() catches its own failures, so a failure is detected only through the null or
        // unbound check below.
        connect();
        // Remake the sets
        rdns1.clear();
        rdns2.clear();
        // Stops before reading the DN fields when either side failed to connect or is not bound;
        // the error has already been reported by connect().
        if (connection1 == null || connection2 == null || !connection1.isBound() || !connection2.isBound()) {
            return;
        }
        // Get values from the two text fields
        groupDn1 = groupDnField1.getText();
        groupDn2 = groupDnField2.getText();

        runComparison(attributes);
    }

    /**
     * Opens search for directory one.
     */
    void openDirectoryOneSearch(final MouseEvent event) {
        if (event.getClickCount() == 2) {
            // Reconnects both profiles on every double-click, not only the one being searched.
            connect();
            
            // The search runs over connection1 and receives groupDnField1; its default search
            // attribute comes from profile 1's base DN.
            final SearchWindow sw = new SearchWindow(connection1, groupDnField1, null,
            		null, null,LdapUtil.defaultSearchAttribute(profile1.getSettings().getBaseDn()),
            		null);
            sw.setLocationRelativeTo(this);
            sw.setVisible(true);
        }
    }

    /**
     * Opens search for directory two.
     */
    final void openDirectoryTwoSearch(final MouseEvent event) {
        if (event.getClickCount() == 2) {
            // Like the directory-one search, this reconnects both profiles before using
            // connection2.
            connect();
            
            final SearchWindow sw = new SearchWindow(connection2, groupDnField2, null,
            		null, null, LdapUtil.defaultSearchAttribute(profile2.getSettings().getBaseDn()),
            		null);
            sw.setLocationRelativeTo(this);
            sw.setVisible(true);
        }
    }

    /** 
     * Remove the search limit on a connection.
     * @param connection The connection to remove search limit on
     */
    private void removeSearchLimits(final LDAPConnection connection) {
        final LDAPSearchConstraints cons = connection.getSearchConstraints();
        // In JLDAP a max-results value of 0 means no limit, and a batch size of 0 makes a search
        // wait for every result, so large groups are not cut short.
        cons.setMaxResults(0);
        cons.setBatchSize(0);
        connection.setConstraints(cons);
    }

    /** 
     * Connect to selected profiles.
     */
    private void connect() {
        // Get connection profiles from the combo boxes
        profile1 = ProfileManager.loadProfile(profileCombo1.getSelectedItem().toString());
        profile2 = ProfileManager.loadProfile(profileCombo2.getSelectedItem().toString());
        try {
            // If the first bind throws, the second connection is not attempted and connection2
            // keeps its earlier value.
            connection1 = profile1.getConnectedAndBoundConnection();
            connection2 = profile2.getConnectedAndBoundConnection();

            // Remove the limit on search from both connections
            removeSearchLimits(connection1);
            removeSearchLimits(connection2);

        } catch (com.novell.ldap.LDAPException ex) {
            // The connection error goes to the status area and to a dialog, in addition to the
            // log.
            statusArea.setText("Failed to connect...");
            Dialogs.showError("Failed to connect...\n" + ex);
            LOG.error("Exception occured:", ex);
        } catch (FenvivelException ex) {
            LOG.error("Exception occured:", ex);
            JOptionPane.showMessageDialog(this, "Unable to connect.");
		}
    }

    /** 
     * Run the comparison of group members
     * @param attrs The attributes to request back from the directory
     */
    private void runComparison(final String[] attrs) {
        try {
            stopWatch.reset();
            statusArea.append("Peforming search for directory 1: " + connection1.getHost() + "\n");
            stopWatch.start();
            // Base scope reads only the group entry itself, and (objectClass=*) matches any entry,
            // so the result is that group's member values.
            SearchRequest request = new SearchRequest("(objectClass=*)", groupDn1, LDAPConnection.SCOPE_BASE, attrs);
            Set<String> values = LdapUtil.searchValues(connection1, "member", request, profile1.getSettings().getBaseDn());
            stopWatch.stop();
            statusArea.append("Search took " + stopWatch.toString() + "\n");
            statusArea.append("Peforming search for directory 2: " + connection2.getHost() + "\n");
            stopWatch.reset();
            stopWatch.start();
            connection2.search(groupDn2, LDAPConnection.SCOPE_BASE, "(objectClass=*)", attrs, false);
            request = new SearchRequest("(objectClass=*)", groupDn2, LDAPConnection.SCOPE_BASE, attrs);
            Set<String> values2 = LdapUtil.searchValues(connection2, "member", request, profile2.getSettings().getBaseDn());
            stopWatch.stop();
            statusArea.append("Search took " + stopWatch.toString() + "\n");
            statusArea.append("Done searching\n");
            // Convert the group1
            stopWatch.reset();

            stopWatch.start();
            // Each member DN becomes its leading RDN, for example "cn=alice,ou=staff,o=org"
            // becomes "cn=alice". A DN that fails to parse is logged and reported, and the loop
            // continues with the next value.
            for (String each : values) {
                try {
                    rdns1.add(DN.getRDNString(each));
                } catch (com.unboundid.ldap.sdk.LDAPException e) {
                    LOG.error("Exception occured:", e);
                    statusArea.append("\nError parsing DN for group: " + groupDn1 + " : " + e.getMessage());
                }
            }
            stopWatch.stop();
            statusArea.append("Add to set 1 took: " + stopWatch.toString() + "\n");

            // This is the count of distinct RDNs, not of member values: "cn=bob,ou=a" and
            // "cn=bob,ou=b" collapse into a single "cn=bob".
            statusArea.append("Group 1 " + groupDn1 + " has " + rdns1.size() + " members\n");

            statusArea.append("Processing group 2\n");
            stopWatch.reset();
            stopWatch.start();
            for (String each : values2) {
                try {
                    rdns2.add(DN.getRDNString(each));
                } catch (com.unboundid.ldap.sdk.LDAPException e) {
                    LOG.error("Exception occured:", e);
                    statusArea.append("\nError parsing DN for group: " + groupDn2 + " : " + e.getMessage());
                }
            }
            stopWatch.stop();
            statusArea.append("Add to set 2 took: " + stopWatch.toString() + "\n");

            statusArea.append("Group 2 " + groupDn2 + " has " + rdns2.size() + " members\n");

            statusArea.append("Loop through group 1 using set\n");

            // Loop through group 1 using set
            stopWatch.reset();
            stopWatch.start();
            // Works on a copy so that rdns1 stays whole for the reverse difference below. With
            // rdns1 {cn=a, cn=b} and rdns2 {cn=b, cn=c}, this leaves [cn=a] and the second pass
            // leaves [cn=c].
            Set<String> result1 = new HashSet<String>(rdns1);
            result1.removeAll(rdns2);
            // Arrays.toString gives a bracketed, comma-separated list in hash order, or "[]" when
            // every RDN also exists in group 2.
            onlyIn1Area.append("Group Set Compare\n" + Arrays.toString(result1.toArray()));
            stopWatch.stop();
            statusArea.append("Loop through group 1 using set took :" + stopWatch.toString() + "\n");


            statusArea.append("Loop through group 2 using set\n");
            stopWatch.reset();
            stopWatch.start();
            Set<String> result2 = new HashSet<String>(rdns2);
            // The reverse difference depends on rdns1 still being whole, which the copy above
            // ensures.
            result2.removeAll(rdns1);
            onlyIn2Area.append("Group Set Compare\n" + Arrays.toString(result2.toArray()));
            stopWatch.stop();
            statusArea.append("Loop through group 2 using set took :" + stopWatch.toString() + "\n");

            stopWatch.reset();
        } catch (LDAPException e1) {
            statusArea.append(e1.toString() + "\n");
            LOG.error("Exception occured:", e1);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {
        /*
         * Create and display the form
         */
        EventQueue.invokeLater(new CompareGroupMembersLauncher());
    }
}
