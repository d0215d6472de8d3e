/*
 * Sends each Save as button click to PlainTextEditor.saveFile, which chooses the target and writes
 * the file.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveActionListener implements ActionListener {
    final PlainTextEditor editor;

    SaveActionListener(PlainTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.editor.saveFile(evt);
    }
}
