/*
 * When run, opens a new SearchWindow and makes it visible.
 */
package ldap.tools;

class SearchDialogLauncher implements Runnable {

    @Override
    public void run() {
        new SearchWindow().setVisible(true);
    }

}
