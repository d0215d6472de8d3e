/*
 * Asks for confirmation before deleting the entries selected in a BrowserFrame's tree, then hands
 * them to the frame's batch job. The first dialog lists every selected DN in a scrollable text
 * area. Only on YES does it check whether the connection supports subtree delete; if it does, a
 * second question decides the flag passed to runBatchJob, together with the items and the original
 * tree paths.
 */
package gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.tree.TreePath;

import biz.elnomex.c2.common.LdapEntryItem;
import ldap.tools.LdapUtil;
import ldap.tool.connection.ControlType;

public class DeleteEntriesAction extends AbstractAction {

    final BrowserFrame dialog;

    public DeleteEntriesAction(BrowserFrame dialog, String name, Icon icon) {
        super(name, icon);
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // JTree returns null here when nothing is selected; the paths are kept because runBatchJob
        // needs them alongside the entry items built from them.
        TreePath[] paths = this.dialog.tree.getSelectionPaths();
        List<LdapEntryItem> items = LdapUtil.toEntryItems(paths);
        // DN values that should be deleted.
        StringBuilder sb = new StringBuilder("Confirm delete of the follwing entries and ALL children?\n");
        for (LdapEntryItem item : items) {
            sb.append(item.getDn());
            sb.append("\n");
        }
        JTextArea jta = new JTextArea(sb.toString());
        // Half the frame's current size, e.g. an 800x600 frame gives a 400x300 scroll pane;
        // setting both size and preferred size makes the option pane use it.
        Dimension size = new Dimension(this.dialog.getSize().width / 2, this.dialog.getSize().height / 2);
        JScrollPane jsp = new JScrollPane(jta);
        jsp.setSize(size);
        jsp.setPreferredSize(size);
        int result = JOptionPane.showConfirmDialog(this.dialog, jsp, "Delete entries?", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (result == JOptionPane.YES_OPTION) {
            BrowserFrame.log.debug("User selected the YES_OPTION");
            // Stays false unless the server advertises the control and the user answers YES, so NO
            // or closing the second dialog still runs the delete without it.
            boolean useSubtreeControl = false;
            Set<ControlType> availableControls = this.dialog.connection.getSupportedControls();
            if (availableControls.contains(ControlType.SubtreeDeleteRequestControl)) {
                // Ask user if the Subtree Control should be used
                result = JOptionPane.showConfirmDialog(this.dialog,
                        "Use Subtree Delete Control?",
                        "Server supports Subtree Delete Control", JOptionPane.YES_NO_OPTION);
                if (result == JOptionPane.YES_OPTION) {
                    BrowserFrame.log.debug("User selected to use the Subtree Delete Control");
                    useSubtreeControl = true;
                }
            }
            this.dialog.runBatchJob(items, useSubtreeControl, paths);
        } else {
            BrowserFrame.log.debug("User declined to continue");
        }
    }
}
