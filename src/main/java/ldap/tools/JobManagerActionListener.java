/*
 * Routes each action event from the component it is attached to into JobManager.changeTraceSize,
 * passing the event unchanged.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobManagerActionListener implements ActionListener {
final JobManager jobManager;

    JobManagerActionListener(JobManager jobManager) {
        this.jobManager = jobManager;
    }
    public void actionPerformed(ActionEvent evt) {
       jobManager.changeTraceSize(evt);
  }
}
