/*
 * Lets the user assemble a new directory entry step by step and add it over an LDAP connection.
 * The two list models hold object class names. Each move between them recomputes the candidate
 * naming attributes and enables the editor tab only while a structural class is chosen. Opening
 * the editor tab builds a skeleton entry from the chosen classes, with placeholder "TEMP_VALUE"
 * values for required attributes, and embeds an LdapViewer on it. Creating clones that viewer's
 * entry under a DN made from the naming attribute, naming value and base DN, strips the naming
 * attribute's placeholders, and calls add on the connection.
 */
package gui;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPDN;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPObjectClassSchema;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.ChangeEvent;

import ldap.tools.IconCache;
import ldap.tools.LdapViewer;
import ldap.tools.Main;
import ldap.tools.SearchWindow;
import ldap.tools.ViewMode;

import org.jdesktop.swingx.JXComboBox;
import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;
import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;
import schema.SchemaHelper;
import xml.AutoCompleteXml;

public class CreateEntry extends JFrame {

    /**
     * Set only by the two-argument constructor and null otherwise; refreshAttributes, buildEntry,
     * openBrowser and createEntry all pass or use it.
     */
    private LDAPConnection connection;
    /**
     * Used only in the constructor to list class names; every other schema lookup in this class
     * goes through static SchemaHelper methods.
     */
    private SchemaHelper schemaHelper;
    private static final Logger log = LoggerFactory.getLogger(CreateEntry.class);
    /**
     * Names not yet chosen, limited to structural and auxiliary classes; it becomes alphabetical
     * only after the first deselect re-sorts it.
     */
    private final DefaultListModel availableModel = new DefaultListModel();
    /**
     * Chosen class names; selectClasses keeps at most one structural class here.
     */
    private final DefaultListModel selectedModel = new DefaultListModel();
    /**
     * Candidate naming attributes, cleared and rebuilt by every refreshAttributes call and wrapped
     * as the naming attribute combo box model.
     */
    private final List<Attribute> attributes = new ArrayList<>();
    /**
     * Stays null until the editor tab is first shown, and is replaced by a new viewer each time
     * that tab is selected again; createEntry refuses to run while it is null.
     */
    private LdapViewer viewer = null;

    /**
     * Creates the form without a connection. To be used with caution, the
     * connection is left unset if the parameterless constructor is called.
     */
    public CreateEntry() {
        // Creates every component, so any code that touches the lists, boxes or tabs must run
        // after this.
        initComponents();
    }

    /**
     * Creates the form for the given connection.
     * @param  connection the directory connection
     * @param  parent parent DN
     */
    public CreateEntry(LDAPConnection connection, String parent) {
        // Delegating to this() first guarantees the lists and tabbed pane exist before models are
        // attached; a null connection fails here with NullPointerException.
        this();
        this.connection = Objects.requireNonNull(connection);

        // Abstract classes and any other type are filtered out; the remaining names keep the order
        // the helper returns them in, with no sort here.
        schemaHelper = Main.session.getSchemaHelper();
        ((List<String>) schemaHelper.getObjectClassNames()).stream()
                .filter(name -> isStructural(name) || isAuxiliary(name))
                .forEach(availableModel::addElement);
        availableList.setModel(availableModel);
        selectedList.setModel(selectedModel);
        // Registered after setModel so it observes the additions and removals made later by
        // selectClasses and deselectClasses.
        selectedModel.addListDataListener(new SelectedModelListener(this));
        // Index 1 is the "2. Editor" tab, the second tab added in initComponents.
        tabbedPane.setEnabledAt(1, false);   // Disabled until a structural class is selected
        if (parent != null && !parent.isEmpty()) {
            // A null or empty parent leaves the box as initComponents set it: no selection when
            // history values exist.
            baseDnBox.setSelectedItem(parent);
        }
    }

