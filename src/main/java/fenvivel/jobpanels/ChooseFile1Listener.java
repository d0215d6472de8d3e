/*
 * Forwards a click on the first file's browse button to CompareCsvPanel.chooseFile1, which picks
 * the file and updates the panel.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseFile1Listener implements ActionListener {
    final CompareCsvPanel panel;

    ChooseFile1Listener(final CompareCsvPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.chooseFile1(evt);
    }
}
