package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Class TestResultsActionListener.
 */
class TestResultsActionListener implements ActionListener {

    /**
     * Instantiates a new test results action listener.
     *
     * @param resyncWindow the resync window
     */
    TestResultsActionListener(ResyncWindow resyncWindow) {
        // Keeps the window reference; this listener only forwards test results actions and holds
        // no other state.
        this.window = resyncWindow;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged, so the window decides what the test results
        // action does.
        window.onTestResults(e);

    }

    /** The window. */
    private final ResyncWindow window;
}
