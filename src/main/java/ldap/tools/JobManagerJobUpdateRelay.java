/*
 * Action listener that passes every action event unchanged to sendJobUpdate on the JobManager
 * given at construction.
 */
package ldap.tools;

class JobManagerJobUpdateRelay implements java.awt.event.ActionListener {

    final JobManager jobManager;

    JobManagerJobUpdateRelay(JobManager jobManager) {
        this.jobManager = jobManager;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        jobManager.sendJobUpdate(e);
    }
}
