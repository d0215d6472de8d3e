/*
 * Forwards every action event, unfiltered, to the owning XDSSenderGUI window's onSendAction
 * handler, holding only that owner reference.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class XDSSenderGUIListener implements ActionListener {

    final XDSSenderGUI owner;

    XDSSenderGUIListener(XDSSenderGUI owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.onSendAction(event);
    }
}
