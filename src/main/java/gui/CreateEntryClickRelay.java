/*
 * Forwards every mouse click to onAvailableDoubleClick on the stored CreateEntry; the click count
 * is not checked here.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CreateEntryClickRelay extends MouseAdapter {
    
    final CreateEntry entry;

    CreateEntryClickRelay(CreateEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public void mouseClicked(MouseEvent evt) {
        entry.onAvailableDoubleClick(evt);
    }
    
}
