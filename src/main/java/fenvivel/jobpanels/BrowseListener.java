/*
 * Forwards the browse button's click to CacheStatsPanel.onBrowse, which opens the result file
 * chooser.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener bound to one panel at construction; it holds no state of its own.
 */
class BrowseListener implements ActionListener {

	private final CacheStatsPanel panel;

	BrowseListener(final CacheStatsPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(final ActionEvent actionEvent) {
		panel.onBrowse(actionEvent);
	}
}
