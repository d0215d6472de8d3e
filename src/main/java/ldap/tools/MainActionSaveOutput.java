/*
 * Action listener that passes every event straight to saveOutputActionPerformed on the Main
 * instance supplied to its constructor, nothing more.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainActionSaveOutput implements ActionListener {
    @Override
    public void actionPerformed(ActionEvent e) {
        main.saveOutputActionPerformed(e);
    }
    final Main main;
    MainActionSaveOutput(Main m) {
        main = m;
    }
} // end of class MainActionSaveOutput
