/*
 * Forwards each action event to the owning CreateFromRawPanel's onPerform; the panel does all the
 * handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateFromRawActionListener implements ActionListener {
    final CreateFromRawPanel owner;

    CreateFromRawActionListener(CreateFromRawPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onPerform(ae);
    }
}
