/*
 * Forwards every action event it receives to the owning ConfirmEdit's onCancel method, adding no
 * logic of its own.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmEditFirstListener implements ActionListener {

    final ConfirmEdit owner;

    ConfirmEditFirstListener(ConfirmEdit owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        owner.onCancel(actionEvent);
    }
}
