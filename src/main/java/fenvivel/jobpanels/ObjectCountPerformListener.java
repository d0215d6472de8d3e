/*
 * Passes the perform button's action to ObjectCountPanel.performCount, which starts the object
 * class count job and disables the button.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectCountPerformListener implements ActionListener {
    final ObjectCountPanel panel;
    ObjectCountPerformListener(ObjectCountPanel panel) { this.panel = panel; }

    @Override
    public void actionPerformed(ActionEvent e) {
            panel.performCount(e);
    }
}
