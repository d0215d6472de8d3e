package gui;

import com.unboundid.ldap.sdk.DN;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Special action which navigates to the Distinguished Name on the first line
 * of the selected text if one exists. The text must be a valid Distinguished
 * Name and must therefore contain substrings of the form X=Y following the
 * general format of CN=name,DC=domain,etc...
 *
 */
public class NavigateToSelectedAction extends AbstractAction {

    final EntryPopupMenu owner;

    public NavigateToSelectedAction(EntryPopupMenu popupMenu, String action, Icon icon) {
        super(action, icon);
        owner = popupMenu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String selectedText = owner.getSelectedText();
        // Empty selection does nothing; only the first line is tried as a DN.
        if (selectedText.isEmpty()) {
            return;
        }
        // Example: "cn=a,dc=x\nmore" navigates to cn=a,dc=x.
        String firstLine = selectedText.split("\n")[0];
        if (DN.isValidDN(firstLine)) {
            owner.main.getBrowserFrame().navigateTo(firstLine);
        }
    }

}
