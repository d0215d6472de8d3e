/*
 * Makes F5 on the browser tree reload the last selected node through displayAndRefresh; with no
 * selection, for other keys, and for typed or released events, nothing happens.
 */
package gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class TreeKeyListener implements KeyListener {
    final BrowserFrame browser;

    TreeKeyListener(BrowserFrame browser) {
        this.browser = browser;
    }

    @Override
    public void keyTyped(KeyEvent e) {

    }

    @Override
    public void keyPressed(KeyEvent e) {
        if(KeyEvent.VK_F5==e.getKeyCode()) {
            ConfigTreeNode n = (ConfigTreeNode)browser.tree.getLastSelectedPathComponent();
            if(n == null)return;
            browser.displayAndRefresh(n);
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {

    }
}
