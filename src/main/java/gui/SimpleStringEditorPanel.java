/*
 * A string value editor: an RSyntaxTextArea in a scroll pane, with a Check XML row below it that
 * stays hidden until the syntax style is set to XML. setSyntaxStyle changes both the highlighting
 * and the visibility of that row. setText loads a value with the caret at the start. The check
 * button's listener is given this panel, and checkTemplate parses the current text and reports the
 * result in the label.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.io.StringReader;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilderFactory;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.SyntaxConstants;
import org.fife.ui.rtextarea.RTextScrollPane;
import org.xml.sax.InputSource;

/**
 * Text area with syntax highlighting for a string value. For XML values a Check button tells
 * whether the text is well-formed.
 */
public class SimpleStringEditorPanel extends JPanel {

    private final RSyntaxTextArea textArea = new RSyntaxTextArea();
    private final RTextScrollPane scrollPane = new RTextScrollPane();
    private final JButton checkButton = new JButton("Check XML");
    private final JLabel checkLabel = new JLabel();
    private final JPanel checkPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

    public SimpleStringEditorPanel() {
        super(new BorderLayout());
        textArea.setColumns(20);
        textArea.setRows(5);
        // Starts as plain text, which fits the hidden check row until a caller sets a style.
        textArea.setSyntaxEditingStyle(SyntaxConstants.SYNTAX_STYLE_NONE);
        scrollPane.setViewportView(textArea);
        checkButton.addActionListener(new SimpleStringEditorListener(this));
        checkPanel.add(checkButton);
        checkPanel.add(checkLabel);
        checkPanel.setVisible(false);
        add(scrollPane, BorderLayout.CENTER);
        add(checkPanel, BorderLayout.SOUTH);
    }

    /**
     * @param style an RSyntaxTextArea style such as "text/xml"
     */
    public void setSyntaxStyle(String style) {
        textArea.setSyntaxEditingStyle(style);
        // Only the exact XML style constant shows the check row; any other style, null included,
        // hides it again.
        checkPanel.setVisible(SyntaxConstants.SYNTAX_STYLE_XML.equals(style));
    }

    public void setText(String text) {
        textArea.setText(text);
        // Moves the caret to the start so that a long value opens at its first line rather than at
        // its end.
        textArea.setCaretPosition(0);
    }

    public String getText() {
        return textArea.getText();
    }

    public JComponent getTextArea() {
        return textArea;
    }

    /**
     * Parses the text as XML and shows whether it is well-formed.
     */
    void checkTemplate(ActionEvent e) {
        try {
            // Uses a fresh default parser on each check; it sets up no DTD or schema validation,
            // so only well-formedness is tested.
            DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(getText())));
            checkLabel.setText("Well-formed XML");
        } catch (Exception ex) {
            // Both parse errors and parser setup failures land here, with the exception's message
            // after the prefix.
            checkLabel.setText("Not well-formed: " + ex.getMessage());
        }
    }
}
