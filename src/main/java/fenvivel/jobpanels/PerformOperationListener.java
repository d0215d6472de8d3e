/*
 * Passes the perform button's click to CompareCsvPanel.performOperation, which reads the form
 * settings and starts the CSV compare job.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PerformOperationListener implements ActionListener {

	final CompareCsvPanel panel;

	PerformOperationListener(final CompareCsvPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		panel.performOperation(evt);
	}
}
