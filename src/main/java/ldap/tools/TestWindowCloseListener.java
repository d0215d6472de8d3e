/*
 * Calls the owning TestWindow's onWindowClosing once the window has closed, listening for
 * windowClosed rather than windowClosing.
 */
package ldap.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class TestWindowCloseListener extends WindowAdapter {
    final TestWindow owner;

    TestWindowCloseListener(TestWindow owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void windowClosed(WindowEvent e) {
        owner.onWindowClosing(e);
    }
}
