/*
 * Runnable that opens a new ShowPasswordPolicys window and shows it.
 */
package ldap.tools;

class ShowPasswordPolicysLauncher implements Runnable {

    @Override
    public void run() {
        new ShowPasswordPolicys().setVisible(true);
    }
}
