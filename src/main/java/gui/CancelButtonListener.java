/*
 * Forwards the Cancel button's action event to the browser window's closeWindow, which disposes
 * the window without applying any selection.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class CancelButtonListener implements ActionListener {

    final BrowserFrame browser;

    CancelButtonListener(BrowserFrame browser) {
        this.browser = browser;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        browser.closeWindow(e);
    }

}
