package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class EditBaseDnActionListener.
 */
class EditBaseDnActionListener implements ActionListener {

    /**
     * Instantiates a new edit base DN action listener.
     *
     * @param resyncWindow the resync window
     */
    EditBaseDnActionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards edit base DN actions and holds
        // no other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window decides how the base DN is edited.
        window.onEditBaseDn(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
