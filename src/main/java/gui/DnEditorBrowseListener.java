/*
 * Forwards Browse button presses to the panel's private browse handler through the static
 * DnEditorPanel.doBrowse bridge.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DnEditorBrowseListener implements ActionListener {

    final DnEditorPanel panel;
    
    DnEditorBrowseListener(DnEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        DnEditorPanel.doBrowse(panel, evt);
    }
    
}
