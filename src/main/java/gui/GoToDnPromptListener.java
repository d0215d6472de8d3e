/*
 * Asks for a DN in an input dialog and has the browser window navigate to it.
 */
package gui;

import com.unboundid.ldap.sdk.DN;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

@SuppressWarnings("FinalClass")
class GoToDnPromptListener implements ActionListener {

    final Object target;
    final EntryPopupMenu owner;

    GoToDnPromptListener(EntryPopupMenu popupMenu, Object browser) {
        this.owner = popupMenu;
        this.target = browser;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String input = JOptionPane.showInputDialog("Enter DN");
        // Cancelling the dialog yields null, and text that is not a valid DN is dropped without
        // any message.
        if (input != null && DN.isValidDN(input)) {
            ((BrowserFrame) target).navigateTo(input);
        }
    }

}
