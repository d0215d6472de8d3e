/*
 * Passes every action event unchanged to applyFilter on the Main instance given at construction.
 */
package ldap.tools;

class MainApplyFilterRelay implements java.awt.event.ActionListener {

    final Main main;

    MainApplyFilterRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.applyFilter(e);
    }
}
