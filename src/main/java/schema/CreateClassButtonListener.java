/*
 * Forwards each action event to the owning CreateClassPanel's onCreate; the panel does all the
 * handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateClassButtonListener implements ActionListener {
    final CreateClassPanel owner;

    CreateClassButtonListener(CreateClassPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.onCreate(ae);
    }
}
