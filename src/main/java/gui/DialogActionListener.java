/*
 * Passes every action event to addFavorite on the BrowserFrame captured at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogActionListener implements ActionListener {
    final BrowserFrame dialog;

    DialogActionListener(BrowserFrame dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        dialog.addFavorite(evt);
    }
}
