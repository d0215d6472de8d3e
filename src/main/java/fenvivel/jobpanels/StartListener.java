/*
 * Forwards the perform button's click to CacheStatsPanel.startOperation, which checks the driver
 * choice and launches the statistics job.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StartListener implements ActionListener {
	final CacheStatsPanel panel;

	StartListener(final CacheStatsPanel cacheStatsPanel) {
		this.panel = cacheStatsPanel;
	}

	@Override
	public void actionPerformed(final ActionEvent actionEvent) {
		panel.startOperation(actionEvent);
	}
}
