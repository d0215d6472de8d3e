package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class RefreshActionListener.
 */
class RefreshActionListener implements ActionListener {

    /**
     * Instantiates a new refresh action listener.
     *
     * @param resyncWindow the resync window
     */
    RefreshActionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards refresh actions and holds no
        // other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window decides what a refresh does.
        window.onRefresh(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
