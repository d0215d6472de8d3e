/*
 * Forwards clicks on the statistics panel's choose button to chooseResultFileFromButton, which
 * opens a CSV file chooser and updates Run's enabled state.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the Choose button click event.
 *
 */
class EDirectoryStatisticsChooseListener implements ActionListener {

    final EDirectoryStatisticsPanel panel;

    EDirectoryStatisticsChooseListener(final EDirectoryStatisticsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        panel.chooseResultFileFromButton(event);
    }
}
