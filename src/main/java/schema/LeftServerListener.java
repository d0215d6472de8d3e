/*
 * Passes each action of the left server combo to CopySchemaPanel.onServer1Changed, which connects
 * the selected profile as the left, or source, side.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LeftServerListener implements ActionListener {

    final CopySchemaPanel owner;

    LeftServerListener(CopySchemaPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        owner.onServer1Changed(actionEvent);
    }
}
