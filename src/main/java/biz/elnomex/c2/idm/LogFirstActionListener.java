/*
 * Forwards each action event it receives to the onEditClicked handler of the IdmLog it was built
 * with.
 */
package biz.elnomex.c2.idm;

class LogFirstActionListener implements java.awt.event.ActionListener {
    final IdmLog log;

    LogFirstActionListener(final IdmLog idmLog) {
        log = idmLog;
    }

    @Override
    public void actionPerformed(final java.awt.event.ActionEvent event) {
        log.onEditClicked(event);
    }
}
