/*
 * Passes every click of the panel's right-to-left copy button to CopySchemaPanel.onCopyLeft, which
 * copies the right list's selected names to the left server.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CopyRightToLeftListener implements ActionListener {

    final CopySchemaPanel owner;

    CopyRightToLeftListener(CopySchemaPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        owner.onCopyLeft(actionEvent);
    }
}
