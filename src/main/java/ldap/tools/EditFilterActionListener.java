package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class EditFilterActionListener.
 */
class EditFilterActionListener implements ActionListener {

    /**
     * Instantiates a new edit filter action listener.
     *
     * @param resyncWindow the resync window
     */
    EditFilterActionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards edit filter actions and holds no
        // other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window decides how the filter is edited.
        window.onEditFilter(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
