/*
 * Forwards every action event to onCancelClick on the CreateEntry it was given when constructed.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateEntryConfirmListener implements ActionListener {

    final CreateEntry entry;

    CreateEntryConfirmListener(CreateEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        entry.onCancelClick(evt);
    }
    
}
