/*
 * Forwards each action event unchanged to the editor panel's checkTemplate method; the panel is
 * fixed when the listener is built.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class SimpleStringEditorListener implements ActionListener {

    final SimpleStringEditorPanel panel;

    SimpleStringEditorListener(SimpleStringEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.checkTemplate(e);
    }

}
