/*
 * Passes every change event straight to onTabChanged on the stored CreateEntry and does nothing
 * else with it.
 */
package gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class CreateEntryChangeRelay implements ChangeListener {

    final CreateEntry entry;

    CreateEntryChangeRelay(CreateEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public void stateChanged(ChangeEvent evt) {
        entry.onTabChanged(evt);
    }
    
}
