/*
 * Forwards each action event to the owning CreateAttributePanel's onSubmitClicked; the panel does
 * all the handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SubmitAttributeButtonListener implements ActionListener {
    final CreateAttributePanel owner;

    SubmitAttributeButtonListener(CreateAttributePanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onSubmitClicked(ae);
    }
}
