/*
 * Passes every action event unchanged to copyEntryDn on the Main instance given at construction.
 */
package ldap.tools;

class MainCopyEntryDnRelay implements java.awt.event.ActionListener {

    final Main main;

    MainCopyEntryDnRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.copyEntryDn(e);
    }
}
