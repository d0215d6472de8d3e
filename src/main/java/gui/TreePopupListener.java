/*
 * Opens the tree's context menu when a mouse press or release is the platform's popup trigger;
 * both are checked because some systems report the trigger on press and others on release.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

@SuppressWarnings("FinalClass")
class TreePopupListener extends MouseAdapter {

    final BrowserFrame owner;

    TreePopupListener(BrowserFrame browser) {
        super();
        owner = browser;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        handlePopup(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        handlePopup(e);
    }

    private void handlePopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
            owner.tree.getPathForLocation(e.getX(), e.getY());
            owner.contextMenu.handleMouse(e);
        }
    }

}
