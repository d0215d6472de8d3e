/*
 * Forwards each action event unchanged to the owning popup menu's resync method and keeps no state
 * beyond that menu.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class ResyncListener implements ActionListener {

    final EntryPopupMenu owner;

    ResyncListener(EntryPopupMenu popupMenu) {
        this.owner = popupMenu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.resync(e);
    }

}
