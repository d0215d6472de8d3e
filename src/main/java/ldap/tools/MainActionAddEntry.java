/*
 * Action listener that passes every event straight to addEntryActionPerformed on the Main instance
 * supplied to its constructor.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainActionAddEntry implements ActionListener {

    MainActionAddEntry(Main t) {
            m_ui = t;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
            m_ui.addEntryActionPerformed(e);
    }
    final Main m_ui;
}
