/*
 * Forwards clicks on the add-attribute button to the frame's onAddAttribute handler, which moves
 * the picked attribute into the selection.
 */
package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Event handler for add attribute button.
 */
class AddAttributeListener implements ActionListener {

    final IndexBuilderFrame frame;

    AddAttributeListener(IndexBuilderFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        frame.onAddAttribute(e);
    }

}
