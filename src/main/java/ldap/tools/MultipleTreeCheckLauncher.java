/*
 * Each run creates a new MultipleTreeCheck2 window and makes it visible.
 */
package ldap.tools;

class MultipleTreeCheckLauncher implements Runnable {

    @Override
    public void run() {
        new MultipleTreeCheck2().setVisible(true);
    }

}
