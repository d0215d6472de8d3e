package biz.elnomex.edir.index;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Listens to the index builder frame being closed.
 */
class WindowCloseListener extends WindowAdapter {

    /**
     * Frame whose onWindowClosing handles the event.
     */
    final IndexBuilderFrame frame;

    WindowCloseListener(IndexBuilderFrame frame) {
        this.frame = frame;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Only closing is forwarded; other window events are ignored.
        frame.onWindowClosing(e);
    }
}
