/*
 * When run, opens a new Searcher window and makes it visible.
 */
package ldap.tools;

class SearcherLauncher implements Runnable {

    @Override
    public void run() {
        new Searcher().setVisible(true);
    }

}
