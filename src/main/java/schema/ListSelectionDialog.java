/*
 * Lets the user move string items between an Available list and a Selected list, then writes the
 * outcome into the list object the caller passed in. The constructor copies both input lists into
 * two list models. Small listener objects route button actions, double-clicks and key presses to
 * the package-private on* methods, which move items between the models. confirm replaces the
 * caller's list with the Selected model's contents, while cancel, reached through Escape or Ctrl+W
 * in either list or through onCancelClicked, replaces it with a marker entry. Both then dispose
 * the window.
 */
package schema;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import ldap.tools.IconCache;

public class ListSelectionDialog extends JDialog {
    private final String title;
    /**
     * Read only by the constructor to fill availableModel; moving items later changes the model,
     * never this list.
     */
    private final List availableItems;
    /**
     * The caller's own list, kept by reference: confirm and cancel clear and refill it, so it must
     * be mutable, and it is the only way results reach the caller.
     */
    private List selection;

    /**
     * These models hold the live contents of the two lists; the order of selectedModel is the
     * order confirm hands back.
     */
    private final DefaultListModel availableModel = new DefaultListModel();
    private final DefaultListModel selectedModel = new DefaultListModel();

    private JButton addButton;
    private JButton cancelButton;
    private JButton okButton;
    private JButton removeButton;
    private JLabel availableLabel;
    private JLabel selectedLabel;
    private JScrollPane availableScroll;
    private JScrollPane selectedScroll;
    private JList availableList;
    private JList selectedList;

    public ListSelectionDialog(
            java.awt.Frame parent,
            boolean modal,
            List availableItems,
            List selection,
            String title) {
        super(parent, modal);

        // title has to be assigned before initComponents runs, because setTitle(title) in there
        // reads it; otherwise the window title would be null.
        this.title =  title;
        this.availableItems = availableItems;
        this.selection = selection;

        // Creates the JList fields; the setModel and requestFocusInWindow calls below would hit
        // null lists if they ran before this.
        initComponents();

        // The raw lists are read as String lists, so a non-String element throws
        // ClassCastException here; an item present in both input lists is not filtered and shows
        // on both sides.
        for(String s : (List<String>)this.availableItems) {
            availableModel.addElement(s);
        }

        for(String s : (List<String>)this.selection) {
            selectedModel.addElement(s);
        }

        availableList.setModel(availableModel);
        selectedList.setModel(selectedModel);
        availableList.requestFocusInWindow();
        // Preselects the first available item so Add works at once; on an empty list JList ignores
        // index 0 and nothing is selected.
        availableList.setSelectedIndex(0);
    }

    /**
     * Registered on the dialog window itself and takes no action, so Escape and Ctrl+W cancel only
     * while one of the two lists has keyboard focus.
     */
    void onKeyIgnored(KeyEvent e) {
    }

