package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class FilterHistoryActionListener.
 */
class FilterHistoryActionListener implements ActionListener {

    /**
     * Instantiates a new filter history action listener.
     *
     * @param resyncWindow the resync window
     */
    FilterHistoryActionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards filter history actions and holds
        // no other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window decides how the filter history is
        // shown.
        window.showFilterHistory(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
