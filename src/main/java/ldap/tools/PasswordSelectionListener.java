/*
 * Forwards each list selection change, adjusting events included, to NamedPasswords.loadPasswords
 * on the passwords window given at construction.
 */
package ldap.tools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class PasswordSelectionListener implements ListSelectionListener {
    final NamedPasswords passwords;
    PasswordSelectionListener(final NamedPasswords passwords) {
        this.passwords = passwords;
    }
    @Override
    public void valueChanged(final ListSelectionEvent evt) {
        passwords.loadPasswords(evt);
    }
}
