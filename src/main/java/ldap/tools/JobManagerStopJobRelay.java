/*
 * Action listener that passes every action event unchanged to stopJob on the JobManager given at
 * construction.
 */
package ldap.tools;

class JobManagerStopJobRelay implements java.awt.event.ActionListener {

    final JobManager jobManager;

    JobManagerStopJobRelay(JobManager jobManager) {
        this.jobManager = jobManager;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        jobManager.stopJob(e);
    }
}
