/*
 * Sends Browse clicks to ObjectCountPanel, which asks for a TXT result file and then decides
 * whether counting may be enabled.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectCountBrowseListener implements ActionListener {
    final ObjectCountPanel panel;
    ObjectCountBrowseListener(ObjectCountPanel panel) { this.panel = panel; }

    @Override
    public void actionPerformed(ActionEvent e) {
            panel.onBrowseClicked(e);
    }
}
