/*
 * Cancels the worker with interruption when the user closes the dialog window, but only while the
 * worker has not yet finished.
 */
package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingWorker;

class CancelWorkerOnCloseListener extends WindowAdapter {
	final SwingWorker worker;
	final BusyDialog owner;

	CancelWorkerOnCloseListener(final BusyDialog owner, final SwingWorker worker) {
		this.owner = owner;
		this.worker = worker;
	}

	@Override
	public void windowClosing(final WindowEvent windowEvent) {
		if (!worker.isDone()) {
			worker.cancel(true);
		}
	}
}
