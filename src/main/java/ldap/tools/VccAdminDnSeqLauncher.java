/*
 * Runnable that opens a new VccAdminDnSeq window and shows it.
 */
package ldap.tools;

class VccAdminDnSeqLauncher implements Runnable {

    @Override
    public void run() {
        new VccAdminDnSeq().setVisible(true);
    }
}
