/*
 * Each run creates a new NamedPasswords window and makes it visible.
 */
package ldap.tools;

class NamedPasswordsLauncher implements Runnable {
    @Override
    public void run() {
        new NamedPasswords().setVisible(true);
    }
}
