/*
 * Forwards every action event to onSelectClick on the CreateEntry it was given when constructed.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateEntryCommitListener implements ActionListener {

    final CreateEntry entry;

    CreateEntryCommitListener(CreateEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        entry.onSelectClick(evt);
    }
    
}
