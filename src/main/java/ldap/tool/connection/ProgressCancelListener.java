/*
 * Forwards the worker's "progress" property changes to the ProgressMonitor and reacts to each one:
 * a cancel pressed in the monitor cancels the worker with interruption, otherwise a finished
 * worker closes the monitor. Other property changes are ignored.
 */
package ldap.tool.connection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ProgressMonitor;

class ProgressCancelListener implements PropertyChangeListener {
  private final ProgressMonitor progressMonitor;
  final LdapWorker worker;

  public ProgressCancelListener(LdapWorker worker, ProgressMonitor progressMonitor) {
    this.worker = worker;
    this.progressMonitor = progressMonitor;
  }

  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    String strPropertyName = evt.getPropertyName();
    if ("progress".equals(strPropertyName)) {
      // SwingWorker fires progress values as Integer, in the range 0 to 100.
      int progress = (Integer) evt.getNewValue();
      progressMonitor.setProgress(progress);
      if (progressMonitor.isCanceled() || worker.isDone()) {
        if (progressMonitor.isCanceled()) {
          LdapWorker.log.info("Cancelling LdapWorker from PropertyChangeListener because of ProgressMonitor cancel");
          worker.cancel(true);
        } else {
          progressMonitor.close();
        }
      }
    }
  }
}
