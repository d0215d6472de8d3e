package ldap.tools;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ProgressMonitor;

/**
 * Packaged class for responding to progress changes of the DriverRestartWorker class
 */
class JobProgressListener implements PropertyChangeListener {

       final ProgressMonitor progressMonitor;
       final DriverRestartWorker worker;
       final Main main;

    JobProgressListener(Main main, ProgressMonitor progressMonitor, DriverRestartWorker worker) {
        this.main = main;
        this.progressMonitor = progressMonitor;
        this.worker = worker;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
            if ("progress".equals(evt.getPropertyName())) {
                // SwingWorker reports progress from 0 to 100, matching the monitor's default
                // range.
                int progress = (Integer) evt.getNewValue();
                progressMonitor.setProgress(progress);

            // Check for cancel from user pressing the Cancel button or
            // SwingWorker completion
                if (progressMonitor.isCanceled() || worker.isDone() ) {
                    if (progressMonitor.isCanceled()) {
                        // User clicked Cancel button
                        Main.log.info("Sending cancel request to SwingWorker");
                        // Passing true may interrupt the worker thread while it is blocked.
                        worker.cancel(true);
                    }
                    else {
                        // Completed the work normally
                        progressMonitor.close();
                    }
                }
            }
    }

} // end packaged class JobProgressListener
