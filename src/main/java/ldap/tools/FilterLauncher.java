/*
 * Opens a new GenerateFilter window and makes it visible when run.
 */
package ldap.tools;

class FilterLauncher implements Runnable {
    @Override
    public void run() {
        new GenerateFilter().setVisible(true);
    }
}
