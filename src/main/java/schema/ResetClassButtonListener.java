/*
 * Forwards each action event to the owning CreateClassPanel's onReset; the panel does all the
 * handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetClassButtonListener implements ActionListener {
    final CreateClassPanel owner;

    ResetClassButtonListener(CreateClassPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onReset(ae);
    }
}
