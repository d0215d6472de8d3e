package gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import melneto.textgrid.TextGrid;
import ldap.tools.ClipboardHelper;

/**
 * A Key Listener for the dialog.
 */
class DialogKeyListener extends KeyAdapter {

    /**
     * The window to dispose on escape or ctrl-w.
     */
    final MelneToForm form;

    DialogKeyListener(MelneToForm form) {
        this.form = form;
    }

    @Override
    public void keyPressed(KeyEvent evt) {
        /* Handle clipboard operations by keyboard */
        if ((evt.getKeyCode() == KeyEvent.VK_C) && (evt.isControlDown()) && (evt.getComponent() instanceof TextGrid)) {
            TextGrid grid = (TextGrid) evt.getComponent();
            ClipboardHelper.copyToClipboard(grid.getSelectedText());
        }
        /* ESC or ctrl-w closes the dialog. */
        if ((evt.getKeyCode() == KeyEvent.VK_ESCAPE)
                || (evt.isControlDown() && (evt.getKeyCode() == KeyEvent.VK_W))) {
            // Disposes rather than hides, so the hex editor window has to be built again to
            // reopen.
            form.dispose();
        }
    }
}
