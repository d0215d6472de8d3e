package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the cancel button's action event to the owning dialog.
 */
class ForwardingActionListener implements ActionListener {

    final ListSelectionDialog owner;

    ForwardingActionListener(ListSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        owner.onCancelClicked(actionEvent);
    }
}
