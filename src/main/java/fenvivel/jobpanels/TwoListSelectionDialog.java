/*
 * Lets the user move string entries between an available list and a selected list, then writes the
 * outcome back into the caller's list. The constructor fills the available model with the entries
 * of availList that are not already in itemList, and fills the selected model with all of
 * itemList. Add, Remove, double clicks and the list key handlers move highlighted entries between
 * the two models. OK copies the selected model into itemList, while Cancel, Escape or Ctrl+W
 * replace its contents with the single entry "CANCEL". Both endings dispose the dialog, so callers
 * read itemList afterwards to learn the result.
 */
package fenvivel.jobpanels;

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

/**
 * Listbox selection dialog.
 */
public class TwoListSelectionDialog extends JDialog {

    /**
     * Creates new form TwoListSelectionDialog
     *
     * @param parent      java.awt.Frame
     * @param modal       boolean
     * @param availList   List
     * @param itemList    List
     * @param dialogTitle String
     */
    public TwoListSelectionDialog(Frame parent, boolean modal, List availList, List itemList, String dialogTitle) {
        // title must be assigned before initComponents runs, because initComponents passes it to
        // setTitle.
        super(parent, modal);
        title = dialogTitle;
        available = availList;
        // The caller's list is stored by reference, not copied; confirmSelection and
        // cancelSelection write the result back into this same object.
        selected = itemList;
        initComponents();

        // Entries that are already chosen are left out of the available side. For example,
        // available [a, b, c] with selected [b] gives available [a, c] and selected [b]. A
        // non-String element in either list fails here with a ClassCastException.
        for (String item : (List<String>) available)
            if (!selected.contains(item))
                availableModel.addElement(item);
        for (String item : (List<String>) selected)
            selectedModel.addElement(item);

        lstAvailable.setModel(availableModel);
        lstSelected.setModel(selectedModel);

        // Focuses the available list and highlights its first entry so Add works at once; JList
        // ignores setSelectedIndex(0) when the list is empty.
        lstAvailable.requestFocusInWindow();
        lstAvailable.setSelectedIndex(0);
    }

    private final String title;
    private final List available;
    private List selected;
    /**
     * Backing models for the two JLists; a move removes an entry from one model and inserts it at
     * the top of the other.
     */
    private final DefaultListModel availableModel = new DefaultListModel();
    private final DefaultListModel selectedModel = new DefaultListModel();

