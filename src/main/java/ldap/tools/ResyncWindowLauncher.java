/*
 * Creates a new ResyncWindow and shows it when run.
 */
package ldap.tools;

/**
 * The Class ResyncWindowLauncher.
 */
class ResyncWindowLauncher implements Runnable {

    /**
     * {@inheritDoc}
     */
    public void run() {
        new ResyncWindow().setVisible(true);
    }
}
