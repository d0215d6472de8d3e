/*
 * Forwards each Run button click to the dump panel's runOperation; the listener holds only the
 * panel reference it was built with.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls run operation.
 *
 */
class DriverCacheDumpRunListener implements ActionListener {

    final DriverCacheDumpPanel panel;

    DriverCacheDumpRunListener(final DriverCacheDumpPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        panel.runOperation(event);
    }
}
