/*
 * Shows one LDAP entry as a two-column table with one row per attribute value, and routes tool bar
 * buttons, keys, double clicks and the popup menu to the action methods below. Reading goes
 * through reloadEntry into displayEntry, which rebuilds every row from the entry field. Value
 * changes go through replaceValue or removeSelectedValues: in EDIT mode they are sent to the
 * server and the entry is read again, and in CREATE mode they change only the local attribute set.
 * The mode, connection and root DSE flag are fixed at construction and decide which buttons are
 * enabled and which writes happen.
 */
package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;

import fenvivel.valueeditors.Editor;
import fenvivel.valueeditors.ValueEditor;

import gui.AttributeEditorFactory;
import gui.AttributeHolder;
import gui.BrowserFrame;
import gui.CreateEntry;
import gui.EntryPopupMenu;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import org.jdesktop.swingx.JXTable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.SchemaHelper;

/**
 * Shows the attributes of one LDAP entry, one row per value, and lets the user edit, add and
 * remove values, create a child entry, delete or resync the entry. The window can also be
 * embedded: callers take its tool bar and scroll pane and place them in their own panel.
 */
public class LdapViewer extends JFrame {

    /**
     * Shared with the listener classes of this package, which see it through package access.
     */
    static final Logger log = LoggerFactory.getLogger(LdapViewer.class);

    /** Attributes asked for when operational attributes are shown as well. */
    private static final String[] ALL_ATTRIBUTES = {"*", "+"};

    /**
     * Created before the constructor body runs and given this viewer, so the columns are added
     * only after the model exists.
     */
    final LdapTableModel tableModel = new LdapTableModel(this);
    /**
     * Created in initComponents; displayEntry and every lookup by view row rely on it, so it must
     * exist before any entry is shown.
     */
    JXTable attributeTable;
    /**
     * Not final: reloadEntry replaces it with the server's copy and deleteEntry sets it to null.
     */
    LDAPEntry entry;
    /** Browser that can jump to a DN (F3); null when the viewer stands alone. */
    final BrowserFrame navigator;

    /**
     * May be null, which disables every action that reads from or writes to a server.
     */
    private final LDAPConnection connection;
    /**
     * Holds the effective mode, which is READ_ONLY for the root DSE whatever the caller asked for.
     */
    private final ViewMode mode;
    private final boolean rootDse;
    private final boolean operational;
    private final Component owner;

    /**
     * These three are null until initComponents builds the tool bar and the table.
     */
    private JToolBar toolBar;
    private JScrollPane scrollPane;
    private JTextField findField;

    /**
     * Empty viewer without an entry or connection; the caller fills the table model itself.
     */
    LdapViewer() {
        // Passes false for withColumns, so the model starts without columns and the caller must
        // add them before adding rows.
        this(null, null, false, false, ViewMode.READ_ONLY, null, null, false);
    }

    /**
     * Read-only viewer of an entry that is not read again from a server.
     */
    public LdapViewer(LDAPEntry entry, boolean operational, ViewMode mode) {
        // Without a connection the server buttons start disabled, and a null owner makes
        // setLocationRelativeTo centre the window on the screen.
        this(null, entry, false, operational, mode, null, null);
    }

    /**
     * @param connection connection the entry is read from and written to (null: no server)
     * @param entry the entry to show
     * @param rootDse true when the entry is the root DSE (shown read-only)
     * @param operational true to read operational attributes as well on reload
     * @param mode CREATE edits a local entry only, EDIT writes to the server, READ_ONLY writes nothing
     * @param owner component the viewer's dialogs are placed over
     * @param navigator browser for "Jump to DN", or null
     */
    public LdapViewer(LDAPConnection connection, LDAPEntry entry, boolean rootDse, boolean operational,
            ViewMode mode, Component owner, BrowserFrame navigator) {
        this(connection, entry, rootDse, operational, mode, owner, navigator, true);
    }

