/*
 * Compares two DN lists held for one admin entry: the group DNs named in a chosen attribute,
 * expanded to their member values, against the entry's securityEquals values. onRunClicked resets
 * the output areas and the three shared sets, reads the typed DN and picks the attribute pair from
 * the combo box. compareMembership then fills the sets by base-scope searches and writes the
 * differences in both directions. The sets are fields, so clearing them in onRunClicked is what
 * keeps one run from mixing with the last.
 */
package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSearchResults;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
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

/**
 * The sole purpose of this class is to get all the DNs in siteGroupDN on the
 * site and partner admin objects, and compare them with members of those groups
 * and with the securityEquals, and report discrepancies.
 */
public class VccAdminDnSeq extends JFrame {
    /**
     * Holds the DN typed for the current run.
     */
    String adminDn = "";
    /**
     * Raw HashSets of strings, sized for 5000 entries. DNs match only when the strings are equal,
     * so the same DN in different letter case or spacing counts as two.
     */
    Set sitegroupDns = new HashSet(5000);
    Set memberDns = new HashSet(5000);
    Set securityEqualsDns = new HashSet(5000);
    LDAPConnection connection;
    /**
     * Order matters: compareMembership reads index 0 as the group-DN attribute and index 1 as
     * securityEquals.
     */
    String[] partnerAttrs = {"cdsPartnerAdminFromGroupDN", "securityEquals"};
    String[] siteAttrs = {"cdsSiteAdminFromGroupDN", "securityEquals"};
    String[] memberAttrs = {"member"};
    /**
     * Creates new form VccAdminDnSeq
     */
    VccAdminDnSeq() {
        // Builds the form but leaves connection null.
        initComponents();
    }

    /**
     * Creates the form working on the given connection.
     */
    public VccAdminDnSeq(LDAPConnection connection) {
        // Delegates to the no-arg constructor for the form, then sets the connection.
        this();
        this.connection = connection;
    }

