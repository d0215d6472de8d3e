/*
 * Hands Browse button clicks to ImportCsvPanel, which opens a CSV file chooser and then decides
 * again whether the import button may be enabled.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportBrowseListener implements ActionListener {
    final ImportCsvPanel panel;

    ImportBrowseListener(ImportCsvPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.onBrowseClicked(e);
    }
}
