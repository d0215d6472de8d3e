/*
 * Each run creates a new MultiValueFinder window and makes it visible.
 */
package ldap.tools;

class MultiValueFinderLauncher implements Runnable {

    @Override
    public void run() {
        MultiValueFinder finder = new MultiValueFinder();
        finder.setVisible(true);
    }
}
