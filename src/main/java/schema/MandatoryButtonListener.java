/*
 * Forwards each action event to the owning CreateClassPanel's openMandatoryDialog; the panel does
 * all the handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MandatoryButtonListener implements ActionListener {
    final CreateClassPanel owner;

    MandatoryButtonListener(CreateClassPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.openMandatoryDialog(ae);
    }
}
