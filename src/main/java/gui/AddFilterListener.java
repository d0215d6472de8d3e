/*
 * Forwards each click on the add button to LogicGroupPanel.onAddClicked, which appends one more
 * filter row to the group.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddFilterListener implements ActionListener {
    final LogicGroupPanel panel;

    AddFilterListener(LogicGroupPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onAddClicked(e);
    }
}
