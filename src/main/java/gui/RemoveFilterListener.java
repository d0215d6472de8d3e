/*
 * Forwards each click to LogicGroupPanel.onRemoveClicked, which removes the group's last filter
 * row and does nothing when none remain.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveFilterListener implements ActionListener {
    final LogicGroupPanel panel;

    RemoveFilterListener(LogicGroupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onRemoveClicked(e);
    }
}
