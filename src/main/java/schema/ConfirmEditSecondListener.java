/*
 * Forwards every action event it receives to the owning ConfirmEdit's onOk method, adding no logic
 * of its own.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmEditSecondListener implements ActionListener {

    final ConfirmEdit owner;

    ConfirmEditSecondListener(ConfirmEdit owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        owner.onOk(actionEvent);
    }
}
