/*
 * Forwards every action event unchanged to onRemoveGroup of the FilterBuilder it was constructed
 * with.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveGroupListener implements ActionListener {

    final FilterBuilder owner;

    RemoveGroupListener(FilterBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.onRemoveGroup(evt);
    }
}
