/*
 * Sends the OK button's click to the browser, which copies the selected entry's DN into its target
 * component and closes the window.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class OkButtonListener implements ActionListener {

    final BrowserFrame browser;

    OkButtonListener(BrowserFrame browser) {
        this.browser = browser;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        browser.applySelection(e);
    }

}
