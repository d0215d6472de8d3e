/*
 * Action listener that passes every action event unchanged to startJob on the JobManager given at
 * construction.
 */
package ldap.tools;

class JobManagerStartJobRelay implements java.awt.event.ActionListener {

    final JobManager jobManager;

    JobManagerStartJobRelay(JobManager jobManager) {
        this.jobManager = jobManager;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        jobManager.startJob(e);
    }
}
