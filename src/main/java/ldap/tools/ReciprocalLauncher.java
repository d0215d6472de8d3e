/*
 * When run, creates a new Reciprocal window and makes it visible.
 */
package ldap.tools;

class ReciprocalLauncher implements Runnable {

    @Override
    public void run() {
        new Reciprocal().setVisible(true);
    }

}
