/*
 * Action listener that passes every action event unchanged to changeTraceLevel on the JobManager
 * given at construction.
 */
package ldap.tools;

class JobManagerTraceLevelRelay implements java.awt.event.ActionListener {

    final JobManager jobManager;

    JobManagerTraceLevelRelay(JobManager jobManager) {
        this.jobManager = jobManager;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        jobManager.changeTraceLevel(e);
    }
}
