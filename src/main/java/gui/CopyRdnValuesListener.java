package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the "Copy RDN to clipboard (No AttributeType)" item to EntryPopupMenu.copyRdnValues.
 */
class CopyRdnValuesListener implements ActionListener {

    final EntryPopupMenu owner;

    CopyRdnValuesListener(EntryPopupMenu popupMenu) {
        this.owner = popupMenu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The event goes unchanged to the menu this listener was built for; the menu does the
        // copying.
        owner.copyRdnValues(e);
    }

}
