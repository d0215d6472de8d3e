/*
 * Sends every list selection change, including adjusting events, to JobManager.onJobSelected,
 * because this listener applies no filtering of its own.
 */
package ldap.tools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class JobManagerSelectionRefreshListener implements ListSelectionListener {
final JobManager jobManager;
JobManagerSelectionRefreshListener(JobManager jobManager) {
    this.jobManager = jobManager;
}
public void valueChanged(ListSelectionEvent evt) {
    jobManager.onJobSelected(evt);
}
}
