/*
 * Forwards a click on the second file's browse button to CompareCsvPanel.chooseFile2, which picks
 * the file and updates the panel.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseFile2Listener implements ActionListener {
    final CompareCsvPanel panel;

    ChooseFile2Listener(final CompareCsvPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.chooseFile2(evt);
    }
}
