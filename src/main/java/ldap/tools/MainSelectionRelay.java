/*
 * List selection listener that passes every selection change event unchanged to
 * listSelectionListener on the given Main.
 */
package ldap.tools;

class MainSelectionRelay implements javax.swing.event.ListSelectionListener {
    final Main main;

    MainSelectionRelay(Main main) {
        this.main = main;
    }

    @Override
    public void valueChanged(javax.swing.event.ListSelectionEvent e) {
        main.listSelectionListener(e);
    }
}
