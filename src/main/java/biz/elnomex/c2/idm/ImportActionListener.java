/*
 * Forwards each action event to the onImportClicked method of the IdmLog it was constructed with.
 */
package biz.elnomex.c2.idm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportActionListener implements ActionListener {

    final IdmLog log;

    ImportActionListener(final IdmLog log) {
        this.log = log;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        this.log.onImportClicked(e);
    }
}
