/*
 * Ties an ImportWorker's progress property to a ProgressMonitor: each progress change updates the
 * monitor, and once the user cancels or the worker is done, it either cancels the worker with
 * interruption or closes the monitor.
 */
package ldap.tools;

import javax.swing.ProgressMonitor;

class WorkerProgressListener implements java.beans.PropertyChangeListener {

    final ProgressMonitor progressMonitor;
    final ImportWorker    worker;
    final Main            main;

    WorkerProgressListener(Main main, ProgressMonitor progressMonitor, ImportWorker worker) {
        this.main            = main;
        this.progressMonitor = progressMonitor;
        this.worker          = worker;
    }

    @Override
    public void propertyChange(java.beans.PropertyChangeEvent evt) {

        if ("progress".equals(evt.getPropertyName())) {

            int progressValue = (int) evt.getNewValue();
            progressMonitor.setProgress(progressValue);

            // Cancel is checked first, so when both hold the worker gets cancel rather than the
            // monitor being closed.
            if (progressMonitor.isCanceled() || worker.isDone()) {

                if (progressMonitor.isCanceled()) {
                    Main.logger.error("Sending cancel request to SwingWorker");
                    worker.cancel(true);
                } else {
                    progressMonitor.close();
                }
            }
        }
    }
}
