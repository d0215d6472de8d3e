/*
 * Forwards each action event to the owning CreateClassPanel's openOptionalDialog; the panel does
 * all the handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionalButtonListener implements ActionListener {
    final CreateClassPanel owner;

    OptionalButtonListener(CreateClassPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.openOptionalDialog(ae);
    }
}
