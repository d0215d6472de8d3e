package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class MigrateSelectedActionListener.
 */
class MigrateSelectedActionListener implements ActionListener {

    /**
     * Instantiates a new migrate selected action listener.
     *
     * @param resyncWindow the resync window
     */
    MigrateSelectedActionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards migrate selected actions and
        // holds no other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window decides which selected items are
        // migrated.
        window.onMigrateSelected(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
