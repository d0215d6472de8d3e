/*
 * Forwards the statistics panel's Cancel clicks to cancelOperation, which cancels the latest
 * executor and swaps the enabled states of Cancel and Run.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the event for the cancel button.
 *
 */
class EDirectoryStatisticsCancelListener implements ActionListener {

    final EDirectoryStatisticsPanel panel;

    EDirectoryStatisticsCancelListener(final EDirectoryStatisticsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        panel.cancelOperation(event);
    }
}
