/*
 * A window in which clipboard text collects as a list of values, one per line. Paste appends the
 * clipboard text on a fresh line and Clear empties the area. A document listener recounts after
 * every insert, removal or attribute change, so the label beside the buttons follows each edit.
 * getValues is where lines become values: it splits on any line break, trims each line and drops
 * blank ones.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Editor for a list of values pasted from the clipboard, one value a line; it shows how many
 * values the list holds.
 */
public class PastedValuesEditor extends JFrame {

    private final JTextArea valuesArea = new JTextArea(15, 40);
    private final JLabel countLabel = new JLabel();

    public PastedValuesEditor() {
        super("Pasted values");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JButton pasteButton = new JButton("Paste");
        pasteButton.addActionListener(e -> paste());
        JButton clearButton = new JButton("Clear");
        clearButton.addActionListener(e -> valuesArea.setText(""));
        valuesArea.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                updateCount();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                updateCount();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                updateCount();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(pasteButton);
        buttons.add(clearButton);
        buttons.add(countLabel);
        getContentPane().add(new JScrollPane(valuesArea), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Shows 0 values before the window first appears, because no document event has fired yet.
        updateCount();
        pack();
    }

    /**
     * Appends the text on the clipboard, if any, as further lines.
     */
    void paste() {
        try {
            String text = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
            // Starts the pasted text on a new line unless the area is empty or already ends in a
            // newline, so pasting b after a gives two values rather than ab.
            if (valuesArea.getText().isEmpty() || valuesArea.getText().endsWith("\n")) {
                valuesArea.append(text);
            } else {
                valuesArea.append("\n" + text);
            }
        } catch (Exception ex) {
            // Any failure, for example a clipboard with no string flavor, is shown in the count
            // label; the next edit replaces the message with the count again.
            countLabel.setText("Clipboard holds no text");
        }
    }

    /**
     * The non-empty lines, trimmed.
     */
    public List<String> getValues() {
        List<String> values = new ArrayList<>();
        // The \R pattern matches \n, \r\n and the other line breaks, so text from any platform
        // splits alike; for example a, an empty line and " b " give the two values a and b.
        for (String line : valuesArea.getText().split("\\R")) {
            if (!line.trim().isEmpty()) {
                values.add(line.trim());
            }
        }
        return values;
    }

    private void updateCount() {
        // Rebuilds the whole list to count it, so each edit rescans all of the text.
        countLabel.setText(getValues().size() + " values");
    }

    public static void main(String[] args) {
        // Runs PastedValuesLauncher on the event dispatch thread.
        EventQueue.invokeLater(new PastedValuesLauncher());
    }
}
