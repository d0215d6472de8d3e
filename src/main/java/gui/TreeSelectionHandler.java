/*
 * Shows the entry of the newly selected browser tree node; when the selection is cleared the last
 * selected node is null and nothing is displayed.
 */
package gui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class TreeSelectionHandler implements TreeSelectionListener {
    final BrowserFrame browser;

    TreeSelectionHandler(BrowserFrame browser) {
        this.browser = browser;
    }

    @Override
    public void valueChanged(TreeSelectionEvent e) {
        ConfigTreeNode n = (ConfigTreeNode)browser.tree.getLastSelectedPathComponent();
        BrowserFrame.log.info("valueChanged: {}", n);
        if(n==null)return;
        browser.displayEntry(n.getConfig());
    }
}
