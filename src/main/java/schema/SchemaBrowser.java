/*
 * Presents the schema of the directory behind one LDAPConnection in a tabbed window and lets the
 * user browse, edit, create and delete attribute types and object classes. The constructor builds
 * the widgets, then reloadSchema reads syntaxes and schema metadata into collections held by this
 * frame and rebuilds every list model, and only after that are the check-box index and the
 * attribute-creation panel set up. Selecting a name in a list looks the element up in loader's
 * LDAPSchema, fills the detail panes and remembers it in currentAttribute or currentObjectClass. A
 * save parses the raw text area, asks for confirmation, sends a DELETE plus ADD modify to the
 * schema entry and reloads everything.
 */
package schema;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPAttributeSchema;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPObjectClassSchema;
import com.novell.ldap.LDAPSchema;
import com.novell.ldap.LDAPSchemaElement;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableModel;

import org.apache.commons.lang3.time.StopWatch;
import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.jdesktop.swingx.decorator.HighlighterFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ldap.tools.ClipboardHelper;
import ldap.tools.IconCache;

/**
 * A JFrame that needs a non-null connection, which is only asserted. The collections declared
 * below are handed to SchemaHelper.loadSchemaMetadata on each reload and then wrapped in
 * ListComboBoxModel instances, so the lists on screen show whatever those collections hold after
 * the latest reload.
 */
public class SchemaBrowser extends JFrame {
    /**
     * Static logger shared by every instance; it is registered under the fixed name given here
     * rather than under the class object.
     */
    static final Logger log = LoggerFactory.getLogger("main.schema.SchemaBrowser");
    /**
     * The single connection used for every schema read, for the modify in replaceSchemaElement
     * (aimed at connection.getSchemaDN()) and for deletes through SchemaHelper.deleteFromSchema.
     */
    final protected LDAPConnection connection;
    /**
     * Syntax set returned by SchemaHelper.fetchSyntaxes on each reload. It is passed on to
     * loadSchemaMetadata, the syntax panel and the create-attribute panel, and it stays null until
     * the first reload succeeds.
     */
    private Set schemaNames = null;
    /**
     * TreeSets rather than lists, so that a name inherited through several superclasses is stored
     * once and the names come out sorted when copied into the list models.
     */
    private Set requiredAttributes = new TreeSet();
    private Set optionalAttributes = new TreeSet();
    private Set attributeNames = new TreeSet();
    /**
     * Backs the object-class list model and is also given to createClassPanel; the initial
     * capacity only sizes the backing array.
     */
    private List objectClassNames = new ArrayList(1024);
    /**
     * ListComboBoxModel needs a List, so these mirror requiredAttributes and optionalAttributes;
     * loadClassAttributes clears and refills them on every class selection.
     */
    private List requiredAttributeList = new ArrayList();
    private List optionalAttributeList = new ArrayList(1024);
    /**
     * Backs the attribute list and is shared with createClassPanel and usedByPanel;
     * editOptionalAttributes copies it before removing names, so this list itself is never trimmed
     * there.
     */
    private List attributeNameList = new ArrayList(4096);
    /**
     * Check boxes keyed by component name, filled once by initCheckBoxes and all deselected by
     * clearFields.
     */
    private Map checkBoxes = new HashMap(32);
    /**
     * Backs valueModel; clearFields empties it whenever a new attribute is about to be shown.
     */
    private List valueList = new ArrayList();
    private ListComboBoxModel valueModel = new ListComboBoxModel(valueList);
    /**
     * Passed to loadSchemaMetadata on every reload; protected, so subclasses in this package can
     * read it.
     */
    protected List schemaCache = new ArrayList(100);
    /**
     * Wraps the schema of the attribute last loaded by showAttributeInfo. It is null until the
     * first selection, and the toggle and save handlers refuse to act while it is null.
     */
    private Attribute currentAttribute = null;
    private Attribute previousAttribute = null;
    /**
     * The object class last shown by showObjectClassInfo; it is the base for resetting the edit
     * area, editing optional attributes and the old value in a save.
     */
    private LDAPObjectClassSchema currentObjectClass = null;
    private LDAPObjectClassSchema selectedObjectClass = null;
    /**
     * Maps an X-flag string to the Set of element names that carry it; showCachedList reads it by
     * the selected flag. Filled by loadSchemaMetadata together with classOwners.
     */
    private Map attributeOwners = new TreeMap();
    private final Map classOwners = new TreeMap();
    /**
     * Flag names shown in the two X-Filter flag lists; refreshModels wraps each in a new model
     * after every reload.
     */
    private final List extensionAttributes = new ArrayList(1024);
    private final List extensionClasses = new ArrayList(1024);
    /**
     * One ListComboBoxModel per flag value, built on first selection by showCachedList and reused
     * on later selections of the same flag.
     */
    private final Map attributeModelCache = new HashMap(1024);
    private final Map classModelCache = new HashMap(1024);
    /**
     * Handed to SchemaHelper.qualifierTableModel for both the attribute and the class extension
     * tables; refreshModels empties it on every reload so models built from an earlier schema are
     * not shown again.
     */
    private final Map extensionCache = new HashMap();
    /**
     * Attribute-to-class mapping filled by loadSchemaMetadata and given to usedByPanel.
     */
    private final Map usageMap = new HashMap(1024);
    private StopWatch stopWatch = new StopWatch();
    /**
     * Name-to-component index built by indexComponents and read by findComponent; only components
     * that have a name are stored.
     */
    private final Map componentsByName = new HashMap(100);
    /**
     * Holds the current LDAPSchema; reloadSchema replaces it with setSchema, and every lookup in
     * this frame goes through loader.getSchema().
     */
    private final SchemaHelper loader;

    /**
     * Setup order matters: the widgets must exist before reloadSchema, because it reads
     * syntaxPanel.attributesByOid and fills the panels' models, and the create-attribute panel
     * needs schemaNames, which only the reload sets.
     */
    public SchemaBrowser(LDAPConnection con) {
        assert con != null;
        connection = con;
        loader = new SchemaHelper(con, true);
        initComponents();
        reloadSchema();
        // Runs after initComponents so the panels it scans already hold their children.
        initCheckBoxes();
        // Must follow reloadSchema, since it passes schemaNames, which is null before the first
        // reload.
        initCreateAttributePanel();
    }

    /**
     * Loads the syntax choices into the create-attribute tab; it is called from the constructor
     * only, not again on later reloads.
     */
    private void initCreateAttributePanel() {
        createAttributePanel.loadSyntaxes(connection, this, schemaNames);
    }

    /**
     * Reloads the syntax tab from the current schemaNames and loader schema; refreshModels calls
     * it on every reload, after loader.setSchema has stored the new schema.
     */
    private void initSyntaxPanel() {
        syntaxPanel.load(schemaNames, attributesPanel, this, loader.getSchema());
    }

    /**
     * Looks only at the direct children of attributeExtensionsPanel for check boxes, keyed by
     * their names, then indexes every named component under attributesPanel for findComponent.
     */
    private void initCheckBoxes() {
        // Collect all checkboxes in the panel
        for (Component component : attributeExtensionsPanel.getComponents()) {
            if (component instanceof JCheckBox) {
                JCheckBox box = (JCheckBox) component;
                checkBoxes.put(component.getName(), box);
            }
        }
        indexComponents(attributesPanel);
    }

    /**
     * Depth-first walk over the component tree; each Component that is a Container (every Swing
     * JComponent is one) is descended into. A name seen twice keeps the component met last, and
     * unnamed components are skipped but still searched below.
     */
    private void indexComponents(Container root) {
        for (Component component : root.getComponents()) {
            if (component.getName() != null) {
                componentsByName.put(component.getName(), component);
            }
            if (component instanceof Container) {
                indexComponents((Container) component);
            }
        }
    }

    /**
     * Returns null for any name that indexComponents did not record; only the tree under
     * attributesPanel is indexed, e.g. "listAllAttributes" yields attributeList.
     */
    protected Component findComponent(String name) {
        return (Component) componentsByName.get(name);
    }

    /**
     * Rebuilds all shared state from the directory: syntaxes first, then schema metadata into this
     * frame's collections, then the new schema into loader, then the list models. Used at
     * start-up, after a save and after a delete.
     */
    protected final void reloadSchema() {
        try {
            // Fetched before the metadata because loadSchemaMetadata takes schemaNames as an
            // argument.
            schemaNames = SchemaHelper.fetchSyntaxes(connection);
            LDAPSchema schema = SchemaHelper.loadSchemaMetadata(
                    connection, attributeNames, objectClassNames,
                    attributeNameList,
                    extensionAttributes, extensionClasses,
                    attributeOwners, classOwners,
                    syntaxPanel.attributesByOid,
                    schemaNames,
                    schemaCache,
                    usageMap // attribute to class mapping
            );
            // Stored before the models are rebuilt, since refreshModels calls initSyntaxPanel,
            // which reads loader.getSchema().
            loader.setSchema(schema);

            updateObjectClassModel();
            updateAttributeModel();
            // Last step, so the panels receive collections that are already refilled.
            refreshModels();
        } catch (LDAPException ex) {
            log.error("Exception during setUp: " + ex);
        }
    }

    /**
     * Pushes the freshly loaded collections into every tab: clears caches tied to the old schema,
     * reloads the syntax tab, replaces the flag-list models and re-initialises the create,
     * used-by, LDIF and copy panels with this frame as their parent or callback.
     */
    private void refreshModels() {
        // Clear stale model data
        extensionCache.clear();
        // Cleared before initSyntaxPanel so class entries from the previous schema do not survive
        // in the syntax panel's map.
        syntaxPanel.objectClassesByOid.clear();

        initSyntaxPanel();

        // Set custom models
        classFlagList.setModel(new ListComboBoxModel(extensionClasses));
        // New models on every reload so each flag list reads the refilled extension lists.
        attributeFlagList.setModel(new ListComboBoxModel(extensionAttributes));

        createClassPanel.init(objectClassNames, attributeNameList, this, this);

        // The used-by panel gets the tab pane and both main lists, which lets it switch tabs and
        // select entries in the class and attribute views.
        usedByPanel.setData(attributeNameList, usageMap, tabbedPane, objectClassList, classesPanel, attributeList, attributesPanel);

        ldifPanel.setParent(this);

        copySchemaPanel.setCallback(this);
    }

    /**
     * A new model each reload makes the attribute list show the refilled attributeNameList.
     */
    private void updateAttributeModel() {
        ListComboBoxModel model = new ListComboBoxModel(attributeNameList);
        attributeList.setModel(model);
    }

