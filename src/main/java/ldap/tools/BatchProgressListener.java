package ldap.tools;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JProgressBar;

/**
 * Listener which shows the progress of a task on a progress bar.
 */
class BatchProgressListener implements PropertyChangeListener {
	private JProgressBar progressBar;
	
	final BatchOperations parentObject;

	BatchProgressListener(final BatchOperations pParentObject, JProgressBar progressBar) {
		this.parentObject = pParentObject;
		this.progressBar = progressBar;
		// Starts at zero, so a reused bar does not show an earlier task's progress.
		this.progressBar.setValue(0);
	}

	/**
	 * Invoked when task's progress property changes.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Other property changes, such as the task state, are ignored.
		if ("progress".equals(evt.getPropertyName())) {
			// The bar leaves indeterminate mode on the first progress value.
			progressBar.setIndeterminate(false);
			int progress = ((Integer) evt.getNewValue()).intValue();
			progressBar.setValue(progress);
		}
	}
}
