/*
 * Sends every list selection change, including adjusting events, to
 * JobManager.onDriverSetSelected, because this listener applies no filtering of its own.
 */
package ldap.tools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class JobManagerSelectionListener implements ListSelectionListener {
final JobManager jobManager;
JobManagerSelectionListener(JobManager jobManager) {
    this.jobManager = jobManager;
}
public void valueChanged(ListSelectionEvent evt) {
    jobManager.onDriverSetSelected(evt);
}
}
