/*
 * Lists the password policy entries of the directory and links a chosen one to a target DN. The
 * public constructor builds the form, loads every entry with objectClass nspmPasswordPolicy from
 * the whole tree below the empty base, and shows the target DN. Assigning writes both halves of
 * the link: the target DN goes into the policy's nsimAssignments and the policy DN into the
 * target's nspmPasswordPolicyDN. Each half is written only when LdapUtil.hasValue reports it
 * missing.
 */
package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSearchResults;

import java.awt.EventQueue;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowPasswordPolicys extends JFrame {

    /**
     * Holds the LDAPEntry objects added by loadPolicies; onAssignClicked casts the selection back
     * to LDAPEntry, so only entries may be added here.
     */
    DefaultListModel policyModel = new DefaultListModel();
    EntryCellRenderer policyRenderer = new EntryCellRenderer();

    /**
     * Set only by the public constructor; the no-argument constructor leaves both fields null.
     */
    LDAPConnection connection;
    String targetDn;

    private static Logger logger = LoggerFactory.getLogger("main.ShowPasswordPolicys");

    /**
     * Builds the form without a connection or target, so no policies are loaded.
     */
    ShowPasswordPolicys() {
        initComponents();
    }

    public ShowPasswordPolicys(LDAPConnection connection, String target) {
        // The form must exist before loadPolicies, which writes into dnValueLabel and policyModel.
        initComponents();
        this.connection = connection;
        this.targetDn = target;

        loadPolicies();
    }

    private void initComponents() {

        scrollPane = new JScrollPane();
        policyList = new JList();
        assignButton = new JButton();
        targetLabel = new JLabel();
        infoLabel = new JLabel();
        dnValueLabel = new JLabel();
        closeButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Password Policys");
        setIconImages(IconCache.catImages());
        policyList.setModel(policyModel);
        policyList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        policyList.setCellRenderer(policyRenderer);
        scrollPane.setViewportView(policyList);

        assignButton.setText("Assign selected policy");
        assignButton.addActionListener(new PasswordPolicyActionListener(this));

        targetLabel.setText("Target object to assign the policy to:");

        dnValueLabel.setText("DN");

        closeButton.setText("Close");
        closeButton.addActionListener(new PasswordPolicyResetListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 787, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(assignButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(closeButton))
                    .addComponent(targetLabel)
                    .addComponent(infoLabel)
                    .addComponent(dnValueLabel))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 319, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(assignButton)
                    .addComponent(closeButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(targetLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(infoLabel)
                    .addComponent(dnValueLabel))
                .addGap(51, 51, 51))
        );

        pack();
    }

    /**
     * Does nothing when no policy is selected.
     */
    final void onAssignClicked(java.awt.event.ActionEvent evt) {
        if (policyList.getSelectedIndex() != -1) {
            final String selectedDn = ((LDAPEntry) policyList.getSelectedValue()).getDN();
            assignPolicy(targetDn, selectedDn);
        }
    }

    final void onCloseClicked(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Updates the policy side first and the target side only once the policy side is in place.
     * Example: with neither link present, a successful ADD on the policy leads to an ADD on the
     * target. If that first ADD fails, isModified stays false and policyRegistered is false, so
     * the target is left as it is. A failed ADD is followed by a DELETE of the same value, which
     * can show a second error dialog.
     */
    private void assignPolicy(final String targetObject, final String policy) {
        boolean isModified = false;

        // Both checks ask LdapUtil.hasValue about the state before any write, and they are not
        // repeated after the modifications.
        final boolean policyRegistered = LdapUtil.hasValue(targetObject, "nsimAssignments", policy, connection, false);
        final boolean targetRegistered = LdapUtil.hasValue(policy, "nspmPasswordPolicyDN", targetObject, connection, false);

        if (!policyRegistered) {
            isModified = modifyPolicyAssignment(targetObject, policy, LDAPModification.ADD);
            if (isModified) {
                JOptionPane.showMessageDialog(null, "Password policy object modified!");
            } else {
                modifyPolicyAssignment(targetObject, policy, LDAPModification.DELETE);
            }
        }

        // Runs when the policy side was just added or was already registered, and the target side
        // is still missing.
        if ((isModified || policyRegistered) && (!targetRegistered)) {
            isModified = modifyTargetPolicy(targetObject, policy, LDAPModification.ADD);
            if (isModified) {
                JOptionPane.showMessageDialog(null, "Modified target object!");
            } else {
                modifyTargetPolicy(targetObject, policy, LDAPModification.DELETE);
            }
        }
    }

    /**
     * Applies the given operation, ADD or DELETE, of nsimAssignments=targetObject to the policy
     * entry. It returns true on success, or false after logging the error and showing it in a
     * dialog.
     */
    private boolean modifyPolicyAssignment(final String targetObject, final String policy, final int operation) {
        try {
            LDAPAttribute policyModAttr = new LDAPAttribute("nsimAssignments", targetObject);
            LDAPModification policyMod = new LDAPModification(operation,
                    policyModAttr);
            connection.modify(policy, policyMod);
            return true;
        } catch (LDAPException ex) {
            logger.info("Exception occured: " + ex);
            JOptionPane.showMessageDialog(null, "Failed to modify policy:\n" + ex);
            return false;
        }
    }

    /**
     * Same pattern for the target entry, with nspmPasswordPolicyDN=policy.
     */
    private boolean modifyTargetPolicy(final String targetObject, final String policy, final int operation) {
        try {
            LDAPAttribute objModAttr = new LDAPAttribute("nspmPasswordPolicyDN", policy);
            LDAPModification objMod = new LDAPModification(operation,
                    objModAttr);
            connection.modify(targetObject, objMod);
            return true;
        } catch (LDAPException ex) {
            logger.info("Exception occured: " + ex);
            JOptionPane.showMessageDialog(null, "Failed to modify object:\n" + ex);
            return false;
        }
    }

    /**
     * Queues ShowPasswordPolicysLauncher on the event dispatch thread; no look and feel is set
     * here.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new ShowPasswordPolicysLauncher());
    }

    /**
     * Shows targetDn, then fills policyModel in the order the server returns entries. Only cn and
     * description are requested, so each LDAPEntry carries just those attributes and its DN.
     */
    private void loadPolicies() {
        dnValueLabel.setText(targetDn);
        try {
            final String[] policyAttrs = {"cn", "description"};
            final LDAPSearchResults found = connection.search("", LDAPConnection.SCOPE_SUB,
                    "(objectClass=nspmPasswordPolicy)", policyAttrs, false);

            while (found.hasMore()) {
                final LDAPEntry next = found.next();
                policyModel.addElement(next);
            }

        } catch (LDAPException innerEx) {
            // A failure stops loading, and the entries already added stay listed.
            logger.info("Exception occured: ", innerEx);
        }
    }

    private JButton assignButton;
    private JButton closeButton;
    private JLabel targetLabel;
    private JLabel infoLabel;
    private JScrollPane scrollPane;
    private JLabel dnValueLabel;
    private JList policyList;
}
