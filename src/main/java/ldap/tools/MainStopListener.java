/*
 * Forwards each action event to Main.stopActionPerformed, passing the event unchanged and holding
 * no logic of its own.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainStopListener implements ActionListener {
    final Main main;

    MainStopListener(Main main) {
        this.main = main;
    }
    public void actionPerformed(ActionEvent evt) {
        main.stopActionPerformed(evt);
    }
} // end packaged class MainStopListener implements ActionListener