    /**
     * Same as for attributes: a fresh model over objectClassNames after each reload.
     */
    private void updateObjectClassModel() {
        ListComboBoxModel model = new ListComboBoxModel(objectClassNames);
        objectClassList.setModel(model);
    }

    /**
     * Computes the required and optional attributes of a class including everything inherited. All
     * four collections are emptied first, collectClassAttributes fills the sets, and the sorted
     * results are copied into the lists behind new models. Example: class B with superior A, where
     * A requires x and B requires x and y, shows x and y once each under Required.
     */
    private void loadClassAttributes(String className) {
        requiredAttributeList.clear();
        optionalAttributeList.clear();
        optionalAttributes.clear();
        requiredAttributes.clear();

        collectClassAttributes(className);

        requiredAttributeList.addAll(requiredAttributes);
        optionalAttributeList.addAll(optionalAttributes);

        ListComboBoxModel requiredModel = new ListComboBoxModel(requiredAttributeList);
        ListComboBoxModel optionalModel = new ListComboBoxModel(optionalAttributeList);
        requiredList.setModel(requiredModel);
        optionalList.setModel(optionalModel);
    } // loadClassAttributes

    /**
     * Adds the class's own MUST and MAY names to the shared sets, then calls itself for each
     * superior, so the sets end up holding the union over the whole superclass chain. A name that
     * the schema does not know yields null and adds nothing.
     */
    private void collectClassAttributes(String className) {
        LDAPObjectClassSchema ldapClassSchema = loader.getSchema().getObjectClassSchema(className); // fetch superclasses recursively
        if (ldapClassSchema != null) {
            if (ldapClassSchema.getRequiredAttributes() != null) {
                Collections.addAll(requiredAttributes, ldapClassSchema.getRequiredAttributes());
            }
            if (ldapClassSchema.getOptionalAttributes() != null) {
                Collections.addAll(optionalAttributes, ldapClassSchema.getOptionalAttributes());
            }
            if (ldapClassSchema.getSuperiors() != null) {
                String[] superiorNames = ldapClassSchema.getSuperiors();
                for (String name : superiorNames) {
                    collectClassAttributes(name);
                }
            }
        }
    }

    /**
     * Parses the editable attribute text into a new LDAPAttributeSchema. Any parse exception is
     * shown in an error dialog and turned into null, which every caller treats as failure. Each
     * call parses the text again, so a bad edit can produce one dialog per call.
     */
    private LDAPAttributeSchema buildAttributeFromEdit() {
        LDAPAttributeSchema newAttribute = null;
        try {
            newAttribute = new LDAPAttributeSchema(rawEditArea.getText());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Invalid edit!\n" + ex.toString(), "Unable to create attribute", JOptionPane.ERROR_MESSAGE);
        }
        return newAttribute;
    }

    /**
     * Same as buildAttributeFromEdit but for the class text area; it logs the parsed class on
     * success.
     */
    private LDAPObjectClassSchema buildClassFromEdit() {
        LDAPObjectClassSchema newClass = null;
        try {
            newClass = new LDAPObjectClassSchema(classRawArea.getText());
            log.error("Built new class from editor: " + newClass);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Invalid edit!\n" + ex.toString(), "Unable to create class", JOptionPane.ERROR_MESSAGE);
        }
        return newClass;
    }

    /**
     * The old value is the schema wrapped by currentAttribute, so callers must ensure it is not
     * null; onSaveAttribute checks this first.
     */
    private void saveAttributeEdit() {
        replaceSchemaElement(this.currentAttribute.getSchema(), buildAttributeFromEdit());
    }

    /**
     * Uses currentObjectClass as the old value and a fresh parse of classRawArea as the new one.
     */
    private void saveClassEdit() {
        replaceSchemaElement(this.currentObjectClass, buildClassFromEdit());
    }

