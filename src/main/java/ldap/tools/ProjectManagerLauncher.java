/*
 * When run, creates a new ProjectManager window and makes it visible.
 */
package ldap.tools;

class ProjectManagerLauncher implements Runnable {

    @Override
    public void run() {
        new ProjectManager().setVisible(true);
    }

}
