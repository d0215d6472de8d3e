/*
 * Passes every action event unchanged to clearSearch on the Main instance given at construction.
 */
package ldap.tools;

class MainClearSearchRelay implements java.awt.event.ActionListener {

    final Main main;

    MainClearSearchRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.clearSearch(e);
    }
}
