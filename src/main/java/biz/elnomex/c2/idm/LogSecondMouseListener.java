/*
 * Forwards each mouse click it receives to the onLogMouseClicked handler of the IdmLog it was
 * built with.
 */
package biz.elnomex.c2.idm;

class LogSecondMouseListener extends java.awt.event.MouseAdapter {
    final IdmLog log;

    LogSecondMouseListener(final IdmLog idmLog) {
        log = idmLog;
    }

    @Override
    public void mouseClicked(final java.awt.event.MouseEvent event) {
        log.onLogMouseClicked(event);
    }
}