    /**
     * Moves highlighted classes from available to selected, allowing at most one structural class
     * overall; for example, with nothing chosen and structural classes A and B highlighted, A
     * moves, a dialog names B, and B stays available.
     */
    private void selectClasses() {
        boolean havestructural = false;
        // Scans the classes already chosen so a structural class picked earlier blocks a second
        // one.
        for (Iterator<String> it = Collections.list(selectedModel.elements()).iterator(); it.hasNext();) {
            String name = it.next();
            if (isStructural(name)) {
                havestructural = true;
                break;
            }
        }
        // Taken as a snapshot before either model changes, so removing names from availableModel
        // inside the loop cannot disturb the iteration.
        List<String> sel = availableList.getSelectedValuesList();
        for (String className : sel) {
            if (isStructural(className)) {
                if (!havestructural) {
                    selectedModel.addElement(className);
                    availableModel.removeElement(className);
                    havestructural = true;
                } else {
                    JOptionPane.showMessageDialog(this, "You have already selected a structural class, "
                            + "can't add another structural class: "
                            + className);
                }
            } else {
                // Auxiliary classes are moved without any limit on how many.
                selectedModel.addElement(className);
                availableModel.removeElement(className);
            }
        }
        // Recomputes naming attributes and the editor tab state for the new selection.
        refreshAttributes();
    }

    private void deselectClasses() {
        // Both lines read the selection before anything leaves selectedModel, so they see the same
        // names; if the removal ran first, the list would drop the removed indices from its
        // selection, and the names would vanish from both lists.
        selectedList.getSelectedValuesList().forEach(availableModel::addElement);
        selectedList.getSelectedValuesList().forEach(selectedModel::removeElement);
        // Sort available object classes
        ArrayList<String> sortedList = Collections.list(availableModel.elements());
        Collections.sort(sortedList);
        availableModel.clear();
        sortedList.forEach(availableModel::addElement);
        refreshAttributes();
    }

    /**
     * Narrows the assignable attributes of the chosen classes to a naming attribute list. It drops
     * attributes that are not user-modifiable or whose usage is not 0, sorts by name, then keeps
     * only schema naming attributes and after that only Active Directory naming attributes. Each
     * narrowing is skipped when its lookup returns an empty list. For example, schema naming [cn]
     * and an empty AD result leave just cn.
     */
    final void refreshAttributes() {
        attributes.clear();
        ArrayList<String> sel = Collections.list(selectedModel.elements());
        // With no classes selected this gets an empty array, and the tab state update below then
        // disables the editor.
        Set<Attribute> allAssignableAttributes = SchemaHelper.getAttributesForClasses(sel.toArray(new String[0]));
        attributes.addAll(allAssignableAttributes);

        // Remove not user modifiable
        attributes.removeIf(a -> !a.isUserModifiable());
        // Remove operational
        attributes.removeIf(a -> a.getSchema().getUsage() != 0);
        // Sort by name
        attributes.sort((Attribute o1, Attribute o2) -> o1.getName().compareTo(o2.getName()));
        List<Attribute> namingAttributes = SchemaHelper.getNamingAttributes(sel);
        if (namingAttributes.size() > 0) {
            // retainAll depends on Attribute equality; a non-empty naming list that shares nothing
            // with the filtered attributes leaves the box empty.
            attributes.retainAll(namingAttributes);
        }
        // If we are connected to AD get naming attributes from the AD schema,
        // if we have any
        List<Attribute> adNamingAttrs = SchemaHelper.getNamingAttributesFromAd(sel, connection);
        if (adNamingAttrs.size() > 0) {
            attributes.retainAll(adNamingAttrs);
        }
        // A fresh model is installed on each call, so any earlier naming attribute choice in the
        // box is replaced.
        ListComboBoxModel model = new ListComboBoxModel(attributes);
        namingAttrBox.setModel(model);
        updateEditorTabState(sel);
    }

    /**
     * Enables the editor tab as soon as any selected class is structural; otherwise, including
     * when the list is empty, it disables the tab.
     */
    private void updateEditorTabState(List<String> selectedClasses) {
        for (String klass : selectedClasses) {
            // 1 = structural class
            if (SchemaHelper.getObjectClassType(klass) == LDAPObjectClassSchema.STRUCTURAL) {
                tabbedPane.setEnabledAt(1, true);
                return;
            }
        }
        tabbedPane.setEnabledAt(1, false);
    }

