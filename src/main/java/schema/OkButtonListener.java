/*
 * Hands each action event from its button to the owning dialog's onOkClicked, storing nothing
 * besides the owner.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkButtonListener implements ActionListener {
    final ListSelectionDialog owner;

    OkButtonListener(ListSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onOkClicked(e);
    }
}
