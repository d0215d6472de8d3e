/*
 * Passes each action event from its button to the owning dialog's onRemoveClicked, holding only
 * the owner reference.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveButtonListener implements ActionListener {
    final ListSelectionDialog owner;

    RemoveButtonListener(ListSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onRemoveClicked(e);
    }
}
