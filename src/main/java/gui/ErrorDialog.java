/*
 * Builds and immediately shows a resizable message dialog in which the short details string sits
 * above a scrollable monospaced text area holding the longer message, with the entry popup menu
 * attached to that area.
 */
package gui;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ErrorDialog extends JOptionPane {
    private final JTextArea textArea;
    private final JScrollPane scrollPane;
    private final EntryPopupMenu contextMenu ;

    public ErrorDialog(String title, String message, String details, int messageType) {
        super(null, messageType);

        textArea = new JTextArea(3, 30);
        scrollPane = new JScrollPane(textArea);
        contextMenu = new EntryPopupMenu();

        textArea.setComponentPopupMenu(contextMenu);
        textArea.setFont(new Font("monospaced", Font.PLAIN, 11));

        scrollPane.setPreferredSize(new Dimension(400, 100));

        textArea.setText( message );

        // The option pane shows the array items in order, so the details text comes first and the
        // scrolled message below it.
        setMessage(new Object[]{details, scrollPane});

        JDialog dialog = this.createDialog(title);
        dialog.setTitle(title);
        dialog.setResizable(true);
        // createDialog returns a modal dialog, so this call blocks and the constructor returns
        // only after the user closes it.
        dialog.setVisible(true);
    }
}
