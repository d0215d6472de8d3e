package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button clicks to the owning panel to open the superclasses dialog.
 */
class EActionListenerK implements ActionListener {
    final CreateClassPanel owner;

    EActionListenerK(CreateClassPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.openSuperclassesDialog(ae);
    }
}
