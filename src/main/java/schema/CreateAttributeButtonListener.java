/*
 * Forwards each action event to the owning CreateAttributePanel's onCreateClicked; the panel does
 * all the handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateAttributeButtonListener implements ActionListener {
    final CreateAttributePanel owner;

    CreateAttributeButtonListener(CreateAttributePanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onCreateClicked(ae);
    }
}
