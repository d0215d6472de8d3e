/*
 * Copies a SwingWorker's "progress" property into a ProgressMonitor and cancels the worker, with
 * interruption, once the monitor reports that the user pressed cancel. Only progress events are
 * checked, so a cancel is noticed at the next progress update.
 */
package gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ProgressMonitor;
import javax.swing.SwingWorker;

class ProgressCancelListener implements PropertyChangeListener {

    private final ProgressMonitor progressMonitor;
    private final SwingWorker worker;
    final BrowserFrame dialog;

    public ProgressCancelListener(BrowserFrame dialog, ProgressMonitor progressMonitor, SwingWorker worker) {
        this.dialog = dialog;
        this.progressMonitor = progressMonitor;
        this.worker = worker;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("progress")) {
            int progress = (Integer) evt.getNewValue();
            progressMonitor.setProgress(progress);
            if (progressMonitor.isCanceled()) {
                this.worker.cancel(true);
            }
        }
    }
}
