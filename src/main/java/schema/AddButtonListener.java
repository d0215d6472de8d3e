/*
 * Passes each action event from the button it is registered on to the owning dialog's
 * onAddClicked, keeping no other state.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddButtonListener implements ActionListener {
    final ListSelectionDialog owner;

    AddButtonListener(ListSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onAddClicked(e);
    }
}
