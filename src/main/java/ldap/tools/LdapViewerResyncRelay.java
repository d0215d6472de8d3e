/*
 * Action listener that passes every action event unchanged to resyncAction on the LdapViewer given
 * at construction.
 */
package ldap.tools;

class LdapViewerResyncRelay implements java.awt.event.ActionListener {
    final LdapViewer ldapViewer;

    LdapViewerResyncRelay(LdapViewer ld) {
        ldapViewer = ld;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        ldapViewer.resyncAction(e);
    }
}
