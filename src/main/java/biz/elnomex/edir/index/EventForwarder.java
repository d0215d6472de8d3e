/*
 * Passes every action event it receives to its owner's onMoveUp handler.
 */
package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventForwarder implements ActionListener {
    final IndexBuilderFrame owner;

    EventForwarder(IndexBuilderFrame owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onMoveUp(e);
    };
}
