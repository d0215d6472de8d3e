package ldap.tools;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ProgressMonitor;

/**
 * Class to handle progress bar updates of the ImportWorker
 */
class DbProgressListener implements PropertyChangeListener {

       final ProgressMonitor progressMonitor;
       final ImportWorker worker;
       final Main main;

    DbProgressListener(Main main, ProgressMonitor progressMonitor, ImportWorker worker) {
        this.main = main;
        this.progressMonitor = progressMonitor;
        this.worker = worker;
    }

    public void propertyChange(PropertyChangeEvent evt) {
            if ("progress".equals(evt.getPropertyName())) {
                // Same scheme as JobProgressListener: the monitor is updated, and cancel or
                // completion is checked on each progress event.
                int progress = (Integer) evt.getNewValue();
                progressMonitor.setProgress(progress);

            // Check for cancel from user pressing the Cancel button or
            // SwingWorker completion
                if (progressMonitor.isCanceled() || worker.isDone() ) {
                    if (progressMonitor.isCanceled()) {
                        // User clicked Cancel button
                        Main.log.error("Sending cancel request to SwingWorker");
                        // Passing true allows the import thread to be interrupted mid-operation.
                        worker.cancel(true);
                    }
                    else {
                        // Completed the work normally
                        progressMonitor.close();
                    }
                }
            }
    }

} // end packaged class DbProgressListener
// end file DbProgressListener.java
