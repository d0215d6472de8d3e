/*
 * Action listener that passes every action event unchanged to discoverJobs on the JobManager given
 * at construction.
 */
package ldap.tools;

class JobManagerEventRelay implements java.awt.event.ActionListener {

    final JobManager jobManager;

    JobManagerEventRelay(JobManager jobManager) {
        this.jobManager = jobManager;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        jobManager.discoverJobs(e);
    }
}
