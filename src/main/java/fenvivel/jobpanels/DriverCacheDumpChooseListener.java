/*
 * Routes clicks on the dump panel's file button to chooseResultFileFromButton, which opens an XML
 * file chooser and may then enable Run.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls choose result file.
 *
 */
class DriverCacheDumpChooseListener implements ActionListener {

    final DriverCacheDumpPanel panel;

    DriverCacheDumpChooseListener(final DriverCacheDumpPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        panel.chooseResultFileFromButton(event);
    }
}
