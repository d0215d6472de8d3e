/*
 * Forwards key presses on the available list to the dialog, where Escape or Ctrl+W cancel the
 * whole selection.
 */
package fenvivel.jobpanels;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class AvailableKeyListener extends KeyAdapter {
    final TwoListSelectionDialog dialog;
    AvailableKeyListener(TwoListSelectionDialog dialog) { this.dialog = dialog; }

    @Override
    public void keyPressed(KeyEvent e) {
            dialog.onAvailableKeyPress(e);
    }
}
