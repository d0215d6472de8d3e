/*
 * Action listener that passes every action event unchanged to createEntryAction on the LdapViewer
 * given at construction.
 */
package ldap.tools;

class LdapViewerCreateEntryRelay implements java.awt.event.ActionListener {
    final LdapViewer ldapViewer;

    LdapViewerCreateEntryRelay(LdapViewer ld) {
        ldapViewer = ld;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        ldapViewer.createEntryAction(e);
    }
}
