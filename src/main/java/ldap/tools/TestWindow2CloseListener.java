/*
 * Calls the owning TestWindow2's onWindowClosing once the window has closed, listening for
 * windowClosed rather than windowClosing.
 */
package ldap.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class TestWindow2CloseListener extends WindowAdapter {
    final TestWindow2 owner;

    TestWindow2CloseListener(TestWindow2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void windowClosed(WindowEvent e) {
        owner.onWindowClosing(e);
    }
}
