/*
 * Shows an application-modal "Please wait..." dialog with a message and an indeterminate progress
 * bar while a SwingWorker runs. Closing the window cancels that worker through a
 * CancelWorkerOnCloseListener. Because the dialog is modal, show() does not return until close()
 * hides it, so close() must be triggered by another event on the event thread.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.util.Objects;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import ldap.tools.IconCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Visar en modal väntedialog medan en SwingWorker kör. Stängs fönstret avbryts arbetet.*/
public final class BusyDialog {

	private static final Logger log = LoggerFactory.getLogger(BusyDialog.class);
	private final JDialog dialog;
	private final Component parent;
	private final JProgressBar progressBar = new JProgressBar();
	private final JLabel messageLabel;
	private final SwingWorker worker;

	public BusyDialog(final Component component, final String message, final SwingWorker worker) {
		parent = Objects.requireNonNull(component);
		this.worker = worker;
		messageLabel = new JLabel(Objects.requireNonNull(message));
		final Window window = SwingUtilities.getWindowAncestor(component);
		// The dialog is owned by the component's window so it blocks input to the application
		// while visible.
		dialog = new JDialog(window, "Please wait...", Dialog.ModalityType.APPLICATION_MODAL);
		dialog.setIconImages(IconCache.catImages());
		dialog.add(BorderLayout.NORTH, messageLabel);
		dialog.setResizable(false);
		progressBar.setIndeterminate(true);
		// The bar is 290x30 and the dialog becomes 300x90; the extra 10 by 60 pixels leave room
		// for the label and the window decorations.
		final Dimension windowSize = new Dimension(290, 30);
		progressBar.setSize(windowSize);
		dialog.add(BorderLayout.CENTER, progressBar);			
		dialog.setSize(windowSize.width+10, windowSize.height+60);
		addCloseListener(new CancelWorkerOnCloseListener(this, worker));
	}

	private void addCloseListener(final WindowAdapter windowAdapter) {
		dialog.addWindowListener(windowAdapter);
	}

	public void show() {
		// Returns early so a blocking dialog is never opened for a task that has already ended.
		if (worker.isDone() || worker.isCancelled()) {
			log.debug("SearchTask already done - not showing progress dialog");
			return;
		}
		log.debug("Showing dialog");
		dialog.setLocationRelativeTo(parent);
		dialog.setVisible(true);
	}

	public void close() {
		log.debug("Closing dialog");
		dialog.setVisible(false);
		dialog.dispose();
	}
}
