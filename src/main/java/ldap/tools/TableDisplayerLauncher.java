/*
 * Runnable that opens a new TableDisplayer window and shows it.
 */
package ldap.tools;

class TableDisplayerLauncher implements Runnable {

    @Override
    public void run() {
        new TableDisplayer().setVisible(true);
    }
}
