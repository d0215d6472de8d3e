/*
 * Forwards every action event, unfiltered, to the owning ShowPasswordPolicys window's
 * onAssignClicked handler, holding only that owner reference.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PasswordPolicyActionListener implements ActionListener {

    final ShowPasswordPolicys owner;

    PasswordPolicyActionListener(ShowPasswordPolicys owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onAssignClicked(ae);
    }
}
