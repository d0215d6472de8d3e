package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class DnRefActionListener.
 */
class DnRefActionListener implements ActionListener {

    /**
     * Instantiates a new DN reference action listener.
     *
     * @param resyncWindow the resync window
     */
    DnRefActionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards DN reference toggle actions and
        // holds no other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window reads the new toggle state itself.
        window.onDnRefToggled(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
