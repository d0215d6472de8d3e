package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobManagerDeleteListener implements ActionListener {
final JobManager jobManager;

    JobManagerDeleteListener(JobManager jobManager) {
        this.jobManager = jobManager;
    }
    /**
     * Forwards the delete action; what gets deleted is decided by JobManager.
     */
    public void actionPerformed(ActionEvent evt) {
        jobManager.getJobState(evt);
  }
} // end packaged class JobManagerDeleteListener implements ActionListener
