/*
 * Forwards each action event unchanged to the owning popup menu's copyAdvanced method and keeps no
 * state beyond that menu.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class CopyAdvancedListener implements ActionListener {

    final EntryPopupMenu owner;

    CopyAdvancedListener(EntryPopupMenu popupMenu) {
        this.owner = popupMenu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.copyAdvanced(e);
    }

}
