package ldap.tools;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Class SleepChangeListener.
 */
class SleepChangeListener implements ChangeListener {

    /**
     * Instantiates a new sleep change listener.
     *
     * @param resyncWindow the resync window
     */
    SleepChangeListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards sleep setting changes and holds
        // no other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void stateChanged(ChangeEvent e) {
        // The event fires on each spinner change, so the window decides what the new sleep value
        // affects.
        window.onSleepChanged(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
