/*
 * Sends clicks to the owner's onMouseClicked and every release to showContextMenu; since AWT fires
 * release before click, one click reaches showContextMenu first.
 */
package ldap.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TestWindowMouseListener extends MouseAdapter {
    final TestWindow owner;

    TestWindowMouseListener(TestWindow owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        owner.onMouseClicked(mouseEvent);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        owner.showContextMenu(e);
    }
}
