package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Event listener that causes an attribute in the selected list to move down.
 */
class MoveDownListener implements ActionListener {

    /**
     * Frame whose onMoveDown handles the click.
     */
    final IndexBuilderFrame frame;

    MoveDownListener(IndexBuilderFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The direction comes from the event's "moveDown" action command.
        frame.onMoveDown(e);
    }

}
