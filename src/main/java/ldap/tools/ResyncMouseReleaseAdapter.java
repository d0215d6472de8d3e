package ldap.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The Class ResyncMouseReleaseAdapter.
 */
class ResyncMouseReleaseAdapter extends MouseAdapter {

    /**
     * Instantiates a new resync mouse release adapter.
     *
     * @param resyncWindow the resync window
     */
    ResyncMouseReleaseAdapter(ResyncWindow resyncWindow) {
        super();
        // Keeps the window reference; only mouse release is overridden, so every other mouse event
        // is ignored.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        // Release rather than press is forwarded, so the driver list selection has already changed
        // when the window reacts.
        window.onDriverListMouse(e);
    }

    /** The window. */
    private final ResyncWindow window;
}
