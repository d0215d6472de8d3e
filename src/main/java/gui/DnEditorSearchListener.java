/*
 * Sends Search button presses straight to the panel's package-private search handler, which opens
 * the search window.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DnEditorSearchListener implements ActionListener {

    final DnEditorPanel panel;
    
    DnEditorSearchListener(DnEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.search(evt);
    }
    
}
