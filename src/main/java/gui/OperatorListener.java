/*
 * Forwards every action event unchanged to onOperatorChanged of the FilterRowPanel it was
 * constructed with.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OperatorListener implements ActionListener {

    final FilterRowPanel owner;

    OperatorListener(FilterRowPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.onOperatorChanged(evt);
    }
}
