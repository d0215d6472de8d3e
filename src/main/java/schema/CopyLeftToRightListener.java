/*
 * Passes every click of the panel's left-to-right copy button to CopySchemaPanel.onCopyRight,
 * which copies the left list's selected names to the right server.
 */
package schema;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CopyLeftToRightListener implements ActionListener {

    final CopySchemaPanel owner;

    CopyLeftToRightListener(CopySchemaPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        owner.onCopyRight(actionEvent);
    }
}
