/*
 * Forwards every action event it receives, unchanged, to onAddGroup of the FilterBuilder given at
 * construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddGroupListener implements ActionListener {

    final FilterBuilder owner;

    AddGroupListener(FilterBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.onAddGroup(evt);
    }
}
