/*
 * Forwards each Run click on the NRF count panel to runReport, which parses the optional filter
 * and starts the report job.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the run report method.
 *
 */
class NrfCountRunListener implements ActionListener {

    final NrfCountPanel panel;

    NrfCountRunListener(final NrfCountPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        panel.runReport(event);
    }
}
