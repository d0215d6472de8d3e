package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button clicks to the owning panel's reset handler.
 */
class YActionListenerD implements ActionListener {
    final CreateAttributePanel owner;

    YActionListenerD(CreateAttributePanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onResetClicked(ae);
    }
}
