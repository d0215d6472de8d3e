/*
 * Passes each action of the mode combo to CopySchemaPanel.onModeChanged, which redraws both lists
 * once both sides are loaded.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeComboListener implements ActionListener {

    final CopySchemaPanel owner;

    ModeComboListener(CopySchemaPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        owner.onModeChanged(actionEvent);
    }
}
