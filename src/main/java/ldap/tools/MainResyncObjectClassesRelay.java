/*
 * Passes every action event unchanged to resyncShemaObjectClasses on the Main instance given at
 * construction.
 */
package ldap.tools;

class MainResyncObjectClassesRelay implements java.awt.event.ActionListener {

    final Main main;

    MainResyncObjectClassesRelay(Main main) {
        this.main = main;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        main.resyncShemaObjectClasses(e);
    }
}
