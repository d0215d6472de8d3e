/*
 * Forwards each action event unchanged to helpActionPerformed on the Main instance given at
 * construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainActionHelp implements ActionListener {
    @Override
	public void actionPerformed(ActionEvent e) {
	   main.helpActionPerformed(e);
	}
	final Main main;
	MainActionHelp(Main t) {
        main = t;
    }
}
