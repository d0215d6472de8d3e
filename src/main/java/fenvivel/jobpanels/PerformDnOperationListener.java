/*
 * Passes the perform button's click to CompareDnRdnPanel.performOperation, which builds the LDAP
 * search and starts the compare job.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PerformDnOperationListener implements ActionListener {

	final CompareDnRdnPanel panel;

	PerformDnOperationListener(final CompareDnRdnPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		panel.performOperation(evt);
	}

}
