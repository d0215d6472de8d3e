/*
 * Forwards every action event, unfiltered, to the owning ShowPasswordPolicys window's
 * onCloseClicked handler, holding only that owner reference.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PasswordPolicyResetListener implements ActionListener {

    final ShowPasswordPolicys owner;

    PasswordPolicyResetListener(ShowPasswordPolicys owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onCloseClicked(ae);
    }
}
