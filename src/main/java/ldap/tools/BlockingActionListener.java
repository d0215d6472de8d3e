package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class BlockingActionListener.
 */
class BlockingActionListener implements ActionListener {

    /**
     * Instantiates a new blocking action listener.
     *
     * @param resyncWindow the resync window
     */
    BlockingActionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards blocking toggle changes and
        // holds no other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window reads the new blocking state
        // itself.
        window.onBlockingChanged(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
