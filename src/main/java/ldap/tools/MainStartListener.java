/*
 * Forwards each action event to Main.startActionPerformed and holds no logic of its own.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainStartListener implements ActionListener {
    final Main main;

    MainStartListener(Main main) {
        this.main = main;
    }

    public void actionPerformed(ActionEvent evt) {
        main.startActionPerformed(evt);
    }
    
}
