/*
 * Passes the closing event of the window this adapter is registered on to
 * JobLauncher.onWindowClosing, so JobLauncher decides what closing does.
 */
package ldap.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class JobLauncherCloseListener extends WindowAdapter {
  final JobLauncher jobLauncher;
  JobLauncherCloseListener(JobLauncher jobLauncher) {
    super();  // Window Adapter
    this.jobLauncher = jobLauncher;
  }
  @Override
  public void windowClosing(WindowEvent e) {
    jobLauncher.onWindowClosing(e);
  }
} // end packaged class JobLauncherCloseListener
