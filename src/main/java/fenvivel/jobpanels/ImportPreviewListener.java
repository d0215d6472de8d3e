/*
 * Routes Preview button clicks to ImportCsvPanel, which shows the chosen file decoded with the
 * selected charset, or asks for a file first.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportPreviewListener implements ActionListener {
    final ImportCsvPanel panel;

    ImportPreviewListener(ImportCsvPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onPreviewClicked(e);
    }
}
