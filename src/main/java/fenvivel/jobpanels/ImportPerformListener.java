/*
 * Starts the CSV import by passing the perform button's action event to
 * ImportCsvPanel.performOperation, which launches the job through a SwingExecutor.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportPerformListener implements ActionListener {
    final ImportCsvPanel panel;

    ImportPerformListener(ImportCsvPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.performOperation(e);
    }
}
