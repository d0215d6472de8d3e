package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every action event to the static dispatcher of the owning dialog, so the dialog decides
 * what the event means.
 */
class ForwardingActionListener implements ActionListener {

    final ListSelectionDialog owner;

    ForwardingActionListener(ListSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        ListSelectionDialog.dispatchAction(owner, actionEvent);
    }
}