    private void initComponents() {
        dnField = new JTextField();
        runButton = new JButton();
        dnLabel = new JLabel();
        logScroll = new JScrollPane();
        logArea = new JTextArea();
        logLabel = new JLabel();
        adminLabel = new JLabel();
        notInMembersScroll = new JScrollPane();
        notInMembersArea = new JTextArea();
        memberLabel = new JLabel();
        notInSecurityScroll = new JScrollPane();
        notInSecurityArea = new JTextArea();
        attributeCombo = new JComboBox();

        // Closing this frame exits the whole JVM, not only the window.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        runButton.setText("Do it!");
        runButton.addActionListener(new VccAdminDnSeqListener(this));

        dnLabel.setText("DN of admin object");

        logArea.setColumns(20);
        logArea.setRows(5);
        logScroll.setViewportView(logArea);

        logLabel.setText("Status log:");

        adminLabel.setText("admin:");

        notInMembersArea.setColumns(20);
        notInMembersArea.setRows(5);
        notInMembersScroll.setViewportView(notInMembersArea);

        memberLabel.setText("member");

        notInSecurityArea.setColumns(20);
        notInSecurityArea.setRows(5);
        notInSecurityScroll.setViewportView(notInSecurityArea);

        // Four choices are offered, but onRunClicked acts only on the first two; with either of
        // the other two, a run clears the output and does nothing more.
        attributeCombo.setModel(new DefaultComboBoxModel(new String[] { "cdsSiteAdminFromGroupDN", "cdsPartnerAdminFromGroupDN", "cdsSiteAdministratorDN", "cdsPartnerAdministratorDN" }));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The DN field is fixed at 625 wide and the combo at 167; the log and result areas share a
        // column with a preferred width of 966 that may grow.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(dnField, GroupLayout.PREFERRED_SIZE, 625, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(runButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(attributeCombo, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                    .addComponent(dnLabel)
                    .addComponent(logScroll, GroupLayout.DEFAULT_SIZE, 966, Short.MAX_VALUE)
                    .addComponent(logLabel)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(adminLabel)
                        .addGap(934, 934, 934))
                    .addComponent(memberLabel)
                    .addComponent(notInMembersScroll, GroupLayout.DEFAULT_SIZE, 966, Short.MAX_VALUE)
                    .addComponent(notInSecurityScroll, GroupLayout.DEFAULT_SIZE, 966, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addComponent(dnLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(dnField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(runButton)
                    .addComponent(attributeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(logLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(logScroll, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(adminLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(notInMembersScroll, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(memberLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(notInSecurityScroll, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }

    /**
     * Output areas are emptied first, so a run that ends early leaves no results from an earlier
     * run on screen.
     */
    void onRunClicked(ActionEvent evt) {
        notInSecurityArea.setText(null);
        notInMembersArea.setText(null);
        logArea.setText(null);
        
        adminDn = dnField.getText();
        // Clearing the shared sets here keeps DNs from an earlier run out of this comparison.
        sitegroupDns.clear();
        memberDns.clear();
        securityEqualsDns.clear();
        
        // Only an empty field is rejected; a DN made only of spaces still goes on to the search.
        if (!adminDn.isEmpty()) {
            // Picks the attribute pair by the combo's exact text.
            if (attributeCombo.getSelectedItem().toString().equals("cdsSiteAdminFromGroupDN")) {
                compareMembership(siteAttrs);
            }
            else if (attributeCombo.getSelectedItem().toString().equals("cdsPartnerAdminFromGroupDN")) {
                compareMembership(partnerAttrs);
            }
        }
        else {
            JOptionPane.showMessageDialog(null, "Enter a valid DN for the Admin user");
        }
    }

    private void compareMembership(String[] attributes) {
        try {
            logArea.append("Peforming search, getting DNs from " + adminDn +"\n");
            
            // Base-scope search on the admin DN, asking only for the two attributes, in the given
            // order.
            LDAPSearchResults res = connection.search(adminDn, LDAPConnection.SCOPE_BASE, "(objectClass=*)", attributes, false);
           
            logArea.append("Done searching\n");
            
            // If the admin entry is not returned, both sets stay empty and the reports below show
            // empty lists.
            if ( res.hasMore()){
                LDAPEntry entry = res.next();
                // If the entry lacks this attribute, getAttribute returns null and no group DNs
                // are added.
                LDAPAttribute siteAttribute = entry.getAttribute(attributes[0]);

                if (siteAttribute != null) {
                    sitegroupDns.addAll(Arrays.asList(siteAttribute.getStringValueArray()));
                }
                // Counts distinct DNs, since duplicate values collapse in the set.
                logArea.append("Found " + sitegroupDns.size() +" admin DNs that point to sitegroups\n");

                LDAPAttribute securityAttribute = entry.getAttribute(attributes[1]);
                if (securityAttribute != null) {
                    securityEqualsDns.addAll(Arrays.asList(securityAttribute.getStringValueArray()));
                }
                logArea.append("Found " + securityEqualsDns.size() +" securityEquals on admin\n");

                // Each group is read separately at base scope; members of all groups are pooled in
                // one set, so a DN in two groups is counted once.
                for (String  dn : (Set<String>)sitegroupDns) {
                    // An exception from any group's search jumps to the catch, skipping the rest
                    // of the loop and both reports.
                    LDAPSearchResults memberRes = connection.search(dn, LDAPConnection.SCOPE_BASE, "(objectClass=*)", memberAttrs, false);
                    logArea.append("Fetching members from " + dn + "\n");

                    if (memberRes.hasMore()) {
                        LDAPAttribute memberAttribute = memberRes.next().getAttribute(memberAttrs[0]);
                        if (memberAttribute != null) {
                            memberDns.addAll(Arrays.asList(memberAttribute.getStringValueArray()));
                            // Reports this group's own value count, which can exceed how much
                            // memberDns grew when values repeat across groups.
                            logArea.append("Found " + memberAttribute.size() + " values in the member attribute of " + dn + "\n");
                        }
                    }
                }
            }
            
            logArea.append("Looping through securityequals\n");
            // Copies first so removeAll leaves securityEqualsDns intact for the reverse
            // comparison. Example: securityEquals {A, B} and members {B, C} give [A] here and [C]
            // below.
            Set securityNotInMembers = new HashSet(securityEqualsDns);
            securityNotInMembers.removeAll(memberDns);
            // Written as one bracketed, comma-separated line in HashSet iteration order, not
            // sorted.
            notInMembersArea.setText("Security Equals not in any member:\n" + Arrays.toString(securityNotInMembers.toArray()));

            logArea.append("Looping through members\n");
            Set membersNotInSecurity = new HashSet(memberDns);
            membersNotInSecurity.removeAll(securityEqualsDns);
            notInSecurityArea.setText("Group members that are not in security equals:\n" + Arrays.toString(membersNotInSecurity.toArray()));
   
        } catch (LDAPException e) {
            // Errors go to the status log and standard output, and the result areas stay cleared.
            logArea.append(e.toString() + "\n");
            System.out.println(e.toString());
        }
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Start-up is queued on the event dispatch thread through a launcher.
        EventQueue.invokeLater(new VccAdminDnSeqLauncher());
    }

    private JButton runButton;
    private JComboBox attributeCombo;
    private JLabel dnLabel;
    private JLabel logLabel;
    private JLabel adminLabel;
    private JLabel memberLabel;
    private JScrollPane notInMembersScroll;
    private JScrollPane logScroll;
    private JScrollPane notInSecurityScroll;
    private JTextField dnField;
    private JTextArea logArea;
    private JTextArea notInSecurityArea;
    private JTextArea notInMembersArea;
}
