package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Search button clicks to the panel's package-private search method.
 */
class SearchListener2 implements ActionListener {

    final DnEditorPanel panel;
    
    SearchListener2(DnEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.search(evt);
    }
    
}
