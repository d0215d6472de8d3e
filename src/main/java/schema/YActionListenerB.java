package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button clicks to the owning panel's create handler.
 */
class YActionListenerB implements ActionListener {
    final CreateAttributePanel owner;

    YActionListenerB(CreateAttributePanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onCreateClicked(ae);
    }
}
