/*
 * Forwards clicks on the create button to the frame, which checks the form and writes the new
 * index to the directory.
 */
package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateIndexListener implements ActionListener {

    final IndexBuilderFrame frame;

    CreateIndexListener(IndexBuilderFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        frame.onCreateIndex(e);
    }

}
