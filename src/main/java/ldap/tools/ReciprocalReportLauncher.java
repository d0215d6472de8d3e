/*
 * When run, creates a new ReciprocalReport window and makes it visible.
 */
package ldap.tools;

class ReciprocalReportLauncher implements Runnable {

    @Override
    public void run() {
        new ReciprocalReport().setVisible(true);
    }

}
