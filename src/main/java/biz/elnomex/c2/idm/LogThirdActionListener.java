/*
 * Forwards each action event it receives to the onCloseClicked handler of the IdmLog it was built
 * with.
 */
package biz.elnomex.c2.idm;

class LogThirdActionListener implements java.awt.event.ActionListener {
    final IdmLog log;

    LogThirdActionListener(final IdmLog idmLog) {
        log = idmLog;
    }

    @Override
    public void actionPerformed(final java.awt.event.ActionEvent event) {
        log.onCloseClicked(event);
    }
}
