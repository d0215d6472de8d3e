/*
 * Passes each action of the right server combo to CopySchemaPanel.onServer2Changed, which connects
 * the selected profile as the right, or target, side.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RightServerListener implements ActionListener {

    final CopySchemaPanel owner;

    RightServerListener(CopySchemaPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        owner.onServer2Changed(actionEvent);
    }
}
