/*
 * Forwards every action event to onDeselectClick on the CreateEntry held since construction, and
 * keeps no other state.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateEntryCancelListener implements ActionListener {

    final CreateEntry entry;

    CreateEntryCancelListener(CreateEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        entry.onDeselectClick(evt);
    }
    
}
