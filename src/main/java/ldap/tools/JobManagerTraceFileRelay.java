/*
 * Action listener that passes every action event unchanged to changeTraceFile on the JobManager
 * given at construction.
 */
package ldap.tools;

class JobManagerTraceFileRelay implements java.awt.event.ActionListener {

    final JobManager jobManager;

    JobManagerTraceFileRelay(JobManager jobManager) {
        this.jobManager = jobManager;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        jobManager.changeTraceFile(e);
    }
}
