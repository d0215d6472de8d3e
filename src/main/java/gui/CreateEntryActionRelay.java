/*
 * Forwards every action event it receives to openBrowser on the CreateEntry stored when it was
 * built.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateEntryActionRelay implements ActionListener {

    final CreateEntry entry;

    CreateEntryActionRelay(CreateEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        entry.openBrowser(evt);
    }
    
}
