package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobManagerDeleteListener implements ActionListener {
final JobManager jobManager;

    JobManagerDeleteListener(JobManager jobManager) {
        this.jobManager = jobManager;
    }
    /**
     * Shows the state of the selected job.
     */
    public void actionPerformed(ActionEvent evt) {
        jobManager.getJobState(evt);
  }
} // end packaged class JobManagerDeleteListener implements ActionListener
