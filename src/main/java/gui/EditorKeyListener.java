/*
 * Relays key presses and key releases from the editor's text area to PlainTextEditor, whose
 * handlers close the window on Ctrl+W or Escape.
 */
package gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EditorKeyListener extends KeyAdapter {
    final PlainTextEditor editor;

    EditorKeyListener(PlainTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public void keyPressed(KeyEvent evt) {
        editor.handleKeyPressed(evt);
    }

    @Override
    public void keyReleased(KeyEvent evt) {
        editor.handleKeyReleased(evt);
    }
}
