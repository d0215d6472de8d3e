/*
 * Mouse listener that forwards both press and release events to Main's popup check; click, enter
 * and exit do nothing.
 */
package ldap.tools;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class EntryListPopupListener implements MouseListener {

    final Main main;

    EntryListPopupListener(Main main) {
        this.main = main;
    }

    @Override
    public void mouseClicked(MouseEvent e) {

    }

    /**
     * Both press and release are forwarded because the platform popup gesture may be reported on
     * either one.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        main.maybeShowPopup(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        main.maybeShowPopup(e);
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
