/*
 * Shows a dialog with two lists, fills them from the caller's lists of all and chosen strings, and
 * lets the user move entries between them with buttons or double-clicks. Each control gets a small
 * listener object that calls one package-private on... method here, which in turn calls
 * moveToSelected, moveToAvailable, confirm or cancel. The caller's chosen list is the shared
 * result: confirm replaces its contents with the selected list in display order, while Cancel,
 * Escape, Ctrl+W and closing the window replace them with the single string CANCEL. Both paths
 * then dispose the dialog.
 */
package biz.elnomex.c2.idm;

/**
 * A dialog where the user can move items, between two lists.
 */
public class ItemPickerDialog extends javax.swing.JDialog {
    private final String title;
    /**
     * Read only in the constructor; every entry must be a String, because the loop there casts
     * each one and would throw ClassCastException otherwise.
     */
    private final java.util.List sourceItems;
    /**
     * Holds the caller's own list, not a copy; confirm and cancel clear and refill it, so it must
     * be mutable, and the outcome is read from it after the dialog closes.
     */
    private java.util.List resultItems;
    /**
     * Backs availableList and starts with the entries of sourceItems that are not in resultItems;
     * the move methods shift entries between this model and selectedModel.
     */
    private final javax.swing.DefaultListModel availableModel;
    private final javax.swing.DefaultListModel selectedModel;

