/*
 * Forwards each mouse click it receives to the onListMouseClicked handler of the IdmLog it was
 * built with.
 */
package biz.elnomex.c2.idm;

class LogFirstMouseListener extends java.awt.event.MouseAdapter {
    final IdmLog log;

    LogFirstMouseListener(final IdmLog idmLog) {
        log = idmLog;
    }

    @Override
    public void mouseClicked(final java.awt.event.MouseEvent event) {
        log.onListMouseClicked(event);
    }
}
