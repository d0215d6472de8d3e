/*
 * Forwards every action event to onCreateClick on the CreateEntry it was given when constructed.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateEntryDismissListener implements ActionListener {

    final CreateEntry entry;

    CreateEntryDismissListener(CreateEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        entry.onCreateClick(evt);
    }
    
}
