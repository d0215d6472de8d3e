package ldap.tools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Class ResyncSelectionListener.
 */
class ResyncSelectionListener implements ListSelectionListener {

    /**
     * Instantiates a new resync selection listener.
     *
     * @param resyncWindow the resync window
     */
    ResyncSelectionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards list selection changes and holds
        // no other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void valueChanged(ListSelectionEvent e) {
        // Selection events also fire while the selection is still changing; the window receives
        // all of them.
        window.onDriverSelected(e);
    }

    /** The window. */
    private final ResyncWindow window;
}
