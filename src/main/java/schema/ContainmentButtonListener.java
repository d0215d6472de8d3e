/*
 * Forwards each action event to the owning CreateClassPanel's openContainmentDialog; the panel
 * does all the handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContainmentButtonListener implements ActionListener {
    final CreateClassPanel owner;

    ContainmentButtonListener(CreateClassPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.openContainmentDialog(ae);
    }
}
