/*
 * Forwards key presses aimed at the dialog window itself to ignoreKeyPress, which discards them
 * without any effect.
 */
package fenvivel.jobpanels;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogKeyListener extends KeyAdapter {
    final TwoListSelectionDialog dialog;
    DialogKeyListener(TwoListSelectionDialog dialog) { this.dialog = dialog; }

    @Override
    public void keyPressed(KeyEvent e) {
            dialog.ignoreKeyPress(e);
    }
}
