package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class DisplayFilterActionListener.
 */
class DisplayFilterActionListener implements ActionListener {

    /**
     * Instantiates a new display filter action listener.
     *
     * @param resyncWindow the resync window
     */
    DisplayFilterActionListener(ResyncWindow resyncWindow) {
        // Holds the window so every action event is forwarded to it; the listener keeps no state
        // of its own.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window decides what the display filter
        // action does.
        window.onDisplayFilter(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
