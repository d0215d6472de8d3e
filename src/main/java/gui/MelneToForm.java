/*
 * Frame that shows a HexEditor inside a scroll pane, titled with the given file name. The
 * constructor attaches a DialogKeyListener to each CharEditor or ByteEditor directly inside the
 * editor, so Escape or Ctrl+W dispose this frame and Ctrl+C copies a TextGrid selection; only
 * direct children are checked. main is a standalone demo that loads a file and shows it.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import melneto.ByteEditor;
import melneto.CharEditor;
import melneto.HexEditor;
import melneto.bdoc.AnnotatedBinaryDocument;

/**
 * The MelneTo window for a file.
 *
 */
public class MelneToForm extends JFrame {

    JPanel editorPanel;
    private JPanel contentPanel;
    private JScrollPane scrollPane;

    /**
     * Creates a new form.
     */
    public MelneToForm(final HexEditor editor, final String fileName) {
        // Stored before initComponents, which wraps this panel in the scroll pane.
        editorPanel = editor;
        setTitle(fileName);
        /* add Dialog Key Listener for key events */
        for (Component c : editor.getComponents()) {
            if (c instanceof CharEditor || c instanceof ByteEditor) {
                c.addKeyListener(new DialogKeyListener(this));
            }
        }
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        contentPanel = new JPanel();
        scrollPane = new JScrollPane(editorPanel);

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The zero width is temporary, because pack below resizes the frame to its preferred size.
        setSize(new Dimension(0, 300));

        GroupLayout jPanel1Layout = new GroupLayout(contentPanel);
        contentPanel.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 540, Short.MAX_VALUE));
        jPanel1Layout.setVerticalGroup(jPanel1Layout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE));

        // Copying the editor's preferred size lets pack size the frame to show the whole editor.
        scrollPane.setPreferredSize(editorPanel.getPreferredSize());

        getContentPane().add(contentPanel, BorderLayout.CENTER);
        pack();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        try {
            final AnnotatedBinaryDocument document = new AnnotatedBinaryDocument(new File("d:/Extens.sql"), true);
            final HexEditor editor = new HexEditor(document);
            /**
             * Create and display the form
             */
            MelneToForm test = new MelneToForm(editor, "Test");
            test.setVisible(true);
            // Set after showing, so closing this demo window ends the program instead of only
            // disposing it.
            test.setDefaultCloseOperation(EXIT_ON_CLOSE);
        } catch (IOException ex) {
            // A failed file read is logged, and no window appears.
            Logger.getLogger(MelneToForm.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
