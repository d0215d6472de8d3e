/*
 * Relays each action event to the onLogToggled handler of the XDSSenderGUI that was given at
 * construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class XdsSenderActionListener implements ActionListener {

    XdsSenderActionListener(XDSSenderGUI gui) {
        this.gui = gui;
    }

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {
        gui.onLogToggled(e);
    }

    private final XDSSenderGUI gui;
}
