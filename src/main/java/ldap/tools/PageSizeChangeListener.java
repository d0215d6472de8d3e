package ldap.tools;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Class PageSizeChangeListener.
 */
class PageSizeChangeListener implements ChangeListener {

    /**
     * Instantiates a new page size change listener.
     *
     * @param resyncWindow the resync window
     */
    PageSizeChangeListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards page size changes and holds no
        // other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void stateChanged(ChangeEvent e) {
        // The event fires on each spinner change, so the window decides what the new page size
        // affects.
        window.onPageSizeChanged(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
