/*
 * Forwards key presses on the selected list to the dialog, where Escape or Ctrl+W cancel the
 * selection and close it.
 */
package fenvivel.jobpanels;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SelectedKeyListener extends KeyAdapter {
    final TwoListSelectionDialog dialog;
    SelectedKeyListener(TwoListSelectionDialog dialog) { this.dialog = dialog; }

    @Override
    public void keyPressed(KeyEvent e) {
            dialog.onSelectedKeyPress(e);
    }
}
