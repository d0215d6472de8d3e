/*
 * Routes the second preview button to CompareCsvPanel.previewFile2Encoding, which shows file 2
 * decoded with the charset selected for it.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PreviewCharset2Listener implements ActionListener {
    final CompareCsvPanel panel;

    PreviewCharset2Listener(final CompareCsvPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.previewFile2Encoding(evt);
    }
}
