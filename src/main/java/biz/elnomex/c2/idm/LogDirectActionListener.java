/*
 * Forwards each action event it receives to the onClearClicked handler of the IdmLog it was built
 * with.
 */
package biz.elnomex.c2.idm;

class LogDirectActionListener implements java.awt.event.ActionListener {
    final IdmLog log;

    LogDirectActionListener(final IdmLog idmLog) {
        log = idmLog;
    }

    @Override
    public void actionPerformed(final java.awt.event.ActionEvent event) {
        log.onClearClicked(event);
    }
}
