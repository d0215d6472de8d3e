/*
 * Sends the Go to DN button's click to the browser, which navigates to the typed DN only when it
 * parses as valid.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class GoToButtonListener implements ActionListener {

    final BrowserFrame browser;

    GoToButtonListener(BrowserFrame browser) {
        this.browser = browser;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        browser.goToTypedDn(e);
    }

}
