/*
 * Action that reloads and shows the tree node picked through the browser's context menu, casting
 * it to ConfigTreeNode; with no node selected it does nothing.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

class ExpandSelectedAction extends AbstractAction implements ActionListener {
    final BrowserFrame browser;

    ExpandSelectedAction(BrowserFrame browser) {
        this.browser = browser;
    }

    public void actionPerformed(ActionEvent e) {
        DefaultMutableTreeNode node =browser.contextMenu.getSelectedTreeNode();
        if(node == null)return;
        browser.displayAndRefresh((ConfigTreeNode)node);
    }
}
