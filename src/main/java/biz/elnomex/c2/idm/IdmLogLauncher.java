/*
 * Each run call creates a new IdmLog window and makes it visible.
 */
package biz.elnomex.c2.idm;

class IdmLogLauncher implements Runnable {

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        final IdmLog idmLog = new IdmLog();
        idmLog.setVisible(true);

    }
}
