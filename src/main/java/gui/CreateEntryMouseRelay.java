/*
 * Forwards every mouse click to onSelectedDoubleClick on the stored CreateEntry; the click count
 * is not checked here.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CreateEntryMouseRelay extends MouseAdapter {
    
    final CreateEntry entry;

    CreateEntryMouseRelay(CreateEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public void mouseClicked(MouseEvent evt) {
        entry.onSelectedDoubleClick(evt);
    }
    
}
