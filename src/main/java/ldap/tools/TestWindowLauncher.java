/*
 * Runnable that opens a new TestWindow window and shows it.
 */
package ldap.tools;

class TestWindowLauncher implements Runnable {

    @Override
    public void run() {
        new TestWindow().setVisible(true);
    }
}
