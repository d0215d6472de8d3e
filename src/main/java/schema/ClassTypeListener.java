/*
 * Passes each action event to the owning CreateClassPanel's onTypeChanged and keeps no state
 * beyond that panel.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClassTypeListener implements ActionListener {
    final CreateClassPanel owner;

    ClassTypeListener(CreateClassPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onTypeChanged(ae);
    }
}
