/*
 * Routes Edit button clicks to the panel's edit handler, which opens a dialog for editing the DN.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditListener implements ActionListener {

    final DnEditorPanel panel;
    
    EditListener(DnEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.edit(evt);
    }
    
}
