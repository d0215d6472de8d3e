/*
 * Forwards each action event to NamedPasswords.onChangeClicked on the passwords window given at
 * construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PasswordCopyListener implements ActionListener {
    final NamedPasswords passwords;
    PasswordCopyListener(final NamedPasswords passwords) {
        this.passwords = passwords;
    }
    @Override
    public void actionPerformed(final ActionEvent evt) {
        passwords.onChangeClicked(evt);
    }
}