    public ItemPickerDialog(final java.awt.Frame frame, final boolean modal,
                            final java.util.List allItems, final java.util.List chosenItems,
                            final String title) {
        super(frame, modal);
        this.availableModel = new javax.swing.DefaultListModel();
        this.selectedModel = new javax.swing.DefaultListModel();
        // Must be set before initComponents runs, because setTitle there reads this field.
        this.title = title;
        sourceItems = allItems;
        resultItems = chosenItems;
        // Creates the JList components and wires up their listeners; the models are filled below
        // and attached to the lists only at the end of the constructor.
        this.initComponents();

        // Every entry of allItems that chosenItems does not already hold is shown as available,
        // so one item does not appear in both lists.
        for(final String entry : (java.util.List<String>) sourceItems) {
            if(!this.resultItems.contains(entry)) {
                availableModel.addElement(entry);
            }
        }

        // Chosen entries appear in the order the caller's list gives them.
        for(final String entry : (java.util.List<String>) this.resultItems) {
            selectedModel.addElement(entry);
        }
        
        availableList.setModel(availableModel);
        selectedList.setModel(selectedModel);
 
        // Puts focus and the first row's highlight on the available list, so Add can act before
        // anything is clicked.
        availableList.requestFocusInWindow();
        availableList.setSelectedIndex(0);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        availableScroll = new javax.swing.JScrollPane();
        availableList = new javax.swing.JList();
        selectedScroll = new javax.swing.JScrollPane();
        selectedList = new javax.swing.JList();
        addButton = new javax.swing.JButton();
        removeButton = new javax.swing.JButton();
        availableLabel = new javax.swing.JLabel();
        selectedLabel = new javax.swing.JLabel();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();

        // Closing from the title bar still reaches onWindowClosing through the listener added
        // below, so it records CANCEL just as the Cancel button does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(title);
        setIconImages(ldap.tools.IconCache.catImages());
        addWindowListener(new DialogWindowListener(this));
        addKeyListener(new DialogKeyListener(this));

        availableList.addMouseListener(new AvailableListMouseListener(this));
        availableList.addKeyListener(new AvailableListKeyListener(this));
        availableScroll.setViewportView(availableList);

        selectedList.addMouseListener(new SelectedListMouseListener(this));
        selectedList.addKeyListener(new SelectedListKeyListener(this));
        selectedScroll.setViewportView(selectedList);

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
        cancelButton.addActionListener(new CancelButtonListener(this));

        final javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Lays out three columns from left to right: the available pane with its label, then a
        // button column whose buttons stretch to one common width because that group is not
        // resizable, then the selected pane with its label. Both panes prefer a width of 190.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(availableScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(availableLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(addButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(removeButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(okButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(cancelButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(selectedScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(selectedLabel)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );
        // The labels and Add share a top row aligned on their bottom edges. Below it the selected
        // pane prefers a height of 303 and can grow. Remove stays at the top of the button column,
        // while a stretching gap pushes OK and Cancel to the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(addButton)
                    .addComponent(availableLabel)
                    .addComponent(selectedLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(selectedScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 303, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(removeButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(okButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton))
                    .addComponent(availableScroll))
                .addContainerGap())
        );
        pack();
    }

    void onAddClicked(final java.awt.event.ActionEvent e) {
        moveToSelected();
    }

    void onRemoveClicked(final java.awt.event.ActionEvent a) {
        moveToAvailable();
    }

    /**
     * Only a click count of exactly 2 moves entries; a triple click reports 3 and does nothing
     * further.
     */
    void onAvailableMouseClicked(final java.awt.event.MouseEvent e) {
        if(e.getClickCount() == 2) {
            moveToSelected();
        }
    }

    void onSelectedMouseClicked(final java.awt.event.MouseEvent e) {
        if(e.getClickCount() == 2) {
            moveToAvailable();
        }
    }

    void onCancelClicked(final java.awt.event.ActionEvent e) {
        cancel();
    }

    void onOkClicked(final java.awt.event.ActionEvent e) {
        confirm();
    }

    void onDialogKeyPressed(final java.awt.event.KeyEvent event) {
    }

    /**
     * Moves every highlighted available entry to the top of the selected list. Each one is
     * inserted at index 0, so a selection of a then b ends up as b, a, placed above the entries
     * already selected.
     */
    private void moveToSelected() {
        // An index of -1 means nothing is highlighted, and then nothing moves.
        if(availableList.getSelectedIndex() != -1) {
            // getSelectedValues returns an array, so removing entries from the model inside the
            // loop does not disturb the iteration.
            for(final Object entry : availableList.getSelectedValues()) {
                selectedModel.add(0, (String)entry);
                // removeElement drops the first equal entry, which is this one as long as each
                // string appears only once in the list.
                availableModel.removeElement(entry);
            }
        }
    }

    /**
     * Works like moveToSelected in the other direction: highlighted selected entries go to the top
     * of the available list, in reversed order.
     */
    private void moveToAvailable() {
        if(selectedList.getSelectedIndex() != -1) {
            for(final Object entry : selectedList.getSelectedValues()) {
                availableModel.add(0, (String)entry);
                selectedModel.removeElement(entry);
            }
        }
    }

    /**
     * Copies the selected model in its on-screen order, so a list showing c, a becomes the result
     * c, a.
     */
    private void confirm() {
        final java.util.ArrayList list = new java.util.ArrayList(selectedModel.getSize());
        final Object[] selected = selectedModel.toArray();
        java.util.Collections.addAll(list, selected);
        // Clears the caller's list itself, so any earlier contents are replaced rather than added
        // to.
        resultItems.clear();
        resultItems.addAll(list);
        dispose();
    }

    private void cancel() {
        // After any cancellation the result holds exactly one entry, the string CANCEL. That sets
        // it apart from a confirmed empty selection, which leaves the list empty.
        resultItems.clear();
        resultItems.add("CANCEL");
        dispose();
    }

    void onAvailableKeyPressed(final java.awt.event.KeyEvent event) {
        onCloseKeyPressed(event);
    }

    void onSelectedKeyPressed(final java.awt.event.KeyEvent event) {
        onCloseKeyPressed(event);
    }

    /**
     * Shared by both lists' key listeners. Ctrl+W and Escape each cancel, and because the two key
     * codes differ, a single key press matches at most one test, so cancel runs at most once.
     */
    private void onCloseKeyPressed(final java.awt.event.KeyEvent event) {
        if(event.isControlDown() && event.getKeyCode() == java.awt.event.KeyEvent.VK_W) {
            cancel();
        }
        if(event.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            cancel();
        }        
    }

    /**
     * Closing from the window frame counts as a cancel and leaves CANCEL in the result list.
     */
    void onWindowClosing(final java.awt.event.WindowEvent event) {
        cancel();
    }
    // Variables declaration
    private javax.swing.JButton addButton;
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton okButton;
    private javax.swing.JButton removeButton;

    private javax.swing.JLabel availableLabel;
    private javax.swing.JLabel selectedLabel;

    private javax.swing.JScrollPane availableScroll;

    private javax.swing.JScrollPane selectedScroll;

    private javax.swing.JList selectedList;
    private javax.swing.JList availableList;
    // End of variables declaration

}
