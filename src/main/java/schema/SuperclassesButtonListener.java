/*
 * Forwards each action event to the owning CreateClassPanel's openSuperclassesDialog; the panel
 * does all the handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SuperclassesButtonListener implements ActionListener {
    final CreateClassPanel owner;

    SuperclassesButtonListener(CreateClassPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.openSuperclassesDialog(ae);
    }
}
