/*
 * Before a browser tree node expands, reloads it via displayAndRefresh when it has no children
 * yet, or only shows its entry otherwise; nothing happens while the browser is navigating.
 * Collapsing does nothing.
 */
package gui;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;

class TreeExpansionHandler implements TreeWillExpandListener {
    final BrowserFrame browser;

    TreeExpansionHandler(BrowserFrame browser) {
        this.browser = browser;
    }

    @Override
    public void treeWillExpand(TreeExpansionEvent e) {
        ConfigTreeNode node = (ConfigTreeNode)e.getPath().getLastPathComponent();
        BrowserFrame.log.info("treeWillExpand triggered: {}", node);
        if(node==null)return;
        if(browser.navigating)return;
        if(node.getChildCount()==0) {
            browser.displayAndRefresh(node);
            return;
        }
        browser.displayEntry(node.getConfig());
    }

    @Override
    public void treeWillCollapse(TreeExpansionEvent treeExpansionEvent) {

    }
}
