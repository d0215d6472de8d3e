/*
 * Forwards a click on the result-file browse button to CompareDnRdnPanel.onBrowseClicked, which
 * opens a save dialog and stores the chosen file.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseResultFileListener implements ActionListener {
    final CompareDnRdnPanel panel;

    ChooseResultFileListener(final CompareDnRdnPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.onBrowseClicked(evt);
    }
}