    /**
     * Ctrl+W or Escape closes as a cancel; the two tests match different key codes, so a single
     * press cancels at most once.
     */
    private void cancelOnKey(KeyEvent e) {
        if(e.isControlDown() && e.getKeyCode() == KeyEvent.VK_W) {
            cancel();
        }

        if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            cancel();
        }
    }

    void onAvailableKey(KeyEvent e) {
        cancelOnKey(e);
    }

    void onSelectedKey(KeyEvent e) {
        cancelOnKey(e);
    }

    /**
     * Runs on every click; only a click count of exactly 2 moves items, so a third rapid click
     * adds nothing.
     */
    void onAvailableDoubleClick(MouseEvent e) {
        if(e.getClickCount() == 2) {
            moveToSelected();
        }
    }

    /**
     * Does nothing when no row is selected. Each selected value, taken in index order, is inserted
     * at index 0 of the Selected model, so a multi-selection lands on top reversed: moving a then
     * b gives b, a, then the earlier entries. removeElement drops the first equal string, which
     * with duplicates may be a different row than the one selected.
     */
    private void moveToSelected() {
        if(availableList.getSelectedIndex() != -1) {
            Object[] items = availableList.getSelectedValues();

            for(Object item : items) {
                selectedModel.add(0, (String)item);
                availableModel.removeElement(item);
            }
        }
    }

    void onSelectedDoubleClick(MouseEvent e) {
        if(e.getClickCount() == 2) {
            moveToAvailable();
        }
    }

    /**
     * Mirror of moveToSelected in the other direction, with the same index-0 insertion that
     * reverses a multi-selection.
     */
    private void moveToAvailable() {
        if(selectedList.getSelectedIndex() != -1) {
            Object[] items = selectedList.getSelectedValues();

            for(Object item : items) {
                availableModel.add(0, (String)item);
                selectedModel.removeElement(item);
            }
        }
    }

    void onOkClicked(ActionEvent e) {
        confirm();
    }

    void onCancelClicked(ActionEvent e) {
        cancel();
    }

    void onAddClicked(ActionEvent e) {
        moveToSelected();
    }

    void onRemoveClicked(ActionEvent e) {
        moveToAvailable();
    }

    /**
     * Copies the Selected model in display order before touching selection, then replaces the
     * caller's contents; an empty Selected list leaves selection empty, which is distinct from the
     * cancel marker.
     */
    private void confirm() {
        ArrayList list = new ArrayList(selectedModel.getSize());
        Collections.addAll(list, selectedModel.toArray());

        selection.clear();
        selection.addAll(list);

        // Disposing releases the window; for a modal dialog this returns control to the code that
        // showed it.
        dispose();
    }

    private void cancel() {
        // The caller recognises a cancelled dialog by this single marker entry.
        selection.clear();
        selection.add("CANCEL");

        dispose();
    }

    private void initComponents() {
        availableScroll = new JScrollPane();
        availableList = new JList();
        selectedScroll = new JScrollPane();
        selectedList = new JList();
        addButton = new JButton();
        removeButton = new JButton();
        availableLabel = new JLabel();
        selectedLabel = new JLabel();
        okButton = new JButton();
        cancelButton = new JButton();

        // Closing through the window's close control only disposes, so selection keeps the
        // caller's original contents, with neither a copied result nor the cancel marker.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        setTitle(title);
        setIconImages(IconCache.catImages());

        addKeyListener(new DialogKeyListener(this));

        // Each list gets its own mouse and key forwarders, so double-clicks and Escape or Ctrl+W
        // on that list reach the matching on* handler.
        availableList.addMouseListener(new AvailableListMouseListener(this));
        availableList.addKeyListener(new AvailableListKeyListener(this));

        availableScroll.setViewportView(availableList);

        selectedList.addMouseListener(new SelectedListMouseListener(this));
        selectedList.addKeyListener(new SelectedListKeyListener(this));

        selectedScroll.setViewportView(selectedList);

        // Mnemonics let each button be pressed from the keyboard with the look-and-feel's modifier
        // plus A, R, O or C.
        addButton.setMnemonic('A');
        addButton.setText("Add");
        addButton.addActionListener(new AddButtonListener(this));

        removeButton.setMnemonic('R');
        removeButton.setText("Remove");
        removeButton.addActionListener(new RemoveButtonListener(this));

        availableLabel.setText("Available:");

        selectedLabel.setText("Selected:");

        okButton.setMnemonic('O');
        okButton.setText("OK");
        okButton.addActionListener(new OkButtonListener(this));

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new ForwardingActionListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally: the Available column, a button column whose four buttons stretch to the
        // same width within their non-resizable group, then the Selected column; both lists are
        // fixed at 190 pixels wide.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(availableScroll, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(availableLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(addButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(removeButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(okButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(cancelButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(selectedScroll, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                                                        .addContainerGap())
                                                .addGroup(layout.createSequentialGroup()
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                        .addComponent(selectedLabel)
                                                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );

        // Vertically: Add and both labels share the top row; below it the Selected list starts at
        // 303 pixels and may grow, while a stretching gap pushes OK and Cancel down the button
        // column.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(addButton)
                                        .addComponent(availableLabel)
                                        .addComponent(selectedLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(selectedScroll, GroupLayout.DEFAULT_SIZE, 303, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(removeButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(okButton)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(cancelButton))
                                        .addComponent(availableScroll))
                                .addContainerGap())
        );

        // Sizes the dialog to the preferred sizes the layout computes, so it must come after both
        // layout groups are set.
        pack();
    }
}
