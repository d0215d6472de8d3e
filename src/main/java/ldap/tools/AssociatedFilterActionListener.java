package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class AssociatedFilterActionListener.
 */
class AssociatedFilterActionListener implements ActionListener {

    /**
     * Instantiates a new associated filter action listener.
     *
     * @param resyncWindow the resync window
     */
    AssociatedFilterActionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards associated filter changes and
        // holds no other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window decides how the filter is applied.
        window.onAssociatedFilterChanged(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
