/*
 * Forwards each Run click on the statistics panel to runOperation, which starts the monitor job on
 * a new executor and enables Cancel.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls run operation.
 *
 */
class EDirectoryStatisticsRunListener implements ActionListener {

    final EDirectoryStatisticsPanel panel;

    EDirectoryStatisticsRunListener(final EDirectoryStatisticsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        panel.runOperation(event);
    }
}
