/*
 * Forwards clicks on the NRF count panel's choose button to chooseResultFileFromButton, which
 * opens a TXT file chooser and sets the result file.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls choose results file.
 *
 */
class NrfCountChooseListener implements ActionListener {

    final NrfCountPanel panel;

    NrfCountChooseListener(final NrfCountPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        panel.chooseResultFileFromButton(event);
    }
}
