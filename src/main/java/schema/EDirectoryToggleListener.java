/*
 * Forwards each item state change to the owning CreateClassPanel's onEDirectoryToggled; the panel
 * does all the handling.
 */
package schema;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EDirectoryToggleListener implements ItemListener {
    final CreateClassPanel owner;

    EDirectoryToggleListener(CreateClassPanel owner) {
        this.owner = owner;
    }

    @Override
    public void itemStateChanged(ItemEvent ie) {
        owner.onEDirectoryToggled(ie);
    }
}
