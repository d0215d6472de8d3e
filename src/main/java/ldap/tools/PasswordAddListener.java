/*
 * Forwards each action event to NamedPasswords.showPassword on the passwords window given at
 * construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PasswordAddListener implements ActionListener {
    final NamedPasswords passwords;
    PasswordAddListener(final NamedPasswords passwords) {
        this.passwords = passwords;
    }
    @Override
    public void actionPerformed(final ActionEvent evt) {
        passwords.showPassword(evt);
    }
}
