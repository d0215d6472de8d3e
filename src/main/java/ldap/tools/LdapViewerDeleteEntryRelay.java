/*
 * Action listener that passes every action event unchanged to deleteEntryAction on the LdapViewer
 * given at construction.
 */
package ldap.tools;

class LdapViewerDeleteEntryRelay implements java.awt.event.ActionListener {
    final LdapViewer ldapViewer;

    LdapViewerDeleteEntryRelay(LdapViewer ld) {
        ldapViewer = ld;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        ldapViewer.deleteEntryAction(e);
    }
}