    private LdapViewer(LDAPConnection connection, LDAPEntry entry, boolean rootDse, boolean operational,
            ViewMode mode, Component owner, BrowserFrame navigator, boolean withColumns) {
        this.connection = connection;
        this.entry = entry;
        this.rootDse = rootDse;
        this.operational = operational;
        // The root DSE is always read-only, so initComponents and every write check see READ_ONLY
        // for it.
        this.mode = rootDse ? ViewMode.READ_ONLY : mode;
        this.owner = owner;
        this.navigator = navigator;
        // Only the no-argument constructor skips this, so a caller filling the model can choose
        // its own columns.
        if (withColumns) {
            tableModel.addColumn("Attribute");
            tableModel.addColumn("Value");
        }
        // The fields must be assigned before this call, because the button states are worked out
        // from them, and the table must exist before displayEntry fills it.
        initComponents();
        if (entry != null) {
            displayEntry();
        }
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setIconImages(IconCache.editImages());
        setTitle(entry == null ? "LDAP viewer" : entry.getDN());

        attributeTable = new JXTable(tableModel);
        // Cells are never edited in place; every change goes through the value editor window
        // opened by openEditor.
        attributeTable.setEditable(false);
        attributeTable.setColumnControlVisible(true);
        // Applies to cells whose column class is AttributeHolder, as reported by the table model.
        attributeTable.setDefaultRenderer(AttributeHolder.class, new AttributeCellRenderer(this));
        attributeTable.addMouseListener(new LdapViewerMouseRelay(this));
        attributeTable.addKeyListener(new ViewerKeyAdapter(this));
        // This input map fires while the table or a component inside it has focus, so F3 and F4
        // work without a popup being open.
        attributeTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), "jumpToDn");
        attributeTable.getActionMap().put("jumpToDn", new LdapTreeFindAction(this));
        attributeTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0), "openDn");
        attributeTable.getActionMap().put("openDn", new LdapViewerRefreshAction(this));
        EntryPopupMenu popupMenu = new EntryPopupMenu(null, this);
        popupMenu.addPopupMenuListener(new PopupRowSelector(this, popupMenu));
        popupMenu.addRefreshListener(new LdapViewerRefreshListener(this));
        attributeTable.setComponentPopupMenu(popupMenu);
        scrollPane = new JScrollPane(attributeTable);

        // Uses the mode field after the root DSE override. For example, the root DSE read with a
        // connection gives writable false and onServer true, so Refresh and Read work but every
        // edit button is disabled.
        boolean writable = mode != ViewMode.READ_ONLY;
        boolean onServer = connection != null && mode != ViewMode.CREATE;
        toolBar = new JToolBar();
        toolBar.setFloatable(false);
        addButton("Refresh", "Read the entry again", new LdapViewerRefreshListener(this), onServer);
        addButton("Edit", "Edit the selected value", new LdapViewerDetailListener(this), writable);
        JButton addValueButton = addButton("Add value", "Add a value", null, writable);
        // The button is made without a listener and this lambda is added, so Add value opens an
        // empty editor through viewSpecial.
        addValueButton.addActionListener(e -> viewSpecial(true));
        JButton deleteValueButton = new JButton(new LdapViewerToggleAction(this, "Delete value", null));
        deleteValueButton.setEnabled(writable);
        toolBar.add(deleteValueButton);
        toolBar.addSeparator();
        findField = new JTextField(12);
        findField.setToolTipText("Text to find, or attribute names to read");
        toolBar.add(findField);
        addButton("Find", "Find the text in the attribute list", new LdapViewerFindListener(this), true);
        addButton("Read", "Read the named attributes from the server", new LdapViewerSearchListener(this), onServer);
        toolBar.addSeparator();
        // Decided once at construction, so a viewer built without an entry keeps this button
        // disabled even after an entry is set later.
        addButton("New window", "Open this entry in a new window", new LdapViewerInfoListener(this), entry != null);
        // Needs both a server entry and a writable mode, so it stays disabled in CREATE mode and
        // for the root DSE.
        addButton("Create entry", "Create an entry below this one", new LdapViewerCreateEntryRelay(this),
                onServer && writable);
        addButton("Delete entry", "Delete this entry", new LdapViewerDeleteEntryRelay(this), onServer && writable);
        addButton("Resync", "Resync this entry", new LdapViewerResyncRelay(this), onServer && !rootDse);
        addButton("Close", "Close the viewer", new LdapViewerCloseListener(this), true);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(toolBar, BorderLayout.PAGE_START);
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        setSize(700, 500);
        setLocationRelativeTo(owner);
    }

    private JButton addButton(String text, String tip, java.awt.event.ActionListener listener, boolean enabled) {
        JButton button = new JButton(text);
        button.setToolTipText(tip);
        if (listener != null) {
            button.addActionListener(listener);
        }
        button.setEnabled(enabled);
        toolBar.add(button);
        return button;
    }

    public JToolBar getToolBar() {
        return toolBar;
    }

    public JScrollPane getScrollPane() {
        return scrollPane;
    }

    public LDAPEntry getEntry() {
        return entry;
    }

    public boolean hasNavigator() {
        return navigator != null;
    }

    /**
     * Fills the table with one row per attribute value, sorted by attribute name.
     */
    final void displayEntry() {
        // Clearing first means a null entry leaves an empty table rather than the old rows.
        tableModel.setRowCount(0);
        if (entry == null) {
            return;
        }
        // An empty or null DN is titled "Root DSE" or "New entry", depending on the flag; any
        // other DN becomes the title itself.
        setTitle(entry.getDN() == null || entry.getDN().isEmpty() ? (rootDse ? "Root DSE" : "New entry") : entry.getDN());
        LDAPAttribute classes = entry.getAttribute("objectClass");
        // Stays null when the entry has no objectClass attribute, and each holder receives that
        // null.
        String[] objectClasses = classes == null ? null : classes.getStringValueArray();
        // The case-insensitive order sorts names alphabetically ignoring case, and names that
        // differ only in case, such as "cn" and "CN", collapse into one entry of the set.
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        Iterator it = entry.getAttributeSet().iterator();
        while (it.hasNext()) {
            names.add(((LDAPAttribute) it.next()).getName());
        }
        for (String name : names) {
            LDAPAttribute attribute = entry.getAttribute(name);
            // Each value gets its own row under the same name, so an objectClass with three values
            // gives three rows named objectClass.
            for (byte[] value : attribute.getByteValueArray()) {
                tableModel.addRow(new Object[]{name, new AttributeHolder(attribute, value, objectClasses)});
            }
        }
        // Set again on every refill, so sorting by the value column uses this comparator rather
        // than comparing the holder objects as plain text.
        attributeTable.getColumnExt(1).setComparator(new AttributeHolderComparator());
        attributeTable.packAll();
    }

    /**
     * Reads the entry again from the server and shows it.
     */
    final void reloadEntry() throws LDAPException {
        // Nothing is read in CREATE mode because the entry exists only locally and reading it
        // would discard the unsaved values.
        if (connection == null || entry == null || mode == ViewMode.CREATE) {
            return;
        }
        // "*" asks for all user attributes and "+" for operational ones, as defined for LDAP; null
        // passes no attribute list to the read.
        String[] attributes = (operational || rootDse) ? ALL_ATTRIBUTES : null;
        // The local entry object is replaced, not merged, so values added earlier with the Read
        // button disappear unless the new request returns them.
        entry = connection.read(entry.getDN(), attributes);
        displayEntry();
    }

    /**
     * Holder of the value in the given row (view index), or null for a plain text row.
     */
    private AttributeHolder holderAt(int viewRow) {
        // Column 1 is the value column, and the row index is a view index, so it follows the
        // current sort order.
        Object value = attributeTable.getValueAt(viewRow, 1);
        return value instanceof AttributeHolder ? (AttributeHolder) value : null;
    }

    private String selectedValue() {
        int row = attributeTable.getSelectedRow();
        if (row < 0) {
            return null;
        }
        AttributeHolder holder = holderAt(row);
        // Rows without a holder give the text form of the raw cell value instead.
        return holder == null ? String.valueOf(attributeTable.getValueAt(row, 1)) : holder.getStringValue();
    }

    /**
     * Replaces a value (or adds one when old is null). In EDIT mode the change is written to the
     * server and the entry read again; in CREATE mode only the local entry changes.
     */
    final void replaceValue(AttributeHolder old, LDAPAttribute newValue) throws LDAPException {
        // Read-only viewers ignore the call without any message.
        if (mode == ViewMode.READ_ONLY) {
            return;
        }
        List<LDAPModification> mods = new ArrayList<>();
        // The delete is added before the add, so replacing "a" with "b" sends DELETE of a followed
        // by ADD of b in one list.
        if (old != null) {
            mods.add(new LDAPModification(LDAPModification.DELETE, old.toLdapAttribute()));
        }
        if (newValue != null) {
            mods.add(new LDAPModification(LDAPModification.ADD, newValue));
        }
        if (mode == ViewMode.EDIT) {
            // Both changes go in a single modify request, which LDAP applies as a whole or not at
            // all, so a failed add also leaves the old value in place.
            connection.modify(entry.getDN(), mods.toArray(new LDAPModification[0]));
            // Reading again makes the table show what the server stored, not what was sent.
            reloadEntry();
            return;
        }
        // Only CREATE mode gets here: the same modifications are applied to the local attribute
        // set in their list order.
        LDAPAttributeSet set = entry.getAttributeSet();
        for (LDAPModification mod : mods) {
            LDAPAttribute attribute = mod.getAttribute();
            LDAPAttribute current = set.getAttribute(attribute.getName());
            if (mod.getOp() == LDAPModification.DELETE) {
                if (current != null) {
                    // Only the one value carried by the delete attribute is removed; the other
                    // values of that attribute stay.
                    current.removeValue(attribute.getByteValue());
                    // An attribute is dropped once its last value is gone, so no attribute without
                    // values is left in the local entry.
                    if (current.size() == 0) {
                        set.remove(current);
                    }
                }
            } else if (current == null) {
                set.add(attribute);
            } else {
                // An existing attribute keeps its values and gets each new value appended.
                for (byte[] value : attribute.getByteValueArray()) {
                    current.addValue(value);
                }
            }
        }
        displayEntry();
    }

    /**
     * Removes the values in the selected rows.
     */
    final void removeSelectedValues() throws LDAPException {
        List<AttributeHolder> holders = new ArrayList<>();
        // The selected rows are view indices, which is why holderAt is used rather than reading
        // the model directly.
        for (int row : attributeTable.getSelectedRows()) {
            AttributeHolder holder = holderAt(row);
            if (holder != null) {
                holders.add(holder);
            }
        }
        // In EDIT mode all deletes go in one request, so removing two mail values sends two DELETE
        // modifications and is followed by a single reload.
        if (mode == ViewMode.EDIT && !holders.isEmpty()) {
            LDAPModification[] mods = new LDAPModification[holders.size()];
            for (int i = 0; i < mods.length; i++) {
                mods[i] = new LDAPModification(LDAPModification.DELETE, holders.get(i).toLdapAttribute());
            }
            connection.modify(entry.getDN(), mods);
            reloadEntry();
            return;
        }
        // Reached in CREATE mode, or with an empty list; each value is removed from the local
        // entry in turn, and displayEntry runs after each one.
        for (AttributeHolder holder : holders) {
            replaceValue(holder, null);
        }
    }

    /**
     * Deletes the shown entry from the server.
     */
    final void deleteEntry() throws LDAPException {
        // If the server refuses, the exception leaves entry and table as they were.
        connection.delete(entry.getDN());
        log.info("Deleted {}", entry.getDN());
        // After a successful delete the viewer holds no entry and shows an empty table.
        entry = null;
        tableModel.setRowCount(0);
    }

    /**
     * Opens the value editor for a value (edit) or for a new value (holder null).
     */
    private void openEditor(AttributeHolder holder) {
        LDAPAttribute classes = entry.getAttribute("objectClass");
        // An empty array is used here, unlike displayEntry, so the editor always receives an
        // array.
        String[] objectClasses = classes == null ? new String[0] : classes.getStringValueArray();
        ValueEditor valueEditor;
        if (holder != null) {
            // An existing value is edited only when a schema definition is found for it; otherwise
            // the user gets a message and no editor opens.
            if (!holder.getAttributeSchema().isPresent()) {
                JOptionPane.showMessageDialog(this, "No schema definition for " + holder.getName());
                return;
            }
            valueEditor = AttributeEditorFactory.getEditor(holder);
        } else {
            // A new value starts in the plain string editor because there is no attribute yet to
            // choose an editor from.
            valueEditor = AttributeEditorFactory.getSimpleStringEditor();
        }
        valueEditor.setObjectClassesForThisEntry(objectClasses);
        valueEditor.setAllowedAttributes(SchemaHelper.getAttributesForClasses(objectClasses));
        // The second argument is true only when an existing value is edited.
        Editor editor = new Editor(valueEditor, holder != null);
        editor.addWindowListener(new EditorWindowCloser(this, editor));
        editor.setLocationRelativeTo(this);
        editor.setVisible(true);
    }

    /**
     * Called when a value editor closes: writes the value when the user saved a change.
     */
    void saveEditorValue(Editor editor) {
        // Nothing is written unless the editor reports a save and a changed value, so cancelling
        // or saving an unchanged value never reaches the server.
        if (!editor.save()) {
            return;
        }
        ValueEditor valueEditor = editor.getValueEditor();
        if (!valueEditor.isValueChanged()) {
            return;
        }
        // A present original value is the holder being replaced; when it is absent, the new
        // attribute is only added.
        Optional original = valueEditor.getOriginalValue();
        try {
            replaceValue(original.isPresent() ? (AttributeHolder) original.get() : null, valueEditor.getAttributeToAdd());
        } catch (LDAPException ex) {
            log.error("Could not save the value", ex);
            Dialogs.showError("Could not save the value:\n" + ex.getLDAPErrorMessage() + "\n" + ex.resultCodeToString());
        }
    }

    /**
     * true: add a new value; false: remove the selected values.
     */
    void viewSpecial(boolean add) {
        // The same guard covers the Insert and Delete keys and the Add value button.
        if (mode == ViewMode.READ_ONLY || entry == null) {
            return;
        }
        if (add) {
            openEditor(null);
            return;
        }
        try {
            removeSelectedValues();
        } catch (LDAPException ex) {
            log.error("Could not remove the values", ex);
            Dialogs.showError("Could not remove the values:\n" + ex.getLDAPErrorMessage() + "\n" + ex.resultCodeToString());
        }
    }

    void editValueAction(ActionEvent evt) {
        int row = attributeTable.getSelectedRow();
        // No selection, or a row without a holder, does nothing.
        if (mode == ViewMode.READ_ONLY || row < 0 || holderAt(row) == null) {
            return;
        }
        openEditor(holderAt(row));
    }

    void createEntryAction(ActionEvent evt) {
        // The new entry is created under this entry's DN, on the same connection.
        CreateEntry create = new CreateEntry(connection, entry.getDN());
        create.setLocationRelativeTo(this);
        create.setVisible(true);
    }

    void deleteEntryAction(ActionEvent evt) {
        // Any answer other than Yes, including closing the dialog, cancels the delete.
        if (JOptionPane.showConfirmDialog(this, "Delete " + entry.getDN() + "?", "Delete entry",
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            deleteEntry();
            // An embedded viewer, or one opened from another window, stays open with an empty
            // table; only a viewer without an owner closes itself.
            if (owner == null) {
                dispose();
            }
        } catch (LDAPException ex) {
            log.error("Could not delete the entry", ex);
            Dialogs.showError("Could not delete the entry:\n" + ex.getLDAPErrorMessage() + "\n" + ex.resultCodeToString());
        }
    }

    void reloadEntryAction(ActionEvent evt) {
        try {
            reloadEntry();
        } catch (LDAPException ex) {
            log.error("Could not read the entry", ex);
            Dialogs.showError("Could not read the entry:\n" + ex.getLDAPErrorMessage());
        }
    }

    /**
     * Puts this entry into the resync window as an entryDN filter.
     */
    void resyncAction(ActionEvent evt) {
        // The resync window is shared through the application's main instance, so filters from
        // several viewers end up in the same window.
        ResyncWindow resync = Main.instance.getResyncWindow();
        // The DN is escaped so that filter special characters in it cannot change the structure of
        // the filter.
        resync.addFilter("(entryDN=" + SchemaHelper.escapeFilterValue(entry.getDN()) + ")");
        resync.setScope(2);
    }

    /**
     * Selects the next row after the selection whose name or value contains the find text.
     */
    void findInAttributeListAction(ActionEvent evt) {
        // Both the search text and the cell texts are lowercased, so the match ignores case.
        String text = findField.getText().trim().toLowerCase();
        int rows = attributeTable.getRowCount();
        if (text.isEmpty() || rows == 0) {
            return;
        }
        // The search starts just after the selection and wraps around. With 5 rows and row 3
        // selected it checks 4, 0, 1, 2 and then 3; with no selection the start is 0.
        int start = attributeTable.getSelectedRow() + 1;
        for (int i = 0; i < rows; i++) {
            int row = (start + i) % rows;
            String name = String.valueOf(attributeTable.getValueAt(row, 0)).toLowerCase();
            AttributeHolder holder = holderAt(row);
            String value = (holder == null ? String.valueOf(attributeTable.getValueAt(row, 1)) : holder.getStringValue()).toLowerCase();
            if (name.contains(text) || value.contains(text)) {
                attributeTable.setRowSelectionInterval(row, row);
                attributeTable.scrollRowToVisible(row);
                return;
            }
        }
        // A beep tells the user that no row contains the text.
        Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Reads the attributes named in the find field (e.g. operational ones) and adds them to the
     * shown entry.
     */
    void getAttributeValuesAndDisplayAction(ActionEvent evt) {
        // Commas and whitespace separate names, so "createTimestamp, modifiersName" gives two
        // names, while an empty field gives one empty name and the guard below returns.
        String[] names = findField.getText().trim().split("[,\\s]+");
        if (connection == null || entry == null || names[0].isEmpty()) {
            return;
        }
        try {
            LDAPEntry read = connection.read(entry.getDN(), names);
            LDAPAttributeSet set = entry.getAttributeSet();
            Iterator it = read.getAttributeSet().iterator();
            while (it.hasNext()) {
                LDAPAttribute attribute = (LDAPAttribute) it.next();
                LDAPAttribute current = set.getAttribute(attribute.getName());
                // A returned attribute replaces the local one completely, so its values are not
                // merged with those already shown.
                if (current != null) {
                    set.remove(current);
                }
                set.add(attribute);
            }
            displayEntry();
        } catch (LDAPException ex) {
            log.error("Could not read {}", Arrays.toString(names), ex);
            Dialogs.showError("Could not read the attributes:\n" + ex.getLDAPErrorMessage());
        }
    }

    void hideLdapViewerAction(ActionEvent evt) {
        setVisible(false);
        dispose();
    }

    /**
     * Opens the shown entry in a window of its own.
     */
    void openInNewWindowAction(ActionEvent evt) {
        // Both viewers hold the same entry object until one of them reloads, and the new window is
        // placed over this one.
        LdapViewer viewer = new LdapViewer(connection, entry, rootDse, operational, mode, this, navigator);
        viewer.setVisible(true);
    }

    /**
     * Reads the entry whose DN is the selected value and opens it in a new viewer (F4).
     */
    void openSelectedDnInNewWindow() {
        // The selected value is treated as a DN; whether it is one only shows when the read
        // succeeds.
        String dn = selectedValue();
        if (dn == null || connection == null) {
            return;
        }
        try {
            // Operational attributes are requested only when this viewer asked for them; the root
            // DSE flag is not passed on.
            LDAPEntry selected = connection.read(dn, operational ? ALL_ATTRIBUTES : null);
            // A writable viewer always opens the referenced entry in EDIT mode, even from CREATE
            // mode, because that entry is read from the server.
            ViewMode newMode = mode == ViewMode.READ_ONLY ? ViewMode.READ_ONLY : ViewMode.EDIT;
            LdapViewer viewer = new LdapViewer(connection, selected, false, operational, newMode, this, navigator);
            viewer.setVisible(true);
        } catch (LDAPException ex) {
            // A failed read is logged only at info level and answered with a beep, because many
            // values are simply not DNs.
            log.info("Selected value is not a readable DN: {}", dn, ex);
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Shows the selected DN value in the browser (F3).
     */
    void navigateToSelectedDn() {
        String dn = selectedValue();
        // Does nothing in a viewer that has no browser attached.
        if (dn != null && navigator != null) {
            navigator.navigateTo(dn);
        }
    }

    void handleKeyPressed(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_ENTER:
                // The event is consumed so that the table does not also move the selection down a
                // row when Enter opens the editor.
                e.consume();
                editValueAction(null);
                break;
            case KeyEvent.VK_DELETE:
                viewSpecial(false);
                break;
            case KeyEvent.VK_INSERT:
                viewSpecial(true);
                break;
            default:
                break;
        }
    }

    void handleMouseClick(MouseEvent e) {
        // Only a double click opens the editor; a click that triggers the popup does not.
        if (e.getClickCount() == 2 && !e.isPopupTrigger()) {
            editValueAction(null);
        }
    }

    public static void main(String[] args) {
        // The sample window is built on the Swing event thread, as Swing components must be.
        java.awt.EventQueue.invokeLater(new SampleViewerLauncher());
    }
}
