/*
 * Passes every action event unchanged to resyncShemaAttributeTypes on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainResyncAttributeTypesRelay implements java.awt.event.ActionListener {

    final Main main;

    MainResyncAttributeTypesRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.resyncShemaAttributeTypes(e);
    }
}