    /**
     * Checks run in order: a viewer must exist (the editor tab was opened at least once), a base
     * DN must be chosen, and a non-empty naming value must be given. Each failure shows a dialog
     * and returns without contacting the server.
     */
    private void createEntry() {
        if (viewer == null) {
            log.debug("Nothing to create");
            JOptionPane.showMessageDialog(this, "Nothing to create");
            return;
        }
        // Check base DN
        Object parent = baseDnBox.getSelectedItem();
        // Only null is rejected here; an empty base DN string passes this check.
        if (parent == null) {
            log.debug("Base DN missing");
            JOptionPane.showMessageDialog(this, "Base DN where to create the entry is missing");
            return;
        }
        // Check naming value
        namingValueBox.validate();
        Object value = namingValueBox.getSelectedItem();
        if (value == null || ((String) value).isEmpty()) {
            log.debug("Naming value is missing");
            JOptionPane.showMessageDialog(this, "Naming value is missing");
            return;
        }
        // The naming attribute chosen from the list built by refreshAttributes.
        Attribute namingAttr = (Attribute) namingAttrBox.getSelectedItem();
        // Create the new DN but don't show the UI to edit it
        String dn = LDAPDN.escapeRDN(namingAttr.getName() + "=" + value) + "," + parent;
        // Take a clone of the entry in viewer
        LDAPEntry original = viewer.getEntry();
        // Works on a clone of the viewer's attribute set, so the placeholder removal below changes
        // the new entry's set rather than the viewer's own set object.
        LDAPEntry newEntry = new LDAPEntry(dn, (LDAPAttributeSet) original.getAttributeSet().clone());
        // Look up the naming attribute
        LDAPAttributeSet attrs = newEntry.getAttributeSet();
        LDAPAttribute namingAttribute = attrs.getAttribute(namingAttr.getName());
        // Check for the TEMP_VALUE string and remove it
        if (namingAttribute != null) {
            // getStringValueArray returns an array, so values can be removed from the attribute
            // while this stream walks the array.
            Arrays.stream(namingAttribute.getStringValueArray())
                    .filter(s -> s.equals("TEMP_VALUE"))
                    .forEach(s -> namingAttribute.removeValue(s));
        }
        // If we didn't assigned any other than TEMP_VALUE, remove the naming
        // attribute
        if (namingAttribute != null && namingAttribute.getStringValueArray().length == 0) {
            attrs.remove(namingAttribute);
        }
        if (newEntry.getDN() == null) {
            log.debug("DN is missing from entry {}", newEntry);
            return;
        }
        try {
            log.debug("Try to add entry: {}", newEntry);
            // The add is sent synchronously on the calling thread; on LDAPException an error
            // dialog is shown and both the exception and the rejected entry are logged.
            connection.add(newEntry);
            JOptionPane.showMessageDialog(this,"Success!", "Entry created!",JOptionPane.INFORMATION_MESSAGE);
        } catch (LDAPException ex) {
            new ErrorDialog("Could not create entry", ex.toString(), "Create failed", JOptionPane.ERROR_MESSAGE);
            log.error("Failed to create entry", ex);
            log.error("Entry that we couldn't create: " + newEntry);
        }
        // Runs after both success and failure, so a value that failed to create is still
        // remembered; the base DN is not recorded here.
        saveRecentValue(namingValueBox.getSelectedItem().toString(), namingValueBox);
    }

    /**
     * Add a "recently used" value to the history list kept under the
     * component's name.
     *
     * @param itemName The value to remember
     * @param container Component with the name property set
     */
    private void saveRecentValue(String itemName, JComponent container) {
        // Null or empty values are ignored; others are appended to the list returned for the
        // component's name, with no check for duplicates.
        if (null == itemName || itemName.isEmpty()) {
            return;
        }
        List<String> previous = AutoCompleteXml.getValues(container.getName());
        previous.add(itemName);
    }

    /**
     * Both type checks reject a null name with NullPointerException before querying the schema.
     */
    private boolean isStructural(String klass) {
        Objects.requireNonNull(klass);
        return SchemaHelper.getObjectClassType(klass) == LDAPObjectClassSchema.STRUCTURAL;
    }

    private boolean isAuxiliary(String klass) {
        Objects.requireNonNull(klass);
        return SchemaHelper.getObjectClassType(klass) == LDAPObjectClassSchema.AUXILIARY;
    }

