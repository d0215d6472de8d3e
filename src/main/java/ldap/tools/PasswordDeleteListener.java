/*
 * Forwards each action event to NamedPasswords.onDeleteClicked on the passwords window given at
 * construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PasswordDeleteListener implements ActionListener {
    final NamedPasswords passwords;
    PasswordDeleteListener(final NamedPasswords passwords) {
        this.passwords = passwords;
    }
    @Override
    public void actionPerformed(final ActionEvent evt) {
        passwords.onDeleteClicked(evt);
    }
}