    /**
     * Shared by both lists' key listeners: Ctrl+W or Escape cancels the dialog, and any other key
     * is left alone.
     */
    private void handleKeyPress(KeyEvent evt) {
        if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_W) {
            cancelSelection();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            cancelSelection();
        }
    }//end handleKeyPress(KeyEvent)

    /**
     * Does nothing when no entry is highlighted. Each highlighted entry is inserted at index 0 in
     * turn, so highlighting [a, c] leaves the selected list starting with [c, a].
     */
    private void moveToSelected() {
        if (lstAvailable.getSelectedIndex() != -1) {
            for (Object selItem : lstAvailable.getSelectedValues()) {
                selectedModel.add(0, (String) selItem);
                // removeElement drops only the first entry equal to the moved value.
                availableModel.removeElement(selItem);
            }
        }
    }//end moveToSelected()

    /**
     * Works like moveToSelected in the other direction: highlighted [x, y] end up at the top of
     * the available list as [y, x].
     */
    private void moveToAvailable() {
        if (lstSelected.getSelectedIndex() != -1) {
            for (Object item : lstSelected.getSelectedValues()) {
                availableModel.add(0, (String) item);
                selectedModel.removeElement(item);
            }
        }
    }//end moveToAvailable()

    /**
     * Snapshots the selected model into a new list, clears the caller's list, then refills it in
     * on-screen order from top to bottom.
     */
    private void confirmSelection() {
        ArrayList elements = new ArrayList(selectedModel.getSize());
        Collections.addAll(elements, selectedModel.toArray());
        selected.clear();
        selected.addAll(elements);
        // For a modal dialog, disposing returns control to the code that called setVisible.
        this.dispose();
    }

    /**
     * Signals cancellation in the list itself: afterwards the caller's list holds exactly one
     * element, "CANCEL", whatever was chosen before.
     */
    private void cancelSelection() {
        selected.clear();
        selected.add("CANCEL");
        this.dispose();
    }

    /**
     * Builds the widgets and attaches one listener object per event source, each forwarding to a
     * package-private handler below; pack() then sizes the window to the layout.
     */
    private void initComponents() {

        scrollAvailable = new JScrollPane();
        lstAvailable = new JList();
        scrollSelected = new JScrollPane();
        lstSelected = new JList();
        btnAdd = new JButton();
        btnRemove = new JButton();
        labelAvailable = new JLabel();
        labelSelected = new JLabel();
        btnOkay = new JButton();
        btnCancel = new JButton();

        // Closing through the window frame only disposes the dialog; neither confirmSelection nor
        // cancelSelection runs, so the caller's list keeps its original contents.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(title);
        setIconImages(IconCache.catImages());
        // This listener discards key presses, so the cancel keys are handled only by the two list
        // listeners.
        addKeyListener(new DialogKeyListener(this));

        lstAvailable.addMouseListener(new AvailableDoubleClickListener(this));
        lstAvailable.addKeyListener(new AvailableKeyListener(this));
        scrollAvailable.setViewportView(lstAvailable);

        lstSelected.addMouseListener(new SelectedDoubleClickListener(this));
        lstSelected.addKeyListener(new SelectedKeyListener(this));
        scrollSelected.setViewportView(lstSelected);

        // The four buttons get keyboard mnemonics A, R, O and C.
        btnAdd.setMnemonic('A');
        btnAdd.setText("Add");
        btnAdd.addActionListener(new AddButtonListener(this));

        btnRemove.setMnemonic('R');
        btnRemove.setText("Remove");
        btnRemove.addActionListener(new RemoveButtonListener(this));

        labelAvailable.setText("Available:");

        labelSelected.setText("Selected:");

        btnOkay.setMnemonic('O');
        btnOkay.setText("OK");
        btnOkay.addActionListener(new OkButtonListener(this));

        btnCancel.setMnemonic('C');
        btnCancel.setText("Cancel");
        btnCancel.addActionListener(new CancelButtonListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, both lists are fixed at 190 pixels wide, with the buttons in a
        // shared-width column between them.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scrollAvailable, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelAvailable))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(btnAdd, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnRemove, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnOkay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnCancel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(scrollSelected, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap())
                                        .addGroup(layout.createSequentialGroup()
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(labelSelected)
                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );
        // Vertically, the selected list prefers 303 pixels and can grow; the stretching gap
        // between Remove and OK pushes OK and Cancel to the bottom.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(btnAdd)
                                        .addComponent(labelAvailable)
                                        .addComponent(labelSelected))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scrollSelected, GroupLayout.DEFAULT_SIZE, 303, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(btnRemove)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(btnOkay)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(btnCancel))
                                        .addComponent(scrollAvailable))
                                .addContainerGap())
        );
        pack();
    }

    void onAddClicked(ActionEvent evt) {
        moveToSelected();
    }

    void onRemoveClicked(ActionEvent evt) {
        moveToAvailable();
    }

    /**
     * Only a click count of exactly 2 moves entries; single clicks are ignored, and so is a third
     * rapid click, which reports a count of 3.
     */
    void onAvailableDoubleClick(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            moveToSelected();
        }
    }

    void onSelectedDoubleClick(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            moveToAvailable();
        }
    }

    void onCancelClicked(ActionEvent evt) {
        cancelSelection();
    }

    void onOkClicked(ActionEvent evt) {
        confirmSelection();
    }

    /**
     * The empty body makes key presses on the dialog window have no effect.
     */
    void ignoreKeyPress(KeyEvent evt) {
    }

    /**
     * Both list key handlers call handleKeyPress, so the shortcuts behave the same in either list.
     */
    void onAvailableKeyPress(KeyEvent evt) {
        handleKeyPress(evt);
    }

    void onSelectedKeyPress(KeyEvent evt) {
        handleKeyPress(evt);
    }

    private JButton btnAdd;
    private JButton btnCancel;
    private JButton btnOkay;
    private JButton btnRemove;
    private JLabel labelAvailable;
    private JLabel labelSelected;
    private JScrollPane scrollAvailable;
    private JScrollPane scrollSelected;
    private JList lstAvailable;
    private JList lstSelected;

}
