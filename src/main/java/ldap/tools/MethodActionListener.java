package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class MethodActionListener.
 */
class MethodActionListener implements ActionListener {

    /**
     * Instantiates a new method action listener.
     *
     * @param resyncWindow the resync window
     */
    MethodActionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards method changes and holds no
        // other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window reads the chosen method itself.
        window.onMethodChanged(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
