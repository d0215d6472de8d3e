/*
 * Passes every action event unchanged to runAgedComparison on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainAgedComparisonRelay implements java.awt.event.ActionListener {

    final Main main;

    MainAgedComparisonRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.runAgedComparison(e);
    }
}
