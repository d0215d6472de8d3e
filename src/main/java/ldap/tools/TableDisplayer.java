/*
 * Shows a caller-supplied DefaultTableModel in a scrollable SwingX JXTable with striped rows,
 * sorted by its "Object DN" column when the window opens. Its key handlers close the window on
 * Ctrl+W or Escape, and a TableDisplayerKeyListener built with this frame is registered on the
 * table.
 */
package ldap.tools;

import java.awt.EventQueue;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.HighlighterFactory;

public class TableDisplayer extends JFrame {

    private final DefaultTableModel tableModel;

    /**
     * Rejects construction without a model by throwing at once.
     */
    TableDisplayer() {
        throw new AssertionError("Should not use this constructor");
    }

    public TableDisplayer(DefaultTableModel model) {

        // Must be set before initComponents, which installs it on the table.
        tableModel = model;

        initComponents();

        table.setHighlighters(HighlighterFactory.createSimpleStriping());
        // The model must have a column named "Object DN"; a single toggle on an unsorted column
        // sorts it in ascending order.
        table.getRowSorter().toggleSortOrder(model.findColumn("Object DN"));
    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        scrollPane = new JScrollPane();
        table = new JXTable();

        // Closing disposes only this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setIconImages(IconCache.catImages());
        table.setModel(tableModel);
        table.addKeyListener(new TableDisplayerKeyListener(this));
        scrollPane.setViewportView(table);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 581, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 426, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    /**
     * Closes on W only while Ctrl is held; a plain W is ignored.
     */
    final void onCtrlW(java.awt.event.KeyEvent evt) {
        if (evt.isControlDown() && evt.getKeyCode() == java.awt.event.KeyEvent.VK_W) {
            dispose();
        }
    }

    /**
     * Closes on Escape whatever modifiers are held.
     */
    final void onEscape(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            dispose();
        }
    }

    /**
     * Queues TableDisplayerLauncher on the event dispatch thread.
     */
    public static void main(final String args[]) {
        EventQueue.invokeLater(new TableDisplayerLauncher());
    }

    private JScrollPane scrollPane;
    private JXTable table;

}
