/*
 * Forwards each action event to NamedPasswords.onCreateClicked on the passwords window given at
 * construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PasswordEditListener implements ActionListener {
    final NamedPasswords passwords;
    PasswordEditListener(final NamedPasswords passwords) {
        this.passwords = passwords;
    }
    @Override
    public void actionPerformed(final ActionEvent evt) {
        passwords.onCreateClicked(evt);
    }
}
