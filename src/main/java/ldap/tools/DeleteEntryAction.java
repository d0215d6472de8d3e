/*
 * Builds a scrollable confirmation text from the first selected DN in Main's entry list. It asks
 * the user only when Main.confirmDelete is set, then deletes through Main's shared connection. On
 * success the DN is removed from Main's entry model. On LDAPException the failure is logged and
 * shown in an ErrorDialog, and the list stays as it was.
 */
package ldap.tools;

import com.novell.ldap.LDAPException;

import gui.ErrorDialog;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Deletes the first selected entry from the directory, after the user confirms it when
 * confirmation is turned on.
 */
public class DeleteEntryAction extends AbstractAction {

    public DeleteEntryAction(Main parent, String text, Icon icon) {
        super(text, icon);
        m_parent = parent;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Nothing happens when no entry is selected; when confirmation is turned on the delete
        // only runs after a yes answer.
        if (!m_parent.entryList.isSelectionEmpty()) {
            StringBuilder confMsg = new StringBuilder("Confirm delete of the follwing entry?\n");
            // Only the first selected value is used, even when several are selected; its string
            // form is both the text shown and the DN passed to delete.
            String target = m_parent.entryList.getSelectedValuesList().get(0).toString();
            confMsg.append(target).append("\n");
            JTextArea confirm = new JTextArea(confMsg.toString());
            // The dialog content is sized to half the parent window, so an 800x600 window gives a
            // 400x300 scroll pane.
            Dimension dim = new Dimension((m_parent.getSize().width / 2), (m_parent.getSize().height / 2));
            JScrollPane dspScroll = new JScrollPane(confirm);
            dspScroll.setSize(dim);
            dspScroll.setPreferredSize(dim);
            // With confirmation off, the answer is taken as YES_OPTION and the delete runs with no
            // dialog.
            int ret = m_parent.confirmDelete ? JOptionPane.showConfirmDialog(m_parent, dspScroll, "Delete entry?",
                    JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) : JOptionPane.YES_OPTION;
            if (ret == JOptionPane.YES_OPTION) {
                Main.LOG.debug("User selected the YES_OPTION");
                try {
                    Main.LOG.info("Attempting to delete: {}", target);
                    Main.connection.getConnection().delete(target);
                    // The entry leaves the model only after the server delete returns, so a failed
                    // delete keeps it listed.
                    m_parent.entryModel.removeElement(target);
                } catch (LDAPException le) {
                    Main.LOG.error("Could not delete {}", target, le);
                    new ErrorDialog("Delete error", le.toString(), "Could not delete object", 0);
                }
            } else {
                Main.LOG.debug("User declined to continue");
            }
        }
    }
    final Main m_parent;
}
