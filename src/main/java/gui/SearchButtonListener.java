/*
 * Forwards each click of the Search button to PathEditorPanel.openSearch, passing the event
 * through unchanged.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchButtonListener implements ActionListener {
    final PathEditorPanel panel;

    SearchButtonListener(PathEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.openSearch(evt);
    }
}
