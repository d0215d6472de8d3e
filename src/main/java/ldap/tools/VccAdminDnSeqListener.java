/*
 * Forwards every action event, unfiltered, to the owning VccAdminDnSeq window's onRunClicked
 * handler, holding only that owner reference.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VccAdminDnSeqListener implements ActionListener {

    final VccAdminDnSeq owner;

    VccAdminDnSeqListener(VccAdminDnSeq owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onRunClicked(ae);
    }
}