    /**
     * Builds a skeleton entry with no DN for the viewer. objectClass holds the chosen classes
     * expanded with their superiors, and every attribute required by any of those classes gets the
     * value "TEMP_VALUE". For example, if the expansion gives two classes and they require cn and
     * sn, the entry holds objectClass plus cn and sn, each valued TEMP_VALUE. Placeholder order
     * follows HashSet iteration and is unspecified.
     */
    private LDAPEntry buildEntry() {
        LDAPEntry entry = new LDAPEntry();
        LDAPAttributeSet as = entry.getAttributeSet();
        ArrayList<String> sel = Collections.list(selectedModel.elements());
        String[] classes = SchemaHelper.expandWithSuperiors(sel);
        as.add(new LDAPAttribute("objectClass", classes));
        // Add required attributes
        // Need to use a Set or we end up with duplicates in some cases
        Set<String> requiredAttrNames = new HashSet<>();
        for (String className : classes) {
            // A class with no required attributes may give null, which is skipped.
            Set<String> attrNames = SchemaHelper.getRequiredAttributeNames(className);
            if (attrNames != null) {
                requiredAttrNames.addAll(attrNames);
            }
        }
        // Process the server specific stuff
        // If nTSecurityDescriptor is required, add the object category
        // attributes of the structural class
        if (requiredAttrNames.contains("nTSecurityDescriptor")) {
            for (String objClass : sel) {
                if (isStructural(objClass)) {
                    List<LDAPAttribute> ads = SchemaHelper.
                            getObjectCategoryAttributes(objClass, connection);
                    as.addAll(ads);
                    // Their names leave the required set, so the real values just added are not
                    // joined by a placeholder attribute of the same name.
                    ads.forEach(a -> requiredAttrNames.remove(a.getName()));
                    break;
                }
            }
            // Don't add a placeholder for nTSecurityDescriptor
            requiredAttrNames.remove("nTSecurityDescriptor");
        }

        // objectClass was filled with real values above, so it must not get a placeholder.
        requiredAttrNames.stream()
                .filter(attr -> !attr.equals("objectClass"))
                .map(attr -> new LDAPAttribute(attr, "TEMP_VALUE"))
                .forEach(as::add);

        return entry;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        baseDnLabel = new JLabel();
        browseButton = new JButton();
        createButton = new JButton();
        cancelButton = new JButton();
        tabbedPane = new JTabbedPane();
        objectClassPanel = new JPanel();
        availableLabel = new JLabel();
        availableScroll = new JScrollPane();
        availableList = new JList();
        selectButton = new JButton();
        deselectButton = new JButton();
        selectedScroll = new JScrollPane();
        selectedList = new JList();
        selectedLabel = new JLabel();
        editorPanel = new JPanel();
        namingAttrLabel = new JLabel();
        namingAttrBox = new JXComboBox();
        namingValueLabel = new JLabel();
        baseDnBox = new JXComboBox();
        namingValueBox = new JXComboBox();

        // Closing the window disposes only this frame, not the application.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Create New Entry");
        // Step numbers in the labels (1 to 6) give the order the user should follow, across both
        // tabs and the fields above them.
        setIconImages(IconCache.catImages());

        baseDnLabel.setLabelFor(baseDnBox);
        baseDnLabel.setText("3. Base DN:");

        browseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        browseButton.setMnemonic('B');
        browseButton.setText("Browse");
        browseButton.setToolTipText("Browse LDAP directory");
        // The browse button opens openBrowser's search window for picking a base DN.
        browseButton.addActionListener(new CreateEntryActionRelay(this));

        createButton.setIcon(IconLoader.getIcon("/gui/icons/apply.png"));
        createButton.setMnemonic('C');
        createButton.setText("6. Create entry");
        createButton.setToolTipText("Try to create entry in directory");
        createButton.addActionListener(new CreateEntryDismissListener(this));

        cancelButton.setIcon(IconLoader.getIcon("/gui/icons/undo.png"));
        cancelButton.setMnemonic('a');
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new CreateEntryConfirmListener(this));

        tabbedPane.setToolTipText("Select one (1) structural object class. Optionally select one or more auxiliary classes.");
        tabbedPane.addChangeListener(new CreateEntryChangeRelay(this));

        availableLabel.setLabelFor(baseDnLabel);
        availableLabel.setText("Available object classes");

        availableList.addMouseListener(new CreateEntryClickRelay(this));
        availableScroll.setViewportView(availableList);

        selectButton.setIcon(IconLoader.getIcon("/gui/icons/1rightarrow.png"));
        selectButton.setToolTipText("Select class");
        selectButton.addActionListener(new CreateEntryCommitListener(this));

        deselectButton.setIcon(IconLoader.getIcon("/gui/icons/1leftarrow.png"));
        deselectButton.setToolTipText("Deselect class");
        deselectButton.addActionListener(new CreateEntryCancelListener(this));

