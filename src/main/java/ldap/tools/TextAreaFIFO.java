/*
 * Text area that caps its own length. Each insertion into its document schedules a
 * TextAreaFIFORunner on the event queue, and trimToMaxLines drops lines from the top until at most
 * maxLines remain. The main method is a demo in which a timer fires every 200 ms, with Start and
 * Stop buttons for the timer.
 */
package ldap.tools;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

public class TextAreaFIFO extends JTextArea implements DocumentListener {
    /**
     * Upper bound on lines kept, fixed at construction.
     */
    private int maxLines;

    public TextAreaFIFO(int lines) {
        this.maxLines = lines;
        getDocument().addDocumentListener(this);
    }

    @Override
    public void insertUpdate(DocumentEvent event) {
        // Deferred with invokeLater because a Swing document may not be changed from inside its
        // own listener callback.
        SwingUtilities.invokeLater(new TextAreaFIFORunner(this));
    }
    
    @Override
    public void removeUpdate(DocumentEvent event) {
    }

    @Override
    public void changedUpdate(DocumentEvent event) {
    }

    public void trimToMaxLines() {
        Element root = getDocument().getDefaultRootElement();
        // Each line is one child element of the root, so the element count is the line count. With
        // maxLines 25 and 27 lines, two passes remove the first two lines.
        while (root.getElementCount() > maxLines) {
            Element firstLine = root.getElement(0);
            try {
                // Removes up to the first line's end offset, which includes its newline, so the
                // next line moves to offset 0.
                getDocument().remove(0, firstLine.getEndOffset());
            } catch (BadLocationException e) {
                System.out.println(e);
            }
        }
    }

    public static void main(String[] args) {
        // Demo keeps 25 lines while showing 30 rows, so the area never fills its visible height.
        TextAreaFIFO textArea = new TextAreaFIFO(25);
        textArea.setRows(30);
        textArea.setColumns(40);
        JScrollPane scrollPane = new JScrollPane(textArea);
        
        Timer timer = new Timer(200, new TextAreaTimestampListener(textArea));
        JButton startButton = new JButton("Start");
        startButton.addActionListener(new TimerStartListener(timer));
        JButton stopButton = new JButton("Stop");
        stopButton.addActionListener(new TimerStopListener(timer));
        
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(startButton, BorderLayout.NORTH);
        frame.getContentPane().add(scrollPane);
        frame.getContentPane().add(stopButton, BorderLayout.SOUTH);
        frame.pack();
        frame.setVisible(true);
    }
}
