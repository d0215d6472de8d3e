/*
 * Routes the first preview button to CompareCsvPanel.previewFile1Encoding, which shows file 1
 * decoded with the charset selected for it.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PreviewCharset1Listener implements ActionListener {
    final CompareCsvPanel panel;

    PreviewCharset1Listener(final CompareCsvPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.previewFile1Encoding(evt);
    }
}
