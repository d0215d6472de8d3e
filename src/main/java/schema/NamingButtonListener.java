/*
 * Forwards each action event to the owning CreateClassPanel's openNamingDialog; the panel does all
 * the handling.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamingButtonListener implements ActionListener {
    final CreateClassPanel owner;

    NamingButtonListener(CreateClassPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        owner.openNamingDialog(ae);
    }
}
