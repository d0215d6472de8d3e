/*
 * Forwards each action event it receives to the onSaveClicked handler of the IdmLog it was built
 * with.
 */
package biz.elnomex.c2.idm;

class LogSecondActionListener implements java.awt.event.ActionListener {
    final IdmLog log;

    LogSecondActionListener(final IdmLog idmLog) {
        log = idmLog;
    }

    @Override
    public void actionPerformed(final java.awt.event.ActionEvent event) {
        log.onSaveClicked(event);
    }
}
