/*
 * Runnable that opens a new TestWindow2 window and shows it.
 */
package ldap.tools;

class TestWindow2Launcher implements Runnable {

    @Override
    public void run() {
        new TestWindow2().setVisible(true);
    }
}
