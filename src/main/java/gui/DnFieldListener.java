/*
 * Routes the DN text field's action event, which fires when Enter is pressed, to the browser,
 * which navigates only to valid DNs.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("FinalClass")
class DnFieldListener implements ActionListener {

    final BrowserFrame browser;

    DnFieldListener(BrowserFrame browser) {
        this.browser = browser;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        browser.onEnterPressed(e);
    }

}
