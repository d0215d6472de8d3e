/*
 * Forwards each action event to the onExportClicked method of the IdmLog it was constructed with.
 */
package biz.elnomex.c2.idm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExportActionListener implements ActionListener {

    final IdmLog log;

    ExportActionListener(final IdmLog log) {
        this.log = log;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        this.log.onExportClicked(e);
    }
}
