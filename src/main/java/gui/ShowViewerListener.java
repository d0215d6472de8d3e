/*
 * Forwards each action event unchanged to the owning popup menu's showViewer method and keeps no
 * state beyond that menu.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class ShowViewerListener implements ActionListener {

    final EntryPopupMenu owner;

    ShowViewerListener(EntryPopupMenu popupMenu) {
        this.owner = popupMenu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.showViewer(e);
    }

}
