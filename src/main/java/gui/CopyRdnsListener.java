/*
 * Forwards each action event unchanged to the owning popup menu's copyRdns method and keeps no
 * state beyond that menu.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class CopyRdnsListener implements ActionListener {

    final EntryPopupMenu owner;

    CopyRdnsListener(EntryPopupMenu popupMenu) {
        this.owner = popupMenu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.copyRdns(e);
    }

}