        selectedList.addMouseListener(new CreateEntryMouseRelay(this));
        selectedScroll.setViewportView(selectedList);

        selectedLabel.setLabelFor(selectedList);
        selectedLabel.setText("Selected object classes (One structural and 0 or more auxiliary)");

        GroupLayout objectClassPanelLayout = new GroupLayout(objectClassPanel);
        objectClassPanel.setLayout(objectClassPanelLayout);
        objectClassPanelLayout.setHorizontalGroup(
            objectClassPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(objectClassPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(objectClassPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(availableLabel)
                    .addComponent(availableScroll, GroupLayout.PREFERRED_SIZE, 299, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(objectClassPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(selectButton)
                    .addComponent(deselectButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(objectClassPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(selectedScroll, GroupLayout.PREFERRED_SIZE, 299, GroupLayout.PREFERRED_SIZE)
                    .addComponent(selectedLabel))
                .addContainerGap(105, Short.MAX_VALUE))
        );
        objectClassPanelLayout.setVerticalGroup(
            objectClassPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(objectClassPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(objectClassPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(availableLabel)
                    .addComponent(selectedLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(objectClassPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(availableScroll, GroupLayout.DEFAULT_SIZE, 614, Short.MAX_VALUE)
                    .addGroup(objectClassPanelLayout.createSequentialGroup()
                        .addComponent(selectButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deselectButton)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(selectedScroll))
                .addContainerGap())
        );

        // Added first, so this tab is index 0; onTabChanged and updateEditorTabState treat index 1
        // as the editor.
        tabbedPane.addTab("1. Object class", IconLoader.getIcon("/gui/icons/filter.png"), objectClassPanel);

        editorPanel.setLayout(new BorderLayout());

        // Its panel stays empty until onTabChanged fills it with a viewer's toolbar and scroll
        // pane.
        tabbedPane.addTab("2. Editor", IconLoader.getIcon("/gui/icons/edit.png"), editorPanel, "Becomes active when you select a structural object class");

        namingAttrLabel.setLabelFor(namingAttrBox);
        namingAttrLabel.setText("4. Naming attribute:");

        namingAttrBox.setToolTipText("The naming (RDN) attribute, e.g. cn");
        // Lets the user type an attribute name and have it completed from the model set by
        // refreshAttributes.
        AutoCompleteDecorator.decorate(namingAttrBox);

        namingValueLabel.setLabelFor(namingValueBox);
        namingValueLabel.setText("5. Naming attribute value:");

        baseDnBox.setEditable(true);
        baseDnBox.setToolTipText("The container where the object will be created");
        // The component name is the key for its history list, read here and in openBrowser and
        // written by saveRecentValue.
        baseDnBox.setName("CreateEntry_cmbBaseDN");           // NOI18N
        List<String> baseDns = AutoCompleteXml.getValues(baseDnBox.getName());
        ListComboBoxModel model = new ListComboBoxModel(baseDns);
        baseDnBox.setModel(model);
        // When history exists, the selection is cleared so the box opens empty instead of showing
        // the first stored value.
        if (model.getSize() > 0) {
            baseDnBox.setSelectedIndex(-1);
        }

        namingValueBox.setEditable(true);
        namingValueBox.setToolTipText("The RDN value");
        // History for naming values is keyed the same way and grows with each createEntry call.
        namingValueBox.setName("CreateEntry_cmbNamingValue");   // NOI18N
        List<String> nmValues = AutoCompleteXml.getValues(namingValueBox.getName());
        model = new ListComboBoxModel(nmValues);
        namingValueBox.setModel(model);
        if (model.getSize() > 0) {
            namingValueBox.setSelectedIndex(-1);
        }

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(createButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(cancelButton))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(baseDnLabel)
                                    .addComponent(namingAttrLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(baseDnBox, GroupLayout.PREFERRED_SIZE, 574, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(browseButton))
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(namingAttrBox, GroupLayout.PREFERRED_SIZE, 251, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(namingValueLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(namingValueBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(baseDnLabel)
                    .addComponent(browseButton)
                    .addComponent(baseDnBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(namingAttrLabel)
                    .addComponent(namingAttrBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(namingValueLabel)
                    .addComponent(namingValueBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tabbedPane)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(createButton)
                    .addComponent(cancelButton))
                .addContainerGap())
        );

        // Sizes the frame to the preferred sizes set in the layout above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a search window limited to organizational units and passes it the base DN box and its
     * history; it uses the same connection, which is null after the no-argument constructor.
     */
    void openBrowser(ActionEvent evt) {
        // Set additional filter to limit selection to OUs
        String nameFilter = "organizationalUnit";
        String nameAttrFilter = "ou";
        SearchWindow searchWindow = new SearchWindow(connection, null, AutoCompleteXml.getValues(baseDnBox.getName()),
                                            baseDnBox, nameFilter, nameAttrFilter, null);
        searchWindow.setLocationRelativeTo(this);
        searchWindow.setVisible(true);
    }

    /**
     * Moves the classes selected in the available list to the selected list
     * @param evt The ActionEvent
     */
    void onSelectClick(ActionEvent evt) {
        selectClasses();
    }

    final void onDeselectClick(ActionEvent evt) {
        deselectClasses();
    }

    /**
     * Only a click count of exactly 2 acts, so single clicks just change the list selection.
     */
    void onAvailableDoubleClick(MouseEvent me) {
        if (me.getClickCount() == 2) {
            selectClasses();
        }
    }

    void onSelectedDoubleClick(MouseEvent me) {
        if (me.getClickCount() == 2) {
            deselectClasses();
        }
    }

    /**
     * Each switch to the editor tab builds a new skeleton entry and viewer, so edits made in an
     * earlier visit are lost. Leaving the tab empties the panel but keeps the viewer field, so
     * createEntry still uses the last viewer even when called from the class tab.
     */
    void onTabChanged(ChangeEvent ce) {
        int selectedIndex = ((JTabbedPane) ce.getSource()).getSelectedIndex();
        if (selectedIndex == 1) {
            LDAPEntry entry = buildEntry();
            viewer = new LdapViewer(connection, entry, false, false, ViewMode.CREATE, null, null);
            JToolBar toolBar = viewer.getToolBar();
            JScrollPane scrollPane = viewer.getScrollPane();
            editorPanel.add(toolBar, BorderLayout.PAGE_START);
            editorPanel.add(scrollPane, BorderLayout.CENTER);
            editorPanel.revalidate();
        } else {
            // Clearing on leave means the next visit adds the toolbar and scroll pane to an empty
            // panel.
            editorPanel.removeAll();
        }
    }

    final void onCreateClick(ActionEvent evt) {
        createEntry();
    }

    /**
     * Discards the form without contacting the server.
     */
    final void onCancelClick(ActionEvent evt) {
        this.dispose();
    }

    /**
     * Stand-alone start: connects to a fixed host on port 389 and binds with the first argument as
     * password. A failed connect or bind is only logged, and the form still opens with that
     * connection.
     */
    public static void main(String args[]) {
        LDAPConnection conn = new LDAPConnection();
        try {
            conn.connect("192.168.0.6", 389);
            conn.bind("cn=adminadmin,o=system",args[0]);
        } catch (LDAPException ex) {
            java.util.logging.Logger.getLogger(CreateEntry.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        /*
         * Set the Nimbus look and feel
         */
        // <editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /*
         * If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Picks Nimbus when it is installed and otherwise keeps the default look and feel; it
            // runs before any window is built so every component gets it.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // All four look and feel failures are only logged; start-up continues with the current
            // look and feel.
            java.util.logging.Logger.getLogger(CreateEntry.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CreateEntry.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CreateEntry.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CreateEntry.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        EventQueue.invokeLater(new CreateEntryLauncher(conn));
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JList availableList;
    private JButton browseButton;
    private JButton cancelButton;
    private JButton createButton;
    /**
     * Editable, so a base DN can be typed, picked from history, or chosen in the search window.
     */
    private JXComboBox baseDnBox;
    private JXComboBox namingAttrBox;
    private JXComboBox namingValueBox;
    private JButton deselectButton;
    private JLabel baseDnLabel;
    private JLabel namingAttrLabel;
    private JLabel selectedLabel;
    private JLabel availableLabel;
    private JLabel namingValueLabel;
    private JPanel objectClassPanel;
    private JPanel editorPanel;
    private JScrollPane availableScroll;
    private JScrollPane selectedScroll;
    /**
     * Holds the class selection panel at index 0 and the editor panel at index 1.
     */
    private JTabbedPane tabbedPane;
    private JList selectedList;
    private JButton selectButton;
    // End of variables declaration//GEN-END:variables
}
