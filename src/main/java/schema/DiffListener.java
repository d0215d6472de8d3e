/*
 * Passes each click of the panel's Diff button to CopySchemaPanel.onDiff, which reads object-class
 * names from both loaded schemas.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiffListener implements ActionListener {

    final CopySchemaPanel owner;

    DiffListener(CopySchemaPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        owner.onDiff(actionEvent);
    }
}