    /**
     * Replaces the existing attribute or objectClass in the schema.
     *
     * @param existingElement The object or class schema from schema
     * @param newElement A modified version of the above
     */
    private void replaceSchemaElement(LDAPSchemaElement existingElement, LDAPSchemaElement newElement) {

        if ((existingElement == null) || (newElement == null)) { // couldn't parse into schema element
            JOptionPane.showMessageDialog(null, "Update failed!", "Unable to update attribute/class definition", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Nothing is sent to the directory unless the user confirms the side-by-side view of the
        // old and new definitions.
        // ConfirmEdit.show gives 1 for OK.
        if (ConfirmEdit.show(this, true, existingElement.toString(), newElement.toString(), "Confirm Schema Edit") != 1) {
            log.debug("User didn't click OK in the Confirm Schema Edit dialog");
            return;
        }

        log.error("Trying to modify schema.");
        log.error("Old: " + existingElement);
        log.error("Updated: " + newElement);

        LDAPModification deleteElement = null;
        LDAPModification addElement = null;
        try {
            // DELETE must come before ADD: LDAP applies the modifications of one request in order
            // and as a unit, so the old value is removed and the new one added together or neither
            // happens.
            deleteElement = new LDAPModification(LDAPModification.DELETE, existingElement);
            addElement = new LDAPModification(LDAPModification.ADD, newElement);
            LDAPModification mods[] = new LDAPModification[2];
            mods[0] = deleteElement;
            mods[1] = addElement;

            log.error("Sending modify to directory");
            // The target is the directory's schema entry, which is where attribute and class
            // definitions are held as values.
            connection.modify(connection.getSchemaDN(), mods);
            log.error("Reading schema after update");
            // Reloaded before selecting, so the list models already contain the new name when
            // setSelectedValue looks for it.
            reloadSchema();
            log.error("Done re-reading schema");
            String selectAfterSave = null;
            // The first name is used as the list key; e.g. names ("fooAttr", "fooAlias") select
            // "fooAttr". The type of the old element decides which list receives the selection.
            if ((newElement.getNames() != null) && (newElement.getNames()[0] != null)) {
                selectAfterSave = newElement.getNames()[0];
            }
            if (existingElement instanceof LDAPAttributeSchema) {
                if (selectAfterSave != null) {
                    attributeList.setSelectedValue(selectAfterSave, true);
                }
            } else { // objectclass
                if (selectAfterSave != null) {
                    objectClassList.setSelectedValue(selectAfterSave, true);
                }
            }
            JOptionPane.showMessageDialog(null, "Update complete!", "Updated attribute/class definition", JOptionPane.INFORMATION_MESSAGE);
        } catch (LDAPException ex) {
            JOptionPane.showMessageDialog(null, "Update failed!\n" + ex.toString() + "\nSome operations are not allowed.", "Unable to update attribute/class definition", JOptionPane.ERROR_MESSAGE);
            log.error("Unable to modify schema: {}.", ex);
        }
    }

    /**
     * Looks up the attribute by name, records it in currentAttribute and copies its definition
     * into both the read-only and the editable text areas; the returned schema is what
     * onAttributeSelected passes to showAttributeDetails.
     */
    private LDAPAttributeSchema showAttributeInfo(String cn) {
        log.debug("getAttributeInfo: {}", cn);
        LDAPAttributeSchema ldapAttSchema = loader.getSchema().getAttributeSchema(cn);
        // now update the attribute pane
        currentAttribute = new Attribute(ldapAttSchema);
        originalRawArea.setText(ldapAttSchema.toString()); // not editable
        rawEditArea.setText(ldapAttSchema.toString()); // editable
        return ldapAttSchema;
    }

    /**
     * Fill in the attribute details box for the given attribute.
     */
    private void showAttributeDetails(LDAPAttributeSchema ldapAttSchema) {
        // Called both with the directory's definition and with a parsed edit from onToggleEdit, so
        // it must not touch currentAttribute; the Attribute wrapper here only supplies the flags
        // and bounds.
        Attribute localCopy = new Attribute(ldapAttSchema);

        singleValueBox.setSelected(localCopy.isSingleValued());
        collectiveBox.setSelected(localCopy.isCollective());
        // Inverted because the box shows NO-USER-MODIFICATION while the wrapper reports whether
        // users may modify the attribute.
        noUserModificationBox.setSelected(!localCopy.isUserModifiable());

        descriptionField.setText(ldapAttSchema.getDescription());
        // An upper bound of -1 means none is set; the field then stays as clearFields left it.
        if (localCopy.getUpperBound() != -1) {
            maxLengthField.setText(localCopy.getUpperBoundString()); // under Value length
        }
        // This text is also the key onSyntaxDoubleClick looks up in syntaxPanel.syntaxesByName, so
        // both must use the same shortened form.
        syntaxField.setText(SchemaHelper.truncateAtBrace(ldapAttSchema.getSyntaxString()));
        // Maps the numeric usage code to an OperationType constant and shows its name.
        typeField.setText(OperationType.fromCode(ldapAttSchema.getUsage()).name());

        // Update the extensions table
        TableModel model = SchemaHelper.qualifierTableModel(ldapAttSchema, extensionCache);
        // The model comes from qualifierTableModel with extensionCache, which refreshModels
        // empties on each reload.
        attributeExtensionsTable.setModel(model);
    }

    /**
     * Resets the detail widgets before another attribute or edit is shown. descriptionField is not
     * reset here; showAttributeDetails overwrites it.
     */
    private void clearFields() {
        for (Object component : checkBoxes.values()) {
            ((JCheckBox) component).setSelected(false);
        }

        maxLengthField.setText(null);
        valueList.clear();
        syntaxField.setText(null);
        typeField.setText(null);
    }

    /**
     * Fills the class tab for one class name: stores it as currentObjectClass, shows its
     * definition in the read-only and the editable areas, and rebuilds the subclass, superclass
     * and extension views.
     */
    private void showObjectClassInfo(String className) {
        // Make schema available
        LDAPObjectClassSchema ocSchema = loader.getSchema().getObjectClassSchema(className);
        currentObjectClass = ocSchema; // keep it
        selectedObjectClass = ocSchema;

        List fixedSuperiors = new ArrayList();

        // Both areas get the same text; resetClassEdit later restores only the editable one from
        // currentObjectClass.
        classDefinitionArea.setText(ocSchema.toString());
        classRawArea.setText(ocSchema.toString());

        // Subclass names come from the static SchemaHelper.subclassNames map keyed by class name;
        // a class without an entry gets an empty list rather than keeping the previous class's
        // subclasses.
        Set subClasses = (Set) SchemaHelper.subclassNames.get(className);
        if (subClasses != null) {
            subclassList.setModel(new ListComboBoxModel(new ArrayList(subClasses)));
        }
        else {
            subclassList.setModel(new ListComboBoxModel(new ArrayList()));
        }

        // The numeric class type is mapped to an ObjectClassKind constant and shown by name.
        classTypeField.setText(ObjectClassKind.fromValue(ocSchema.getType()).name());
        // Shows the name used for the lookup, while idField shows the element's own ID.
        oidField.setText(className);
        idField.setText(ocSchema.getID());

        // get model from custom cache
        TableModel model = SchemaHelper.qualifierTableModel(ocSchema, extensionCache);
        classExtensionsTable.setModel(model);
        if (ocSchema.getSuperiors() == null) {
            superclassList.setModel(new ListComboBoxModel(new ArrayList()));
        }
        else {
            // Null or empty superior entries are dropped; e.g. superiors ["top", ""] list only
            // "top".
            for (String superior : ocSchema.getSuperiors()) {
                if (superior != null && !superior.isEmpty()) {
                    fixedSuperiors.add(superior);
                }
            }
            superclassList.setModel(new ListComboBoxModel(fixedSuperiors));
        }
    } // showObjectClassInfo

    /**
     * Opens a selection dialog with the class's current optional attributes on one side and all
     * other attributes on the other, then rewrites the editable class text with the chosen set.
     * Nothing is sent to the directory here; the user still has to use Save.
     */
    private void editOptionalAttributes() {
        ListSelectionDialog editor;

        /* make copy */
        List allAttributes = new ArrayList(attributeNameList);
        /* make modifiable copy */
        String[] optionalAttributesNow = currentObjectClass.getOptionalAttributes();
        if (optionalAttributesNow == null) {
            optionalAttributesNow = new String[0]; // set empty String array
        }
        // A growable copy, because Arrays.asList gives a fixed-size list and the dialog hands its
        // result back through this same list, read right after setVisible returns.
        List selectedAttributes = new ArrayList(Arrays.asList(optionalAttributesNow));
        /* remove already chosen optional attributes from selectable list */
        allAttributes.removeAll(selectedAttributes);
        editor = new ListSelectionDialog(this, // parent frame
                true, allAttributes, selectedAttributes, "Optional Attributes");
        editor.setLocationRelativeTo(this);
        editor.setVisible(true);

        if (!selectedAttributes.isEmpty() && selectedAttributes.get(0).equals("CANCEL")) {
            return; // marker of cancelled operation
        }

        String[] emptyStringArray = new String[0];
        // The modified class is built from currentObjectClass with the chosen names as its whole
        // optional set.
        LDAPObjectClassSchema oc = SchemaHelper.withOptionalAttributes(
                currentObjectClass,
                (String[]) selectedAttributes.toArray(emptyStringArray));
        log.error("Class with updated optional attributes: " + oc);

        // updating ui with changes
        classRawArea.setText(oc.toString());
    } // editOptionalAttributes

    /**
     * Shows the names that own a given flag value: the first request builds a model from the owner
     * set in groups and stores it in cache under that value, and later requests reuse the stored
     * model.
     */
    private void showCachedList(String fromValue, JList list, Map groups, Map cache) {
        ListComboBoxModel model = (ListComboBoxModel) cache.get(fromValue);

        if (model == null) { // build the model once from the owner set and cache it
            Set ownerSet = (Set) groups.get(fromValue);
            List tempList = new ArrayList(1024);
            tempList.addAll(ownerSet);
            model = new ListComboBoxModel(tempList);
            cache.put(fromValue, model);
        }
        list.setModel(model);
    }

    public SchemaHelper getLoader() {
        return loader;
    }

    /**
     * Each reload replaces the schema in loader, so a reference taken before reloadSchema keeps
     * pointing at the earlier schema.
     */
    public LDAPSchema getSchema() {
        return loader.getSchema();
    }

    /**
     * Deletes the element selected in the attribute or the object-class list, depending on which
     * button fired. It checks for a selection and a schema match, asks for confirmation, disables
     * the button during the directory call and reloads the schema once the success dialog closes.
     */
    void deleteSchemaElement(ActionEvent evt) {
        JButton button = (JButton) evt.getSource();
        String guiName = button.getName(); // DeleteAttribute or DeleteObjectClass
        String elementName = "";
        LDAPSchemaElement toDelete = null;
        String directoryType;
        JList currentList;
        // Only the exact name "DeleteAttribute" selects the attribute path; a button with any
        // other name is handled as the class delete.
        if (guiName.equals("DeleteAttribute")) {
            directoryType = "attribute";
            currentList = attributeList;
        }
        else {
            directoryType = "object class";
            currentList = objectClassList;
        }
        // An index of -1 means nothing is selected in the chosen list.
        if (currentList.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this, "Select a " + directoryType + " in the " + directoryType + " list to delete first");
            return;
        }
        elementName = currentList.getSelectedValue().toString();
        toDelete = (directoryType.equals("attribute"))
                ? loader.getSchema().getAttributeSchema(elementName)
                : loader.getSchema().getObjectClassSchema(elementName);
        if (toDelete == null) {
            JOptionPane.showMessageDialog(this, "Unable to find " + directoryType + " " + elementName + " in schema...");
            return;
        }

        String buttonText = button.getText();
        int choice = 0;
        // With OK_CANCEL_OPTION an OK answer returns OK_OPTION, which has the same value (0) as
        // YES_OPTION, so the check below matches OK.
        choice = JOptionPane.showConfirmDialog(this, "Are you sure you want to delete " + elementName + "?\nThis can take several minutes",
                "Confirm " + directoryType + " delete", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        try {
            if (choice == JOptionPane.YES_OPTION) {
                // The button's text and enabled state are changed only while the delete runs; the
                // finally block restores them.
                button.setText("Please wait...");
                button.setEnabled(false);
                SchemaHelper.deleteFromSchema(connection, toDelete);

                JOptionPane.showMessageDialog(null, "Schema element was deleted successfully", "Success!", JOptionPane.INFORMATION_MESSAGE);
                // Reloaded so the deleted name disappears from the lists and the models.
                reloadSchema();
            }
        } catch (LDAPException ex) {
            log.error("Error deleting element in schema: (" + elementName + ")" + ex);
            JOptionPane.showMessageDialog(null, "Unable to delete schema element in schema\n" + ex, "Failed to delete schema element", JOptionPane.ERROR_MESSAGE);
        } finally {
            // Runs on cancel, success and failure alike; on cancel it simply writes back the
            // unchanged text.
            button.setText(buttonText);
            button.setEnabled(true);
        }
    } // deleteSchemaElement
    
    private javax.swing.JPanel attributesPanel;
    private javax.swing.JButton editOptionalButton;
    private javax.swing.JButton deleteAttributeButton;
    private javax.swing.JButton deleteClassButton;
    private javax.swing.JButton resetButton;
    private javax.swing.JButton saveAttributeButton;
    private javax.swing.JButton saveClassButton;
    /**
     * Package-visible; onToggleEdit switches between the parsed edit and the stored definition
     * with it, and RawEditDocumentListener enables it again on every text change.
     */
    javax.swing.JToggleButton showEditedButton;
    private javax.swing.JCheckBox collectiveBox;
    private javax.swing.JCheckBox noUserModificationBox;
    private javax.swing.JCheckBox obsoleteBox;
    private javax.swing.JCheckBox singleValueBox;
    private javax.swing.JPanel classesPanel;
    private CopySchemaPanel copySchemaPanel;
    private CreateAttributePanel createAttributePanel;
    private javax.swing.JPanel xFilterPanel;
    private javax.swing.JLabel classLabel;
    private javax.swing.JLabel rawEditLabel;
    private javax.swing.JLabel classXFlagsLabel;
    private javax.swing.JLabel attributeXFlagsLabel;
    private javax.swing.JLabel classesWithFlagLabel;
    private javax.swing.JLabel attributesWithFlagLabel;
    private javax.swing.JLabel superclassesLabel;
    private javax.swing.JLabel subclassesLabel;
    private javax.swing.JLabel oidLabel;
    private javax.swing.JLabel typeLabel;
    private javax.swing.JLabel requiredLabel;
    private javax.swing.JLabel attributeTypeLabel;
    private javax.swing.JLabel syntaxLabel;
    private javax.swing.JLabel editClassLabel;
    private javax.swing.JLabel optionalLabel;
    private javax.swing.JLabel originalRawLabel;
    private javax.swing.JLabel rawClassLabel;
    private javax.swing.JLabel maxLengthLabel;
    private javax.swing.JLabel objectClassLabel;
    private javax.swing.JLabel descriptionLabel;
    private javax.swing.JPanel attributeDetailsPanel;
    private javax.swing.JScrollPane attributeListScroll;
    private javax.swing.JScrollPane superclassListScroll;
    private javax.swing.JScrollPane subclassListScroll;
    private javax.swing.JScrollPane classExtensionsScroll;
    private javax.swing.JScrollPane classEditScroll;
    private javax.swing.JScrollPane attributeExtensionsScroll;
    private javax.swing.JScrollPane requiredListScroll;
    private javax.swing.JScrollPane originalRawScroll;
    private javax.swing.JScrollPane classRawScroll;
    private javax.swing.JScrollPane rawEditScroll;
    private JXTable classExtensionsTable;
    private JXTable attributeExtensionsTable;
    private javax.swing.JList attributeList;
    private javax.swing.JList classesWithFlagList;
    private javax.swing.JList objectClassList;
    private javax.swing.JList attributesWithFlagList;
    private javax.swing.JList optionalList;
    private javax.swing.JList requiredList;
    private javax.swing.JList subclassList;
    private javax.swing.JList superclassList;
    private javax.swing.JList attributeFlagList;
    private javax.swing.JList classFlagList;
    private CreateClassPanel createClassPanel;
    private CreateFromRawPanel ldifPanel;
    private UsedByPanel usedByPanel;
    private javax.swing.JPanel attributeExtensionsPanel;
    private javax.swing.JScrollPane classesFlagScroll;
    private javax.swing.JScrollPane attributesFlagScroll;
    private javax.swing.JScrollPane optionalScroll;
    private javax.swing.JScrollPane requiredScroll;
    private javax.swing.JScrollPane attributeFlagScroll;
    private javax.swing.JScrollPane classFlagScroll;
    /**
     * The syntax tab; this frame reads and writes its attributesByOid, objectClassesByOid and
     * syntaxesByName maps and gives it the tab pane.
     */
    private SyntaxPanel syntaxPanel;
    private javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JTextArea originalRawArea;
    private javax.swing.JTextArea rawEditArea;
    private javax.swing.JTextField syntaxField;
    private javax.swing.JTextField typeField;
    private javax.swing.JTextArea classRawArea;
    private javax.swing.JTextField oidField;
    private javax.swing.JTextField idField;
    private javax.swing.JTextArea classDefinitionArea;
    private javax.swing.JTextField classTypeField;
    private javax.swing.JTextField descriptionField;
    private javax.swing.JTextField maxLengthField;
    /**
     * Creates every widget, lays out the nine tabs (classes, attributes, syntaxes, X-Filter,
     * create attribute, create class, used by, LDIF fragment, copy schema) and attaches the inner
     * listener classes that forward to the on* handlers below.
     */
    private void initComponents() {

        tabbedPane = new javax.swing.JTabbedPane();
        classesPanel = new javax.swing.JPanel();
        requiredListScroll = new javax.swing.JScrollPane();
        objectClassList = new javax.swing.JList();
        requiredScroll = new javax.swing.JScrollPane();
        requiredList = new javax.swing.JList();
        optionalScroll = new javax.swing.JScrollPane();
        optionalList = new javax.swing.JList();
        requiredLabel = new javax.swing.JLabel();
        optionalLabel = new javax.swing.JLabel();
        rawClassLabel = new javax.swing.JLabel();
        superclassListScroll = new javax.swing.JScrollPane();
        superclassList = new javax.swing.JList();
        superclassesLabel = new javax.swing.JLabel();
        subclassesLabel = new javax.swing.JLabel();
        subclassListScroll = new javax.swing.JScrollPane();
        subclassList = new javax.swing.JList();
        oidField = new javax.swing.JTextField();
        oidLabel = new javax.swing.JLabel();
        idField = new javax.swing.JTextField();
        classExtensionsScroll = new javax.swing.JScrollPane();
        classExtensionsTable = new org.jdesktop.swingx.JXTable();
        typeLabel = new javax.swing.JLabel();
        classTypeField = new javax.swing.JTextField();
        classEditScroll = new javax.swing.JScrollPane();
        classRawArea = new javax.swing.JTextArea();
        editClassLabel = new javax.swing.JLabel();
        saveClassButton = new javax.swing.JButton();
        editOptionalButton = new javax.swing.JButton();
        resetButton = new javax.swing.JButton();
        classLabel = new javax.swing.JLabel();
        objectClassLabel = new javax.swing.JLabel();
        classRawScroll = new javax.swing.JScrollPane();
        classDefinitionArea = new javax.swing.JTextArea();
        deleteClassButton = new javax.swing.JButton();
        attributesPanel = new javax.swing.JPanel();
        attributeListScroll = new javax.swing.JScrollPane();
        attributeList = new javax.swing.JList();
        originalRawLabel = new javax.swing.JLabel();
        originalRawScroll = new javax.swing.JScrollPane();
        originalRawArea = new javax.swing.JTextArea();
        attributeExtensionsPanel = new javax.swing.JPanel();
        attributeExtensionsScroll = new javax.swing.JScrollPane();
        attributeExtensionsTable = new org.jdesktop.swingx.JXTable();
        rawEditScroll = new javax.swing.JScrollPane();
        rawEditArea = new javax.swing.JTextArea();
        rawEditLabel = new javax.swing.JLabel();
        showEditedButton = new javax.swing.JToggleButton();
        saveAttributeButton = new javax.swing.JButton();
        attributeDetailsPanel = new javax.swing.JPanel();
        maxLengthLabel = new javax.swing.JLabel();
        maxLengthField = new javax.swing.JTextField();
        descriptionLabel = new javax.swing.JLabel();
        descriptionField = new javax.swing.JTextField();
        singleValueBox = new javax.swing.JCheckBox();
        collectiveBox = new javax.swing.JCheckBox();
        obsoleteBox = new javax.swing.JCheckBox();
        attributeTypeLabel = new javax.swing.JLabel();
        typeField = new javax.swing.JTextField();
        syntaxLabel = new javax.swing.JLabel();
        syntaxField = new javax.swing.JTextField();
        noUserModificationBox = new javax.swing.JCheckBox();
        deleteAttributeButton = new javax.swing.JButton();
        syntaxPanel = new SyntaxPanel();
        xFilterPanel = new javax.swing.JPanel();
        classXFlagsLabel = new javax.swing.JLabel();
        classFlagScroll = new javax.swing.JScrollPane();
        classFlagList = new javax.swing.JList();
        attributeFlagScroll = new javax.swing.JScrollPane();
        attributeFlagList = new javax.swing.JList();
        attributeXFlagsLabel = new javax.swing.JLabel();
        attributesFlagScroll = new javax.swing.JScrollPane();
        attributesWithFlagList = new javax.swing.JList();
        classesWithFlagLabel = new javax.swing.JLabel();
        classesFlagScroll = new javax.swing.JScrollPane();
        classesWithFlagList = new javax.swing.JList();
        attributesWithFlagLabel = new javax.swing.JLabel();
        createAttributePanel = new CreateAttributePanel();
        createClassPanel = new CreateClassPanel();
        usedByPanel = new UsedByPanel();
        ldifPanel = new CreateFromRawPanel();
        copySchemaPanel = new CopySchemaPanel();

        setTitle("Schema Browser/Editor");
        setIconImages(IconCache.catImages());

        tabbedPane.setToolTipText("");
        tabbedPane.setNextFocusableComponent(classesPanel);

        // Classes tab grid: object classes in columns 0 and 1, required attributes in column 2,
        // optional attributes in columns 3 and 4, superclasses and subclasses in column 5; the
        // read-only definition sits below, then the extension table and the edit area.
        classesPanel.setPreferredSize(new java.awt.Dimension(1000, 613));
        classesPanel.setLayout(new java.awt.GridBagLayout());

        objectClassList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // A selection here drives onClassSelected, which fills both attribute lists and the class
        // details.
        objectClassList.addListSelectionListener(new ClassSelectionListener());
        objectClassList.addKeyListener(new ObjectClassKeyListener());
        requiredListScroll.setViewportView(objectClassList);

        java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 1;
        gridBagConstraints9.gridwidth = 2;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints9.weightx = 0.2;
        gridBagConstraints9.weighty = 0.1;
        gridBagConstraints9.insets = new java.awt.Insets(5, 5, 5, 5);
        classesPanel.add(requiredListScroll, gridBagConstraints9);
        requiredList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // The required list reacts three ways: a single selection preselects the attribute, a
        // double click also opens the attributes tab, and Ctrl+C copies the name.
        requiredList.addMouseListener(new RequiredMouseListener());
        requiredList.addListSelectionListener(new RequiredSelectionListener());
        requiredList.addKeyListener(new RequiredKeyListener());

        requiredScroll.setViewportView(requiredList);

        java.awt.GridBagConstraints requiredScrollConstraints = new java.awt.GridBagConstraints();
        requiredScrollConstraints.gridx = 2;
        requiredScrollConstraints.gridy = 1;
        requiredScrollConstraints.fill = java.awt.GridBagConstraints.BOTH;
        requiredScrollConstraints.weightx = 0.1;
        requiredScrollConstraints.weighty = 0.1;
        requiredScrollConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        classesPanel.add(requiredScroll, requiredScrollConstraints);
        optionalList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        optionalList.addMouseListener(new OptionalMouseListener());
        optionalList.addListSelectionListener(new OptionalSelectionListener());
        optionalList.addKeyListener(new OptionalKeyListener());

        optionalScroll.setViewportView(optionalList);

        java.awt.GridBagConstraints optionalScrollConstraints = new java.awt.GridBagConstraints();
        optionalScrollConstraints.gridx = 3;
        optionalScrollConstraints.gridy = 1;
        optionalScrollConstraints.gridwidth = 2;
        optionalScrollConstraints.fill = java.awt.GridBagConstraints.BOTH;
        optionalScrollConstraints.weightx = 0.2;
        optionalScrollConstraints.weighty = 0.1;
        optionalScrollConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        classesPanel.add(optionalScroll, optionalScrollConstraints);
        requiredLabel.setText("Required Attributes");
        java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
        gridBagConstraints11.gridx = 2;
        gridBagConstraints11.gridy = 0;
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints11.insets = new java.awt.Insets(0, 5, 0, 0);
        classesPanel.add(requiredLabel, gridBagConstraints11);
        optionalLabel.setText("Optional attributes (on this class and all superclasses)");
        java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
        gridBagConstraints13.gridx = 3;
        gridBagConstraints13.gridy = 0;
        gridBagConstraints13.gridwidth = 2;
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints13.insets = new java.awt.Insets(0, 5, 0, 0);
        classesPanel.add(optionalLabel, gridBagConstraints13);

        rawClassLabel.setText("Raw class definition");

        java.awt.GridBagConstraints rawClassLabelConstraints = new java.awt.GridBagConstraints();
        rawClassLabelConstraints.gridx = 0;
        rawClassLabelConstraints.gridy = 2;
        rawClassLabelConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        rawClassLabelConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        classesPanel.add(rawClassLabel, rawClassLabelConstraints);

        superclassList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        superclassList.addMouseListener(new SuperclassMouseListener());
        superclassList.addKeyListener(new SuperclassKeyListener());

        superclassListScroll.setViewportView(superclassList);

        java.awt.GridBagConstraints gridBagConstraints44 = new java.awt.GridBagConstraints();
        gridBagConstraints44.gridx = 5;
        gridBagConstraints44.gridy = 1;
        gridBagConstraints44.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints44.weightx = 0.1;
        gridBagConstraints44.weighty = 0.1;
        gridBagConstraints44.insets = new java.awt.Insets(5, 5, 5, 5);
        classesPanel.add(superclassListScroll, gridBagConstraints44);
        superclassesLabel.setText("Superclasses");
        java.awt.GridBagConstraints gridBagConstraints45 = new java.awt.GridBagConstraints();
        gridBagConstraints45.gridx = 5;
        gridBagConstraints45.gridy = 0;
        gridBagConstraints45.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints45.insets = new java.awt.Insets(0, 5, 0, 0);
        classesPanel.add(superclassesLabel, gridBagConstraints45);
        subclassesLabel.setText("Subclasses");
        java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
        gridBagConstraints18.gridx = 5;
        gridBagConstraints18.gridy = 2;
        gridBagConstraints18.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints18.insets = new java.awt.Insets(5, 5, 0, 0);
        classesPanel.add(subclassesLabel, gridBagConstraints18);
        subclassList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        subclassList.addMouseListener(new SubclassMouseListener());
        subclassList.addKeyListener(new SubclassKeyListener());
        subclassListScroll.setViewportView(subclassList);
        java.awt.GridBagConstraints gridBagConstraints46 = new java.awt.GridBagConstraints();
        gridBagConstraints46.gridx = 5;
        gridBagConstraints46.gridy = 3;
        gridBagConstraints46.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints46.weightx = 0.1;
        gridBagConstraints46.weighty = 0.1;
        gridBagConstraints46.insets = new java.awt.Insets(5, 5, 5, 5);
        classesPanel.add(subclassListScroll, gridBagConstraints46);
        oidField.setEditable(false);
        java.awt.GridBagConstraints gridBagConstraints47 = new java.awt.GridBagConstraints();
        gridBagConstraints47.gridx = 2;
        gridBagConstraints47.gridy = 5;
        gridBagConstraints47.fill = java.awt.GridBagConstraints.HORIZONTAL;
        classesPanel.add(oidField, gridBagConstraints47);
        oidLabel.setText("OID:");
        java.awt.GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.gridy = 6;
        gridBagConstraints20.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints20.insets = new java.awt.Insets(5, 5, 0, 0);
        classesPanel.add(oidLabel, gridBagConstraints20);
        idField.setEditable(false);
        java.awt.GridBagConstraints gridBagConstraints48 = new java.awt.GridBagConstraints();
        gridBagConstraints48.gridx = 2;
        gridBagConstraints48.gridy = 6;
        gridBagConstraints48.fill = java.awt.GridBagConstraints.HORIZONTAL;
        classesPanel.add(idField, gridBagConstraints48);
        classExtensionsScroll.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

        // Placeholder two-column, read-only model; a class selection replaces it with the model
        // from qualifierTableModel.
        classExtensionsTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "X-flag", "Value"
                }) {
            Class[] types = new Class[]{
                java.lang.String.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        classExtensionsTable.setToolTipText("Displays extensions for this class (if there are any)");
        classExtensionsTable.setEditable(false);
        classExtensionsTable.setFont(new java.awt.Font("Tahoma", 0, 10));
        classExtensionsScroll.setViewportView(classExtensionsTable);
        classExtensionsTable.setHighlighters(HighlighterFactory.createSimpleStriping());

        java.awt.GridBagConstraints gridBagConstraints50 = new java.awt.GridBagConstraints();
        gridBagConstraints50.gridx = 0;
        gridBagConstraints50.gridy = 7;
        gridBagConstraints50.gridwidth = 3;
        gridBagConstraints50.gridheight = 2;
        gridBagConstraints50.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints50.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints50.weightx = 0.1;
        gridBagConstraints50.weighty = 0.1;
        gridBagConstraints50.insets = new java.awt.Insets(5, 5, 5, 5);
        classesPanel.add(classExtensionsScroll, gridBagConstraints50);
        typeLabel.setText("Type:");
        java.awt.GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();
        gridBagConstraints23.gridx = 3;
        gridBagConstraints23.gridy = 5;
        gridBagConstraints23.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints23.insets = new java.awt.Insets(5, 5, 0, 0);
        classesPanel.add(typeLabel, gridBagConstraints23);
        classTypeField.setEditable(false);
        java.awt.GridBagConstraints gridBagConstraints52 = new java.awt.GridBagConstraints();
        gridBagConstraints52.gridx = 4;
        gridBagConstraints52.gridy = 5;
        gridBagConstraints52.fill = java.awt.GridBagConstraints.HORIZONTAL;
        classesPanel.add(classTypeField, gridBagConstraints52);
        classRawArea.setBackground(new java.awt.Color(204, 204, 204));
        classRawArea.setRows(5);
        classRawArea.setCursor(new java.awt.Cursor(java.awt.Cursor.TEXT_CURSOR));
        classEditScroll.setViewportView(classRawArea);
        java.awt.GridBagConstraints gridBagConstraints53 = new java.awt.GridBagConstraints();
        gridBagConstraints53.gridx = 3;
        gridBagConstraints53.gridy = 7;
        gridBagConstraints53.gridwidth = 3;
        gridBagConstraints53.gridheight = 2;
        gridBagConstraints53.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints53.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints53.weightx = 0.1;
        gridBagConstraints53.weighty = 0.1;
        gridBagConstraints53.insets = new java.awt.Insets(5, 5, 5, 5);
        classesPanel.add(classEditScroll, gridBagConstraints53);
        editClassLabel.setFont(new java.awt.Font("Tahoma", 1, 13));
        editClassLabel.setText("Edit class here:");
        java.awt.GridBagConstraints gridBagConstraints29 = new java.awt.GridBagConstraints();
        gridBagConstraints29.gridx = 3;
        gridBagConstraints29.gridy = 6;
        gridBagConstraints29.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints29.insets = new java.awt.Insets(5, 5, 0, 0);
        classesPanel.add(editClassLabel, gridBagConstraints29);
        saveClassButton.setIcon(IconLoader.getIcon("/gui/icons/apply.png"));
        saveClassButton.setMnemonic('S');
        saveClassButton.setText("Save edited change to LDAP directory");
        saveClassButton.setToolTipText("Saved edited change to LDAP directory");
        // Save parses classRawArea and goes through the confirmation and modify in
        // replaceSchemaElement.
        saveClassButton.addActionListener(new SaveClassListener());
        java.awt.GridBagConstraints gridBagConstraints54 = new java.awt.GridBagConstraints();
        gridBagConstraints54.gridx = 5;
        gridBagConstraints54.gridy = 6;
        gridBagConstraints54.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints54.insets = new java.awt.Insets(5, 5, 0, 0);
        classesPanel.add(saveClassButton, gridBagConstraints54);

        editOptionalButton.setIcon(IconLoader.getIcon("/gui/icons/edit.png"));
        editOptionalButton.setMnemonic('E');
        editOptionalButton.setText("Edit optional attributes");
        editOptionalButton.setToolTipText("Edit optional attributes");
        editOptionalButton.addActionListener(new EditOptionalListener());

        java.awt.GridBagConstraints gridBagConstraints56 = new java.awt.GridBagConstraints();
        gridBagConstraints56.gridx = 3;
        gridBagConstraints56.gridy = 2;
        gridBagConstraints56.insets = new java.awt.Insets(5, 5, 0, 0);
        classesPanel.add(editOptionalButton, gridBagConstraints56);

        resetButton.setIcon(IconLoader.getIcon("/gui/icons/undo.png"));
        resetButton.setMnemonic('R');
        resetButton.setText("Reset edit field");
        resetButton.setToolTipText("Reset edit field");
        resetButton.addActionListener(new ResetListener());
        java.awt.GridBagConstraints gridBagConstraints34 = new java.awt.GridBagConstraints();
        gridBagConstraints34.gridx = 4;
        gridBagConstraints34.gridy = 6;
        gridBagConstraints34.anchor = java.awt.GridBagConstraints.NORTHWEST;
        classesPanel.add(resetButton, gridBagConstraints34);
        classLabel.setText("Class:");
        java.awt.GridBagConstraints gridBagConstraints35 = new java.awt.GridBagConstraints();
        gridBagConstraints35.gridx = 0;
        gridBagConstraints35.gridy = 5;
        gridBagConstraints35.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints35.insets = new java.awt.Insets(5, 5, 0, 0);
        classesPanel.add(classLabel, gridBagConstraints35);
        objectClassLabel.setText("Object Class");
        java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints21.insets = new java.awt.Insets(0, 5, 0, 0);
        classesPanel.add(objectClassLabel, gridBagConstraints21);
        classDefinitionArea.setEditable(false);
        classDefinitionArea.setColumns(20);
        classDefinitionArea.setRows(5);
        classRawScroll.setViewportView(classDefinitionArea);

        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 3;
        gridBagConstraints8.gridwidth = 5;
        gridBagConstraints8.gridheight = 2;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints8.weightx = 0.1;
        gridBagConstraints8.weighty = 0.1;
        gridBagConstraints8.insets = new java.awt.Insets(5, 5, 5, 5);
        classesPanel.add(classRawScroll, gridBagConstraints8);
        deleteClassButton.setIcon(IconLoader.getIcon("/fenvivel/images/mail_delete.png"));
        deleteClassButton.setMnemonic('D');
        deleteClassButton.setText("Delete object class");
        deleteClassButton.setToolTipText("Delete the selected object class");
        // deleteSchemaElement branches on this name, so it must not be changed to
        // "DeleteAttribute".
        deleteClassButton.setName("DeleteObjectClass");
        deleteClassButton.addActionListener(new DeleteClassListener());
        java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
        gridBagConstraints15.gridx = 5;
        gridBagConstraints15.gridy = 5;
        gridBagConstraints15.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints15.insets = new java.awt.Insets(5, 5, 5, 5);
        classesPanel.add(deleteClassButton, gridBagConstraints15);
        tabbedPane.addTab("Classes ",
                IconLoader.getIcon("/gui/icons/edit_user.png"),
                classesPanel, "View/edit object class definitions"
        );

        /**
         * Attributes tab **
         */
        attributesPanel.setLayout(new java.awt.GridBagLayout());
        attributeList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Named so indexComponents records it and findComponent can return it.
        attributeList.setName("listAllAttributes");
        attributeList.addMouseListener(new AttributeMouseListener());
        attributeList.addKeyListener(new AttributeKeyListener());
        attributeList.addListSelectionListener(new AttributeSelectionListener());
        attributeListScroll.setViewportView(attributeList);
        java.awt.GridBagConstraints gridBagConstraints51 = new java.awt.GridBagConstraints();
        gridBagConstraints51.gridx = 0;
        gridBagConstraints51.gridy = 0;
        // The attribute list spans the twelve rows of column 0; the internal padding gives it a
        // large minimum size.
        gridBagConstraints51.gridheight = 12;
        gridBagConstraints51.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints51.ipadx = 235;
        gridBagConstraints51.ipady = 603;
        gridBagConstraints51.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints51.weightx = 1.0;
        gridBagConstraints51.weighty = 1.0;
        gridBagConstraints51.insets = new java.awt.Insets(5, 5, 5, 2);
        attributesPanel.add(attributeListScroll, gridBagConstraints51);

        originalRawLabel.setText("Original raw definition:");
        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.gridx = 2;
        gridBagConstraints7.gridy = 0;
        gridBagConstraints7.gridwidth = 4;
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints7.insets = new java.awt.Insets(0, 5, 0, 0);
        attributesPanel.add(originalRawLabel, gridBagConstraints7);
        originalRawArea.setEditable(false);
        originalRawArea.setLineWrap(true);
        originalRawArea.setRows(5);
        originalRawScroll.setViewportView(originalRawArea);
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 2;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.gridwidth = 4;
        gridBagConstraints6.gridheight = 2;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints6.weightx = 0.1;
        gridBagConstraints6.weighty = 0.2;
        gridBagConstraints6.insets = new java.awt.Insets(3, 3, 3, 3);
        attributesPanel.add(originalRawScroll, gridBagConstraints6);
        attributeExtensionsScroll.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

        attributeExtensionsTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "X-flag", "Value"
                }) {
            Class[] types = new Class[]{
                java.lang.String.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        attributeExtensionsTable.setToolTipText("Displays extensions for this attribute (if there are any)");
        attributeExtensionsTable.setEditable(false);
        attributeExtensionsScroll.setViewportView(attributeExtensionsTable);
        attributeExtensionsTable.setHighlighters(HighlighterFactory.createSimpleStriping());

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(attributeExtensionsPanel);
        attributeExtensionsPanel.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(attributeExtensionsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 804, Short.MAX_VALUE).addContainerGap()));
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(attributeExtensionsScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE).addContainerGap()));

        java.awt.GridBagConstraints gridBagConstraints33 = new java.awt.GridBagConstraints();
        gridBagConstraints33.gridx = 2;
        gridBagConstraints33.gridy = 10;
        gridBagConstraints33.gridwidth = 4;
        gridBagConstraints33.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints33.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints33.weighty = 0.2;
        gridBagConstraints33.insets = new java.awt.Insets(5, 5, 5, 5);
        attributesPanel.add(attributeExtensionsPanel, gridBagConstraints33);
        rawEditArea.setLineWrap(true);
        rawEditArea.setRows(5);
        rawEditScroll.setViewportView(rawEditArea);
        // Any change to the editable attribute text enables the Show edited result toggle again.
        rawEditArea.getDocument().addDocumentListener(new RawEditDocumentListener());

        java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
        gridBagConstraints12.gridx = 2;
        gridBagConstraints12.gridy = 5;
        gridBagConstraints12.gridwidth = 4;
        gridBagConstraints12.gridheight = 5;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints12.weightx = 0.1;
        gridBagConstraints12.weighty = 0.2;
        gridBagConstraints12.insets = new java.awt.Insets(3, 3, 3, 3);
        attributesPanel.add(rawEditScroll, gridBagConstraints12);
        rawEditLabel.setText("Raw definition for editing:");
        java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
        gridBagConstraints14.gridx = 2;
        gridBagConstraints14.gridy = 3;
        gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints14.weightx = 0.1;
        gridBagConstraints14.insets = new java.awt.Insets(0, 5, 0, 0);
        attributesPanel.add(rawEditLabel, gridBagConstraints14);
        showEditedButton.setMnemonic('e');
        showEditedButton.setText("Show edited result");
        showEditedButton.setToolTipText("Make changes below in the text area and try to visualize them");
        showEditedButton.addActionListener(new ShowEditedListener());

        java.awt.GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();
        gridBagConstraints25.gridx = 4;
        gridBagConstraints25.gridy = 3;
        gridBagConstraints25.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints25.insets = new java.awt.Insets(0, 0, 0, 5);
        attributesPanel.add(showEditedButton, gridBagConstraints25);
        saveAttributeButton.setIcon(IconLoader.getIcon("/gui/icons/apply.png"));
        saveAttributeButton.setMnemonic('S');
        saveAttributeButton.setText("Save edited change to LDAP directory");
        saveAttributeButton.setToolTipText("");
        saveAttributeButton.addActionListener(new SaveAttributeListener());

        java.awt.GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints();
        gridBagConstraints26.gridx = 5;
        gridBagConstraints26.gridy = 3;
        gridBagConstraints26.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints26.insets = new java.awt.Insets(0, 0, 0, 5);
        attributesPanel.add(saveAttributeButton, gridBagConstraints26);

        maxLengthLabel.setText("Max. length");

        maxLengthField.setEditable(false);
        maxLengthField.setColumns(10);

        descriptionLabel.setText("Description:");

        descriptionField.setEditable(false);

        singleValueBox.setText("SINGLE-VALUE");
        singleValueBox.setEnabled(false);
        // Each box is named after its text, so a lookup by component name finds it under the same
        // string it displays.
        singleValueBox.setName("SINGLE-VALUE");

        collectiveBox.setText("COLLECTIVE");
        collectiveBox.setEnabled(false);
        collectiveBox.setName("COLLECTIVE");

        obsoleteBox.setText("OBSOLETE");
        obsoleteBox.setEnabled(false);

        attributeTypeLabel.setText("Type:");

        typeField.setEditable(false);

        syntaxLabel.setText("Syntax:");

        syntaxField.setEditable(false);
        // Double-clicking the syntax field opens that syntax in the syntaxes tab.
        syntaxField.addMouseListener(new SyntaxMouseListener());

        noUserModificationBox.setText("NO-USER-MODIFICATION");
        noUserModificationBox.setEnabled(false);
        noUserModificationBox.setName("NO-USER-MODIFICATION");

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(attributeDetailsPanel);
        attributeDetailsPanel.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addContainerGap().addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false).addGroup(jPanel4Layout.createSequentialGroup().addComponent(attributeTypeLabel).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(typeField)).addGroup(jPanel4Layout.createSequentialGroup().addComponent(maxLengthLabel).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(maxLengthField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))).addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(descriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup().addGap(29, 29, 29).addComponent(syntaxLabel))).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false).addComponent(descriptionField, javax.swing.GroupLayout.DEFAULT_SIZE, 299, Short.MAX_VALUE).addComponent(syntaxField)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addComponent(singleValueBox).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(collectiveBox).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(obsoleteBox)).addComponent(noUserModificationBox)).addContainerGap(36, Short.MAX_VALUE)));
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addContainerGap().addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(maxLengthLabel).addComponent(maxLengthField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(descriptionLabel).addComponent(descriptionField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(singleValueBox).addComponent(collectiveBox).addComponent(obsoleteBox)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 11, Short.MAX_VALUE).addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(attributeTypeLabel).addComponent(typeField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(syntaxLabel).addComponent(syntaxField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(noUserModificationBox)).addContainerGap()));

        java.awt.GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();
        gridBagConstraints28.gridx = 2;
        gridBagConstraints28.gridy = 4;
        gridBagConstraints28.gridwidth = 4;
        gridBagConstraints28.ipadx = 30;
        gridBagConstraints28.ipady = 8;
        gridBagConstraints28.anchor = java.awt.GridBagConstraints.NORTHWEST;
        attributesPanel.add(attributeDetailsPanel, gridBagConstraints28);
        deleteAttributeButton.setIcon(IconLoader.getIcon("/fenvivel/images/mail_delete.png"));
        deleteAttributeButton.setMnemonic('D');
        deleteAttributeButton.setText("Delete selected attribute");
        deleteAttributeButton.setToolTipText("Delete selected attribute");
        // This name makes deleteSchemaElement take the attribute path.
        deleteAttributeButton.setName("DeleteAttribute");

        deleteAttributeButton.addActionListener(new DeleteAttributeListener());

        java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 12;
        gridBagConstraints10.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints10.insets = new java.awt.Insets(5, 5, 5, 5);
        attributesPanel.add(deleteAttributeButton, gridBagConstraints10);
        tabbedPane.addTab("Attributes ",
                IconLoader.getIcon("/gui/icons/edit.png"),
                attributesPanel, "View/edit attribute type definitions");
        syntaxPanel.setToolTipText("");
        tabbedPane.addTab("Syntaxes ",
                IconLoader.getIcon("/gui/icons/edit_select_all.png"),
                syntaxPanel, "Browse and view syntaxes");
        // The syntax panel receives the tab pane so it can work with the same tabs as this frame.
        syntaxPanel.tabbedPane = tabbedPane;

        xFilterPanel.setLayout(new java.awt.GridBagLayout());

        classXFlagsLabel.setText("X-flags on classes");
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 0;
        xFilterPanel.add(classXFlagsLabel, gridBagConstraints4);
        classFlagList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        classFlagList.addListSelectionListener(new ClassFlagSelectionListener());
        classFlagList.addKeyListener(new ClassFlagKeyListener());
        classFlagScroll.setViewportView(classFlagList);
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints2.weighty = 0.1;
        gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 5);
        xFilterPanel.add(classFlagScroll, gridBagConstraints2);
        attributeFlagList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        attributeFlagList.addListSelectionListener(new AttributeFlagSelectionListener());
        attributeFlagList.addKeyListener(new AttributeFlagKeyListener());
        attributeFlagScroll.setViewportView(attributeFlagList);
        java.awt.GridBagConstraints gridBagConstraints30 = new java.awt.GridBagConstraints();
        gridBagConstraints30.gridx = 2;
        gridBagConstraints30.gridy = 1;
        gridBagConstraints30.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints30.insets = new java.awt.Insets(5, 5, 5, 5);
        xFilterPanel.add(attributeFlagScroll, gridBagConstraints30);
        attributeXFlagsLabel.setText("X-flags on attributes");
        java.awt.GridBagConstraints gridBagConstraints31 = new java.awt.GridBagConstraints();
        gridBagConstraints31.gridx = 2;
        gridBagConstraints31.gridy = 0;
        xFilterPanel.add(attributeXFlagsLabel, gridBagConstraints31);
        attributesWithFlagList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        attributesWithFlagList.addMouseListener(new AttributesFlagMouseListener());
        attributesWithFlagList.addKeyListener(new AttributesFlagKeyListener());
        attributesFlagScroll.setViewportView(attributesWithFlagList);
        java.awt.GridBagConstraints gridBagConstraints32 = new java.awt.GridBagConstraints();
        gridBagConstraints32.gridx = 1;
        gridBagConstraints32.gridy = 1;
        gridBagConstraints32.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints32.insets = new java.awt.Insets(5, 5, 5, 5);
        xFilterPanel.add(attributesFlagScroll, gridBagConstraints32);
        classesWithFlagLabel.setText("Classes with selected X-flag");
        java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
        gridBagConstraints17.gridx = 1;
        gridBagConstraints17.gridy = 0;
        xFilterPanel.add(classesWithFlagLabel, gridBagConstraints17);
        classesWithFlagList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        classesWithFlagList.addMouseListener(new ClassesFlagMouseListener());
        classesWithFlagList.addKeyListener(new ClassesFlagKeyListener());
        classesFlagScroll.setViewportView(classesWithFlagList);
        java.awt.GridBagConstraints gridBagConstraints43 = new java.awt.GridBagConstraints();
        gridBagConstraints43.gridx = 3;
        gridBagConstraints43.gridy = 1;
        gridBagConstraints43.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints43.insets = new java.awt.Insets(5, 5, 5, 5);
        xFilterPanel.add(classesFlagScroll, gridBagConstraints43);
        attributesWithFlagLabel.setText("Attributes with selected X-flag");
        java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
        gridBagConstraints16.gridx = 3;
        gridBagConstraints16.gridy = 0;
        xFilterPanel.add(attributesWithFlagLabel, gridBagConstraints16);
        // X-Filter tab: flag lists are filled from extensionClasses and extensionAttributes, and
        // picking a flag fills an owner list through showCachedList.
        tabbedPane.addTab("X-Filter ",
                IconLoader.getIcon("/gui/icons/filter.png"),
                xFilterPanel, "Find vendor specific qualifiers"
        );

        tabbedPane.addTab("Create attribute ",
                IconLoader.getIcon("/gui/icons/ark_addfile.png"),
                createAttributePanel, "Create a new attribute type definition"
        );
        createClassPanel.setMinimumSize(new java.awt.Dimension(1367, 804));
        createClassPanel.setPreferredSize(new java.awt.Dimension(1367, 804));
        tabbedPane.addTab("Create class ",
                IconLoader.getIcon("/gui/icons/ark_adddir.png"),
                createClassPanel, "Create a new object class definition"
        );

        tabbedPane.addTab("Used By ",
                IconLoader.getIcon("/gui/icons/filefind.png"),
                usedByPanel, "Attribute to class mapping"
        );
        ldifPanel.setToolTipText("");
        tabbedPane.addTab("Create from LDIF fragment ",
                IconLoader.getIcon("/gui/icons/commandprompt.png"),
                ldifPanel, "Use at your own risk!");

        tabbedPane.addTab("Copy schema ",
                IconLoader.getIcon("/gui/icons/2rightarrow.png"),
                copySchemaPanel, "Copy schema definitions between different directories");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(tabbedPane, javax.swing.GroupLayout.PREFERRED_SIZE, 1133, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(tabbedPane, javax.swing.GroupLayout.PREFERRED_SIZE, 521, Short.MAX_VALUE));

        // Sizes the frame to the preferred sizes of its tabs.
        pack();
    }

    /**
     * Runs on every selection event of the attribute list. Fields are cleared and the toggle is
     * popped out before the adjusting check, so even an intermediate event empties the details;
     * only a settled, non-empty selection loads and shows the attribute.
     */
    void onAttributeSelected(javax.swing.event.ListSelectionEvent evt) {
        clearFields();
        showEditedButton.setSelected(false); // always switch off edit button when changing attribute in list
        if (evt.getValueIsAdjusting() || (((JList) evt.getSource()).getSelectedIndex() == -1)) {
            return;
        }
        String cn = ((JList) evt.getSource()).getSelectedValue().toString();
        LDAPAttributeSchema ldapAttSchema = showAttributeInfo(cn);
        log.debug("LDAPAttributeSchema: {}.", ldapAttSchema);
        showAttributeDetails(ldapAttSchema);
    }

    /**
     * When pressed, parses the edited text and shows its details in place of the stored ones; when
     * released, shows currentAttribute's stored definition again. A parse failure returns with the
     * toggle still pressed, since buildAttributeFromEdit has already shown its dialog.
     */
    void onToggleEdit(ActionEvent evt) {
        JToggleButton editButton = (JToggleButton) evt.getSource();
        boolean error = false;
        if (editButton.isSelected()) { // gonna edit
            if (currentAttribute != null) {
                LDAPAttributeSchema modified = buildAttributeFromEdit();
                if (modified == null) {
                    return;
                }
                clearFields(); // for reuse
                this.showAttributeDetails(modified);
            }
            else {
                error = true;
            }
        }
        else { // give up edit
            if (currentAttribute != null) {
                clearFields(); // for reuse
                this.showAttributeDetails(this.currentAttribute.getSchema());
            }
            else {
                error = true;
            }
        }

        if (error) {
            JOptionPane.showMessageDialog(null, "No attribute selected");
            // Without a current attribute the toggle is forced back out so its state matches what
            // is shown.
            editButton.setSelected(false); // pop the button out again!
        }
    }

    /**
     * Guards a save: no current attribute or an unparsable edit ends with a dialog, and an edit
     * whose string form equals the stored definition, e.g. unchanged text, is rejected as
     * identical before anything reaches the directory.
     */
    void onSaveAttribute(ActionEvent evt) {
        if ((currentAttribute == null) || (buildAttributeFromEdit() == null)) {
            JOptionPane.showMessageDialog(null, "Update failed", "Failure!", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (currentAttribute.getSchema().toString().equals(buildAttributeFromEdit().toString())) {
            JOptionPane.showMessageDialog(null, "Original and edit are the same.");
            return;
        }
        saveAttributeEdit();
    }

    /**
     * Shows the owners of the selected flag value from attributeOwners, caching the model in
     * attributeModelCache; adjusting events and empty selections are ignored.
     */
    private void onFlagAttributeSelected(ListSelectionEvent evt) {
        if (evt.getValueIsAdjusting() || ((JList) evt.getSource()).getSelectedIndex() == -1) {
            return;
        }
        showCachedList(
                ((JList) evt.getSource()).getSelectedValue().toString(),
                attributesWithFlagList,
                attributeOwners,
                attributeModelCache
        );
    }

    /**
     * Same as onFlagAttributeSelected but over classOwners and classModelCache into
     * classesWithFlagList.
     */
    private void onFlagClassSelected(ListSelectionEvent evt) {
        if (evt.getValueIsAdjusting() || ((JList) evt.getSource()).getSelectedIndex() == -1) {
            return;
        }
        showCachedList(
                ((JList) evt.getSource()).getSelectedValue().toString(),
                classesWithFlagList,
                classOwners,
                classModelCache
        );
    }

    /**
     * Double-click switches to the classes tab and selects the clicked name there, which in turn
     * fires onClassSelected.
     */
    void onListDoubleClickToClass(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            JList l = (JList) evt.getSource();
            tabbedPane.setSelectedComponent(classesPanel);
            objectClassList.setSelectedValue(l.getSelectedValue(), true);
        }
    }

    /**
     * Double-click switches to the attributes tab and selects the clicked name, firing
     * onAttributeSelected.
     */
    private void onListDoubleClickToAttribute(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            JList l = (JList) evt.getSource();
            tabbedPane.setSelectedComponent(attributesPanel);
            attributeList.setSelectedValue(l.getSelectedValue(), true);
        }
    }

    /**
     * Uses the syntax field text as the key into syntaxPanel.syntaxesByName; when a syntax is
     * found it is selected in the syntax panel and that tab is shown, otherwise nothing happens.
     */
    private void onSyntaxDoubleClick(MouseEvent evt) {
        if (evt.getClickCount() == 2 && (syntaxField.getText() != null)) {
            // look up the syntax by name and switch to the syntax tab
            String syntaxText = syntaxField.getText();
            SyntaxDefinition result = (SyntaxDefinition) syntaxPanel.syntaxesByName.get(syntaxText);
            if (result != null) {
                syntaxPanel.selectSyntax(result);
                tabbedPane.setSelectedComponent(syntaxPanel);
            }
        }
    }

    void onDeleteClicked(java.awt.event.ActionEvent evt) {
        deleteSchemaElement(evt);
    }

    /**
     * Discards edits by copying the stored class definition back into the editable area; without a
     * current class it does nothing.
     */
    void resetClassEdit(ActionEvent evt) {
        if (currentObjectClass != null) {
            classRawArea.setText(currentObjectClass.toString());
        }
    }

    /**
     * Opens the optional-attribute dialog only when a class is current.
     */
    void onEditOptional(ActionEvent evt) {
        if (currentObjectClass != null) {
            editOptionalAttributes();
        }
    }

    /**
     * Class counterpart of onSaveAttribute: rejects a missing class, an unparsable edit or an
     * unchanged definition, then hands over to saveClassEdit.
     */
    void onSaveClass(ActionEvent evt) {
        if ((currentObjectClass == null) || (buildClassFromEdit() == null)) {
            JOptionPane.showMessageDialog(null, "Unable to perform update");
            return;
        }
        if (currentObjectClass.toString().equals(buildClassFromEdit().toString())) {
            JOptionPane.showMessageDialog(null, "Original and edit are the same.");
            return;
        }
        saveClassEdit();
    }

    /**
     * Double-click on a superclass selects it in the object-class list on the same tab, so the
     * view moves up the hierarchy.
     */
    private void onSuperclassDoubleClick(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            JList l = (JList) evt.getSource();
            objectClassList.setSelectedValue(l.getSelectedValue(), true);
        }
    }

    /**
     * Double-click on a subclass selects it in the object-class list, moving down the hierarchy.
     */
    private void onSubclassDoubleClick(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            JList l = (JList) evt.getSource();
            objectClassList.setSelectedValue(l.getSelectedValue(), true);
        }
    }

    /**
     * A single selection in the required list preselects the attribute in attributeList without
     * switching tabs, so its details are ready when the attributes tab is opened.
     */
    private void onRequiredAttributeSelected(javax.swing.event.ListSelectionEvent evt) {
        if (evt.getValueIsAdjusting() || ((JList) evt.getSource()).getSelectedIndex() == -1) {
            return;
        }
        String cn = ((JList) evt.getSource()).getSelectedValue().toString();
        attributeList.setSelectedValue(cn, true);
    }

    /**
     * Double-click also switches to the attributes tab before selecting the attribute.
     */
    private void onRequiredDoubleClick(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            JList l = (JList) evt.getSource();
            tabbedPane.setSelectedComponent(attributesPanel); // switch to proper tabbed pane
            attributeList.setSelectedValue(l.getSelectedValue(), true);
        }
    }

    /**
     * Same preselection as for required attributes.
     */
    private void onOptionalAttributeSelected(javax.swing.event.ListSelectionEvent evt) {
        if (evt.getValueIsAdjusting() || ((JList) evt.getSource()).getSelectedIndex() == -1) {
            return;
        }
        String cn = ((JList) evt.getSource()).getSelectedValue().toString();
        attributeList.setSelectedValue(cn, true);
    }

    private void onOptionalDoubleClick(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            JList l = (JList) evt.getSource();
            tabbedPane.setSelectedComponent(attributesPanel); // switch to proper tabbed pane
            attributeList.setSelectedValue(l.getSelectedValue(), true);
        }
    }

    /**
     * Ignores adjusting events and empty selections, then fills the inherited attribute lists
     * before the class details for the chosen name.
     */
    void onClassSelected(javax.swing.event.ListSelectionEvent evt) {
        if (evt.getValueIsAdjusting() || ((JList) evt.getSource()).getSelectedIndex() == -1) {
            return;
        }
        String oc = ((JList) evt.getSource()).getSelectedValue().toString();
        loadClassAttributes(oc);
        showObjectClassInfo(oc);
    }

    private void onDeleteAttributeClick(ActionEvent evt) {
        deleteSchemaElement(evt);
    }

    /**
     * Double-click on the attribute list opens the used-by tab with the attribute selected in its
     * primary list.
     */
    void onUsedByDoubleClick(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            JList attList = (JList) evt.getSource();
            tabbedPane.setSelectedComponent(usedByPanel);
            usedByPanel.primaryList.setSelectedValue(attList.getSelectedValue(), true);
        }
    }

    /**
     * Ctrl+C copies the selected name's text to the clipboard; the other onCopy handlers below do
     * the same for their lists.
     */
    void onCopyObjectClassKey(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown()) {
            ClipboardHelper.copyToClipboard(objectClassList.getSelectedValue().toString());
        }
    }

    void onCopyRequiredKey(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown()) {
            ClipboardHelper.copyToClipboard(requiredList.getSelectedValue().toString());
        }
    }

    void onCopyOptionalKey(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown()) {
            ClipboardHelper.copyToClipboard(optionalList.getSelectedValue().toString());
        }
    }

    private void onCopySuperclassKey(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown()) {
            ClipboardHelper.copyToClipboard(superclassList.getSelectedValue().toString());
        }
    }

    private void onCopySubclassKey(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown()) {
            ClipboardHelper.copyToClipboard(subclassList.getSelectedValue().toString());
        }
    }

    private void onCopyAttributeKey(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown()) {
            ClipboardHelper.copyToClipboard(attributeList.getSelectedValue().toString());
        }
    }

    private void onCopyClassFlagKey(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown()) {
            ClipboardHelper.copyToClipboard(classFlagList.getSelectedValue().toString());
        }
    }

    private void onCopyAttributeFlagKey(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown()) {
            ClipboardHelper.copyToClipboard(attributesWithFlagList.getSelectedValue().toString());
        }
    }

    final void onCopySyntaxKey(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown()) {
            ClipboardHelper.copyToClipboard(attributeFlagList.getSelectedValue().toString());
        }
    }

    final void onCopyClassesFlagKey(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown()) {
            ClipboardHelper.copyToClipboard(classesWithFlagList.getSelectedValue().toString());
        }
    }
        
    /**
     * Forwards object-class list selections to onClassSelected.
     */
    class ClassSelectionListener implements javax.swing.event.ListSelectionListener {

        public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
            onClassSelected(evt);
        }
    }

    /**
     * Forwards optional-list selections to onOptionalAttributeSelected.
     */
    class OptionalSelectionListener implements javax.swing.event.ListSelectionListener {

        public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
            onOptionalAttributeSelected(evt);
        }
    }

    /**
     * Forwards optional-list clicks to onOptionalDoubleClick, which acts only on double clicks.
     */
    class OptionalMouseListener extends java.awt.event.MouseAdapter {

        public void mouseClicked(java.awt.event.MouseEvent evt) {
            onOptionalDoubleClick(evt);
        }
    }

    /**
     * Forwards required-list selections to onRequiredAttributeSelected.
     */
    class RequiredSelectionListener implements javax.swing.event.ListSelectionListener {

        public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
            onRequiredAttributeSelected(evt);
        }
    }

    /**
     * Forwards required-list clicks to onRequiredDoubleClick.
     */
    class RequiredMouseListener extends java.awt.event.MouseAdapter {

        public void mouseClicked(java.awt.event.MouseEvent evt) {
            onRequiredDoubleClick(evt);
        }
    }

    /**
     * Forwards attribute-list selections to onAttributeSelected.
     */
    class AttributeSelectionListener implements javax.swing.event.ListSelectionListener {

        public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
            onAttributeSelected(evt);
        }
    }

    /**
     * Forwards the Show edited result toggle to onToggleEdit.
     */
    class ShowEditedListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            onToggleEdit(evt);
        }
    }

    /**
     * Forwards the edit-optional button to onEditOptional.
     */
    class EditOptionalListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            onEditOptional(evt);
        }
    }

    /**
     * Forwards the class save button to onSaveClass.
     */
    class SaveClassListener implements java.awt.event.ActionListener {

        @Override
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            onSaveClass(evt);
        }
    }

    /**
     * Forwards the reset button to resetClassEdit.
     */
    class ResetListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            resetClassEdit(evt);
        }
    }

    /**
     * Forwards the attribute save button to onSaveAttribute.
     */
    class SaveAttributeListener implements java.awt.event.ActionListener {

        @Override
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            onSaveAttribute(evt);
        }
    }

    /**
     * Selection listener registered on classFlagList; it forwards to onFlagAttributeSelected.
     */
    class ClassFlagSelectionListener implements javax.swing.event.ListSelectionListener {

        public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
            onFlagAttributeSelected(evt);
        }
    }

    /**
     * Selection listener registered on attributeFlagList; it forwards to onFlagClassSelected.
     */
    class AttributeFlagSelectionListener implements javax.swing.event.ListSelectionListener {

        public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
            onFlagClassSelected(evt);
        }
    }

    /**
     * Click listener on attributesWithFlagList; double clicks open the clicked name in the classes
     * tab.
     */
    class AttributesFlagMouseListener extends java.awt.event.MouseAdapter {

        public void mouseClicked(java.awt.event.MouseEvent evt) {
            onListDoubleClickToClass(evt);
        }
    }

    /**
     * Forwards clicks on the syntax field to onSyntaxDoubleClick.
     */
    class SyntaxMouseListener extends java.awt.event.MouseAdapter {

        @Override
        public void mouseClicked(java.awt.event.MouseEvent evt) {
            onSyntaxDoubleClick(evt);
        }
    }

    /**
     * Forwards superclass-list clicks to onSuperclassDoubleClick.
     */
    class SuperclassMouseListener extends java.awt.event.MouseAdapter {

        public void mouseClicked(java.awt.event.MouseEvent evt) {
            onSuperclassDoubleClick(evt);
        }
    }

    /**
     * Click listener on classesWithFlagList; double clicks open the clicked name in the attributes
     * tab.
     */
    class ClassesFlagMouseListener extends java.awt.event.MouseAdapter {

        public void mouseClicked(java.awt.event.MouseEvent evt) {
            onListDoubleClickToAttribute(evt);
        }
    }

    /**
     * Forwards subclass-list clicks to onSubclassDoubleClick.
     */
    class SubclassMouseListener extends java.awt.event.MouseAdapter {

        public void mouseClicked(java.awt.event.MouseEvent evt) {
            onSubclassDoubleClick(evt);
        }
    }

    /**
     * Forwards the attribute delete button to deleteSchemaElement through onDeleteAttributeClick.
     */
    class DeleteAttributeListener implements java.awt.event.ActionListener {

        @Override
        public void actionPerformed(ActionEvent evt) {
            onDeleteAttributeClick(evt);
        }
    }

    /**
     * Click listener on the attribute list; double clicks open the used-by tab.
     */
    class AttributeMouseListener extends java.awt.event.MouseAdapter {

        public void mouseClicked(java.awt.event.MouseEvent evt) {
            onUsedByDoubleClick(evt);
        }
    }

    /**
     * Forwards the object-class delete button to deleteSchemaElement through onDeleteClicked.
     */
    class DeleteClassListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent evt) {
            onDeleteClicked(evt);
        }
    }

    /**
     * Enables the Show edited result toggle on every insert, removal or attribute change in the
     * editable attribute text, so a new edit can always be previewed.
     */
    class RawEditDocumentListener implements DocumentListener {

        @Override
        public void insertUpdate(DocumentEvent e) {
            showEditedButton.setEnabled(true);
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            showEditedButton.setEnabled(true);
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            showEditedButton.setEnabled(true);
        }
    }

    /**
     * Ctrl+C handler for classesWithFlagList.
     */
    class ClassesFlagKeyListener extends KeyAdapter {

        public void keyPressed(java.awt.event.KeyEvent evt) {
            onCopyClassesFlagKey(evt);
        }
    }

    // keylisteners
    class ObjectClassKeyListener extends KeyAdapter {

        public void keyPressed(java.awt.event.KeyEvent evt) {
            onCopyObjectClassKey(evt);
        }
    }

    /**
     * Ctrl+C handler for requiredList.
     */
    class RequiredKeyListener extends KeyAdapter {

        public void keyPressed(java.awt.event.KeyEvent evt) {
            onCopyRequiredKey(evt);
        }
    }

    /**
     * Ctrl+C handler for attributeList.
     */
    class AttributeKeyListener extends KeyAdapter {

        public void keyPressed(java.awt.event.KeyEvent evt) {
            onCopyAttributeKey(evt);
        }
    }

    /**
     * Key listener registered on attributeFlagList; it calls onCopySyntaxKey.
     */
    class AttributeFlagKeyListener extends KeyAdapter {

        public void keyPressed(java.awt.event.KeyEvent evt) {
            onCopySyntaxKey(evt);
        }
    }

    /**
     * Ctrl+C handler for subclassList.
     */
    class SubclassKeyListener extends KeyAdapter {

        public void keyPressed(java.awt.event.KeyEvent evt) {
            onCopySubclassKey(evt);
        }
    }

    /**
     * Ctrl+C handler for optionalList.
     */
    class OptionalKeyListener extends KeyAdapter {

        public void keyPressed(java.awt.event.KeyEvent evt) {
            onCopyOptionalKey(evt);
        }
    }

    /**
     * Ctrl+C handler registered on classFlagList.
     */
    class ClassFlagKeyListener extends KeyAdapter {

        public void keyPressed(java.awt.event.KeyEvent evt) {
            onCopyClassFlagKey(evt);
        }
    }

    /**
     * Ctrl+C handler for superclassList.
     */
    class SuperclassKeyListener extends KeyAdapter {

        public void keyPressed(java.awt.event.KeyEvent evt) {
            onCopySuperclassKey(evt);
        }
    }

    /**
     * Key listener on attributesWithFlagList; it calls onCopyAttributeFlagKey, which copies that
     * list's selected value.
     */
    class AttributesFlagKeyListener extends KeyAdapter {

        public void keyPressed(java.awt.event.KeyEvent evt) {
            onCopyAttributeFlagKey(evt);
        }
    }
}
