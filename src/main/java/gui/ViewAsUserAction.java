package gui;

import com.unboundid.ldap.sdk.DN;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import ldap.tools.LdapUtil;
import ldap.tools.LdapViewer;
import ldap.tools.Main;

/**
 * Special action which shows the entry whose Distinguished Name is on the
 * first line of the selected text, as seen by another user. The text must be
 * a valid Distinguished Name and must therefore contain substrings of the form
 * X=Y following the general format of CN=name,DC=domain,etc...
 *
 */
public class ViewAsUserAction extends AbstractAction {

    final EntryPopupMenu owner;

    public ViewAsUserAction(EntryPopupMenu popupMenu) {
        super("View as another user");
        owner = popupMenu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String selectedText = owner.getSelectedText();
        // Empty selection does nothing; only the first line is tried as a DN.
        if (selectedText.isEmpty()) {
            return;
        }
        String firstLine = selectedText.split("\n")[0];
        if (DN.isValidDN(firstLine)) {
            // Modal dialog, so this blocks until the user picks or cancels.
            SelectDN popup = new SelectDN(null, true, "Select user");
            popup.setLocationRelativeTo(null);
            popup.setVisible(true);

            String userDn = popup.getSelectedDn();
            // A cancelled or invalid user DN ends the action quietly; otherwise the entry is shown
            // as that user sees it.
            if (userDn != null && DN.isValidDN(userDn)) {
                LdapViewer viewer = LdapUtil.viewAsUser(Main.connection.getConnection(), firstLine, userDn);
                viewer.setLocationRelativeTo(null);
                viewer.setVisible(true);
            }
        }
    }

}
