/*
 * Sends clicks to the owner's onMouseClicked and every release to showContextMenu; since AWT fires
 * release before click, one click reaches showContextMenu first.
 */
package ldap.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TestWindow2MouseListener extends MouseAdapter {
    final TestWindow2 owner;

    TestWindow2MouseListener(TestWindow2 owner) {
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
