/*
 * Passes every action event unchanged to changeGroupToSelect on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainGroupToSelectRelay implements java.awt.event.ActionListener {

    final Main main;

    MainGroupToSelectRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.changeGroupToSelect(e);
    }
}
