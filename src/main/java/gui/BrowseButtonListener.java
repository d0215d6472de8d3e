/*
 * Forwards each click of the panel's Browse button to PathEditorPanel.openBrowser, passing the
 * event through unchanged.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BrowseButtonListener implements ActionListener {
    final PathEditorPanel panel;

    BrowseButtonListener(PathEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.openBrowser(evt);
    }
}
