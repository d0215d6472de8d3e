/*
 * Forwards each action event to the owning CreateAttributePanel's onResetClicked; the panel does
 * all the handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetAttributeButtonListener implements ActionListener {
    final CreateAttributePanel owner;

    ResetAttributeButtonListener(CreateAttributePanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onResetClicked(ae);
    }
}
