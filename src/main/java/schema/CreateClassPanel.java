/*
 * Builds a new LDAP object class definition from a Swing form and adds it to the directory schema.
 * The form covers name, OID, description, kind, superclasses, mandatory and optional attributes,
 * plus the eDirectory naming, containment and not-container qualifiers. Each list is a JList
 * backed by a DefaultListModel. editList fills that model through a ListSelectionDialog, drawing
 * candidates from the collections that init registers, and getListValues reads the model back as a
 * String array. init must run before any list dialog or creation, since it supplies the candidate
 * lists, the dialog owner and the SchemaBrowser. onCreate runs buildClassDefinition, which
 * validates, builds classSchema and adds qualifiers; after confirmation it writes classSchema
 * through SchemaHelper and reloads the browser's schema.
 */
package schema;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPObjectClassSchema;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import org.jdesktop.swingx.combobox.EnumComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateClassPanel extends JPanel {

    static final Logger LOG = LoggerFactory.getLogger("main.schema.CreateClass");
    /**
     * Candidate sources stored by init: classes feeds the superclass dialog, and attributes feeds
     * the mandatory, optional and naming dialogs.
     */
    protected List classes, attributes;
    /**
     * Owner frame passed to every ListSelectionDialog that editList opens.
     */
    protected JFrame frame;
    /**
     * The definition built by the last successful buildClassDefinition. It is cleared at the start
     * of each attempt, and onCreate and applyEDirectoryQualifiers read it afterwards.
     */
    private LDAPObjectClassSchema classSchema;
    /**
     * Supplies the schema used for duplicate name and OID checks, the connection and reload used
     * by onCreate, and schemaCache, which lists the containment candidates.
     */
    private SchemaBrowser schemaContext;
    /**
     * Maps each JList to its candidate collection. It stays empty until init fills it, and
     * editList only ever reads it.
     */
    private Map listContents = new HashMap();
    private JButton containerButton;
    private JButton createButton;
    private JButton mandatoryButton;
    private JButton namingButton;
    private JButton optionalButton;
    private JButton resetButton;
    private JButton superclassButton;
    private JCheckBox eDirectoryCheck;
    private JCheckBox containerCheck;
    private JComboBox typeCombo;
    private JLabel typeLabel;
    private JLabel nameLabel;
    private JLabel descriptionLabel;
    private JLabel oidLabel;
    private JLabel superclassesLabel;
    private JLabel mandatoryLabel;
    private JLabel optionalLabel;
    private JLabel namingLabel;
    private JLabel containmentLabel;
    private JPanel superPanel;
    private JPanel mustPanel;
    private JPanel mayPanel;
    private JList containmentList;
    private JList mustList;
    private JList namingList;
    private JList mayList;
    private JList superList;
    private JPanel containmentPanel;
    private JPanel namingPanel;
    private JScrollPane containmentScroll;
    private JScrollPane mustScroll;
    private JScrollPane namingScroll;
    private JScrollPane mayScroll;
    private JScrollPane superScroll;
    private JTextField descriptionField;
    private JTextField nameField;
    private JTextField oidField;

    /**
     * Creates new form CreateClass
     */
    public CreateClassPanel() {
        initComponents();
        // Selects the second ObjectClassKind constant as the initial type. This runs after
        // initComponents, because the combo's model and listener are installed there.
        typeCombo.setSelectedIndex(1);
    }

    /**
     * Checks the form in a fixed order and stops at the first failure: name, then OID, then the
     * kind rules, then the eDirectory rules, then construction. Each failure shows a message
     * dialog and returns false. On success classSchema holds the definition, including any
     * eDirectory qualifiers, and the method returns true.
     */
    private boolean buildClassDefinition() {

        // Clearing first means a failed attempt never leaves an earlier definition behind for
        // onCreate to write.
        classSchema = null;

        // Name
        String name = nameField.getText();
        // The name is used exactly as typed, without trimming, as the single name of the class.
        String[] names = {name};
        // Only an empty string or exactly one space counts as blank. Two spaces, for example,
        // passes this check.
        if (name.isEmpty() || (" ".equals(name))) {
            JOptionPane.showMessageDialog(null, "Name must not be empty");
            return false;
        } else if (SchemaHelper.hasName(name, schemaContext.getSchema(), 0)) {
            JOptionPane.showMessageDialog(null, "Name already exists in schema!");
            return false;
        }

        // OID
        String oid = oidField.getText();
        // A blank OID, or any text containing "-oid", is replaced by the lowercased name plus
        // "-oid". For example, name "MyClass" gives "myclass-oid", which is also written back into
        // the field. Because a generated OID itself contains "-oid", renaming the class and
        // pressing Create again regenerates the OID from the new name.
        if (oid.isEmpty() || (" ".equals(oid)) || oid.contains("-oid")) {
            oid = name.toLowerCase() + "-oid";
            oidField.setText(oid);
        }

        // The duplicate check runs after the OID is derived, so generated OIDs are checked too.
        if (SchemaHelper.hasId(oid, schemaContext.getSchema(), 0)) {
            JOptionPane.showMessageDialog(null, "OID already exists in schema!");
            return false;
        }

        // Description
        String description = descriptionField.getText();
        // A single space is normalised to an empty description. Any other text is kept as typed.
        if (description.isEmpty() || (" ".equals(description))) {
            description = "";
        }

        // The checks below treat 2 as auxiliary and 1 as structural, following their messages and
        // comments. Reordering ObjectClassKind values changes which rules apply.
        int rawtype = ((ObjectClassKind) typeCombo.getSelectedItem()).getValue();
        // The definition is never marked obsolete, since the form has no control for it.
        boolean obsolete = false;

        // Superclasses
        String[] sups = getListValues(superList);

        // Mandatory Attributes
        String[] must = getListValues(mustList);

        // Optional Attributes
        String[] may = getListValues(mayList);

        // If this is neither a structural nor an abstract class
        // we should require at least one attribute to be must or may
        // unless the class inherits attributes
        if (rawtype == LDAPObjectClassSchema.AUXILIARY && sups.length == 0 && must.length == 0 && may.length == 0) {
            JOptionPane.showMessageDialog(null, "You must select at least one optional or mandatory attribute\nif your new class is an auxiliary class and you are not using inheritance!");
            return false;
        }

        // If the class is not AUXILIARY the superior shouldn't be empty
        if (rawtype != LDAPObjectClassSchema.AUXILIARY && sups.length == 0) {
            JOptionPane.showMessageDialog(null, "You must select a class to inherit from if your new class is not auxiliary!\nE.g. Top");
            return false;
        }

        // If this is an STRUCTURAL eDirectory class, we need at least one naming
        if (eDirectoryCheck.isSelected() && rawtype == LDAPObjectClassSchema.STRUCTURAL
                && getListValues(namingList).length == 0) {
            JOptionPane.showMessageDialog(null, "An effective eDirectory class must have at least one string type naming attribute!\nE.g. cn");
            return false;
        }

        // If this is an STRUCTURAL eDirectory class, we need at least one
        // container class in the containment list
        if (eDirectoryCheck.isSelected() && rawtype == LDAPObjectClassSchema.STRUCTURAL
                && getListValues(containmentList).length == 0) {
            JOptionPane.showMessageDialog(null, "An effective eDirectory class requires at least one container object to be seleted!");
            return false;
        }

        // Empty superclass, MUST and MAY arrays are passed as null, so they are omitted from the
        // definition. Any exception from the constructor is reported, and the method returns false
        // with classSchema still null.
        try {
            classSchema = new LDAPObjectClassSchema(names, oid,
                    (sups.length > 0 ? sups : null),
                    description,
                    (must.length > 0 ? must : null),
                    (may.length > 0 ? may : null),
                    rawtype,
                    obsolete);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Couldn't generate class definition\n" + e, "Failed to generate class", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // Qualifiers are added to the already-built definition, and only when the eDirectory box
        // is checked.
        if (eDirectoryCheck.isSelected()) {
            applyEDirectoryQualifiers(rawtype);
        }

        // Every successfully built definition is logged at error level before the user confirms
        // it.
        LOG.error("CreateClass create button generated the following class defintion:\n {}.", classSchema);
        return true;
    }

    /**
     * Uses each component's Swing name as the qualifier key: "X-NDS_NAMING", "X-NDS_CONTAINMENT"
     * and "X-NDS_NOT_CONTAINER", all set in initComponents. Renaming those components changes
     * which qualifiers get written.
     */
    private void applyEDirectoryQualifiers(int rawtype) {
        // Naming and containment qualifiers are taken from their lists
        String[] namingArray = getListValues(namingList);
        String[] containmentArray = getListValues(containmentList);

        // An empty list adds no qualifier at all, rather than an empty one.
        if (namingArray.length > 0) {
            classSchema.setQualifier(namingList.getName(), namingArray);
        }

        if (containmentArray.length > 0) {
            classSchema.setQualifier(containmentList.getName(), containmentArray);
        }

        // The box is inverted: leaving "Container?" unchecked writes X-NDS_NOT_CONTAINER with
        // value "1", while checking it writes nothing.
        if (!containerCheck.isSelected()) {
            classSchema.setQualifier(containerCheck.getName(), new String[]{"1"});
        }

        if (rawtype == LDAPObjectClassSchema.STRUCTURAL && (namingArray.length == 0 || containmentArray.length == 0)) {
            // Something is not right, warn the user
            JOptionPane.showMessageDialog(schemaContext, "You should set naming and containment for structural eDirectory classes");
        }
    }

    /**
     * Returns every element in the list's model, whatever is selected, in model order. An empty
     * model gives a zero-length array, which callers treat as "none chosen". Arrays.copyOf to
     * String[] throws ArrayStoreException if any element is not a String.
     */
    private String[] getListValues(JList list) {
        if (list == null) {
            throw new IllegalArgumentException("list must not be null");
        }
        final Object[] modelObjects = getListModel(list).toArray();
        return Arrays.copyOf(modelObjects, modelObjects.length, String[].class);
    }

    /**
     * Must be called before any list dialog or creation. Calling it again replaces the candidate
     * sources but leaves the current list contents untouched.
     */
    protected void init(List classes, List attributes, JFrame frame, SchemaBrowser schemaContext) {
        this.classes = classes;
        this.attributes = attributes;
        this.frame = frame;
        this.schemaContext = schemaContext;
        // Sorts the browser's schemaCache list in place, so the containment candidates appear in
        // natural order. The shared list itself is reordered.
        Collections.sort(schemaContext.schemaCache);
        listContents.clear();
        listContents.put(containmentList, schemaContext.schemaCache);
        listContents.put(mustList, attributes);
        // Mandatory, naming and optional all map to the same attributes list object. editList
        // copies it before filtering, so the shared list is not altered there.
        listContents.put(namingList, attributes);
        listContents.put(mayList, attributes);
        listContents.put(superList, classes);
    }

    /**
     * A non-empty model yields the fixed-size list view from Arrays.asList, so callers wrap the
     * result in a new ArrayList before changing it. An empty model yields a modifiable empty
     * ArrayList.
     */
    private List modelToList(DefaultListModel model) {
        if (!model.isEmpty()) {
            return Arrays.asList(model.toArray());
        } else {
            return new ArrayList(10);
        }
    }

    /**
     * All five lists get a DefaultListModel in initComponents. A list with any other model would
     * throw ClassCastException here.
     */
    private DefaultListModel getListModel(JList list) {
        return (DefaultListModel) list.getModel();
    }

    /**
     * Keeps an attribute from being offered as both mandatory and optional. For example, with cn
     * already mandatory, opening the optional dialog drops cn from its candidates. Other lists
     * pass through unchanged.
     */
    private void removeConflicts(JList list, List destination) {
        // conflict resolution
        if (list.equals(mayList)) {
            destination.removeAll(modelToList(getListModel(mustList)));
        } else if (list.equals(mustList)) {
            destination.removeAll(modelToList(getListModel(mayList)));
        }
    }

    /**
     * Merges the naming attributes into the mandatory list, rebuilding it in sorted order, and
     * tells the user. For example, MUST [sn] with naming [cn] becomes [cn, sn]. If every naming
     * attribute is already mandatory, nothing changes and no message is shown.
     */
    private void addNamingToMandatory() {
        List namingAttrs = new ArrayList(modelToList(getListModel(namingList)));
        DefaultListModel mustModel = getListModel(mustList);
        List mustAttrs = new ArrayList(modelToList(mustModel));
        if (!mustAttrs.containsAll(namingAttrs)) {
            for (String newItem : (List<String>) namingAttrs) {
                if (!mustAttrs.contains(newItem)) {
                    mustAttrs.add(newItem);
                }
            }
            // The sort is natural String order, which is case-sensitive, so "CN" sorts before
            // "cn".
            Collections.sort(mustAttrs);
            mustModel.clear();
            for (String mustItem : (List<String>) mustAttrs) {
                mustModel.addElement(mustItem);
            }
            JOptionPane.showMessageDialog(this, "Added naming attribute(s) to list of mandatory attributes!", "Added to mandatory", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Recursively clears the panel. Every check box is unchecked, including the eDirectory box,
     * which starts out checked. Text components are emptied and list models cleared. Because Swing
     * components are Containers, the walk also descends into fields, lists and the combo's
     * children. The type combo's selection is not handled.
     */
    private void resetFields(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JCheckBox) {
                JCheckBox checkBox = (JCheckBox) c;
                checkBox.setSelected(false);
            }
            if (c instanceof JTextField) {
                JTextField text = (JTextField) c;
                text.setText(null);
            }
            if (c instanceof JTextArea) {
                JTextArea text = (JTextArea) c;
                text.setText(null);
            }
            if (c instanceof JSpinner) {
                JSpinner spinner = (JSpinner) c;
                spinner.getModel().setValue(0);
            }
            if (c instanceof Container) {
                resetFields((Container) c);
            }
            if (c instanceof JList) {
                JList list = (JList) c;
                getListModel(list).clear();
            }
        }
    }

    /**
     * Prepares two working lists: destination is a copy of the current list contents, and source
     * is the registered candidates minus those contents and minus any conflicts. After the modal
     * dialog returns, destination is read as its result. An empty result clears the list, a first
     * element "CANCEL" keeps the old contents, and anything else replaces them.
     */
    private void editList(JList list, String context) {
        DefaultListModel listModel = getListModel(list);
        List destination = new ArrayList(modelToList(listModel));
        // Before init, listContents has no entry for the list, and copying a null collection
        // throws NullPointerException.
        List source = new ArrayList((Collection) listContents.get(list)); // keep cached copy intact
        // Values already in the list are not offered again as candidates.
        source.removeAll(destination);
        removeConflicts(list, source);
        ListSelectionDialog sortDialog = new ListSelectionDialog(frame, true, source, destination, context);
        sortDialog.setLocationRelativeTo(this);
        sortDialog.setVisible(true);
        // The first element is cast to String to test for the "CANCEL" marker.
        if (destination.isEmpty() || ((String) destination.get(0)).equals("CANCEL")) {
            if (destination.isEmpty()) {
                listModel.clear();
            }
        } else {
            listModel.clear();
            for (String destinationItem : (List<String>) destination) {
                listModel.addElement(destinationItem);
            }
            // Choosing naming attributes also makes them mandatory, which in turn removes them
            // from later optional candidates through removeConflicts.
            if (list.equals(namingList)) {
                addNamingToMandatory();
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the
     * form.
     */
    private void initComponents() {

        // Builds every control, wires each to a listener object that receives this panel, and lays
        // them out. Each of the five lists gets a DefaultListModel, which getListModel relies on.
        typeCombo = new JComboBox<>();
        typeLabel = new JLabel();
        nameLabel = new JLabel();
        nameField = new JTextField();
        descriptionLabel = new JLabel();
        descriptionField = new JTextField();
        oidLabel = new JLabel();
        oidField = new JTextField();
        eDirectoryCheck = new JCheckBox();
        containmentPanel = new JPanel();
        containmentScroll = new JScrollPane();
        containmentList = new JList<>();
        containmentLabel = new JLabel();
        containerButton = new JButton();
        namingPanel = new JPanel();
        namingScroll = new JScrollPane();
        namingList = new JList<>();
        namingButton = new JButton();
        namingLabel = new JLabel();
        superPanel = new JPanel();
        superScroll = new JScrollPane();
        superList = new JList<>();
        superclassesLabel = new JLabel();
        superclassButton = new JButton();
        mustPanel = new JPanel();
        mustScroll = new JScrollPane();
        mustList = new JList<>();
        mandatoryButton = new JButton();
        mandatoryLabel = new JLabel();
        mayPanel = new JPanel();
        mayScroll = new JScrollPane();
        mayList = new JList<>();
        optionalButton = new JButton();
        optionalLabel = new JLabel();
        containerCheck = new JCheckBox();
        createButton = new JButton();
        resetButton = new JButton();

        // Main grid rows: 1 holds name and type, 3 holds description and OID, 5 holds the check
        // boxes and buttons. Then come superclasses at 9, mandatory at 12, optional at 14, naming
        // at 16 and containment at 18. The list panels span all 10 columns.
        setLayout(new GridBagLayout());

        // The combo is filled from the ObjectClassKind enum, so its indices follow the enum's
        // declaration order.
        typeCombo.setModel(new EnumComboBoxModel<ObjectClassKind>(ObjectClassKind.class));
        typeCombo.addActionListener(new ClassTypeListener(this));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(typeCombo, gridBagConstraints);

        typeLabel.setText("Type:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        add(typeLabel, gridBagConstraints);

        nameLabel.setDisplayedMnemonic('N');
        nameLabel.setLabelFor(nameField);
        nameLabel.setText("Name:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(nameLabel, gridBagConstraints);

        nameField.setColumns(25);
        nameField.setName("NAME");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(nameField, gridBagConstraints);

        descriptionLabel.setDisplayedMnemonic('D');
        descriptionLabel.setLabelFor(descriptionField);
        descriptionLabel.setText("Description:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(descriptionLabel, gridBagConstraints);

        descriptionField.setColumns(25);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(descriptionField, gridBagConstraints);

        oidLabel.setDisplayedMnemonic('O');
        oidLabel.setLabelFor(oidField);
        oidLabel.setText("OID:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        add(oidLabel, gridBagConstraints);

        oidField.setColumns(25);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(oidField, gridBagConstraints);

        // The box is checked before its listener is attached, so no toggle event fires during
        // construction, and the naming and containment panels start out visible.
        eDirectoryCheck.setSelected(true);
        eDirectoryCheck.setText("eDirectory?");
        eDirectoryCheck.setToolTipText("Set eDirectory specific flags?");
        eDirectoryCheck.addItemListener(new EDirectoryToggleListener(this));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(eDirectoryCheck, gridBagConstraints);

        containmentPanel.setLayout(new GridBagLayout());

        containmentScroll.setMinimumSize(null);
        containmentScroll.setPreferredSize(new Dimension(258, 70));

        containmentList.setModel(new DefaultListModel<String>());
        // Selection mode only affects highlighting, because getListValues reads every element
        // regardless of selection.
        containmentList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        containmentList.setToolTipText("Set the X-NDS_CONTAINMENT flag");
        // This name doubles as the qualifier key in applyEDirectoryQualifiers, as do the names of
        // the naming list and the container box.
        containmentList.setName("X-NDS_CONTAINMENT");
        containmentScroll.setViewportView(containmentList);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        containmentPanel.add(containmentScroll, gridBagConstraints);

        containmentLabel.setText("Containment");
        containmentLabel.setMaximumSize(new Dimension(130, 14));
        containmentLabel.setMinimumSize(new Dimension(130, 14));
        containmentLabel.setPreferredSize(new Dimension(130, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        containmentPanel.add(containmentLabel, gridBagConstraints);

        containerButton.setMnemonic('S');
        containerButton.setText("Select container classes");
        containerButton.setToolTipText("Set the X-NDS_CONTAINMENT flag");
        containerButton.setMaximumSize(new Dimension(210, 23));
        containerButton.setMinimumSize(new Dimension(210, 23));
        containerButton.setPreferredSize(new Dimension(210, 23));
        containerButton.addActionListener(new ContainmentButtonListener(this));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        containmentPanel.add(containerButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(containmentPanel, gridBagConstraints);

        namingPanel.setLayout(new GridBagLayout());

        namingScroll.setMinimumSize(null);
        namingScroll.setPreferredSize(new Dimension(258, 70));

        namingList.setModel(new DefaultListModel<String>());
        namingList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        namingList.setToolTipText("Set the X-NDS_NAMING flag");
        namingList.setName("X-NDS_NAMING");
        namingScroll.setViewportView(namingList);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        namingPanel.add(namingScroll, gridBagConstraints);

        namingButton.setMnemonic('a');
        namingButton.setText("Select naming attribute");
        namingButton.setToolTipText("Set the X-NDS_NAMING flag");
        namingButton.setMaximumSize(new Dimension(210, 23));
        namingButton.setMinimumSize(new Dimension(210, 23));
        namingButton.setPreferredSize(new Dimension(210, 23));
        namingButton.addActionListener(new NamingButtonListener(this));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        namingPanel.add(namingButton, gridBagConstraints);

        namingLabel.setText("Naming");
        namingLabel.setMaximumSize(new Dimension(130, 14));
        namingLabel.setMinimumSize(new Dimension(130, 14));
        namingLabel.setPreferredSize(new Dimension(130, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        namingPanel.add(namingLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(namingPanel, gridBagConstraints);

        superPanel.setLayout(new GridBagLayout());

        superScroll.setMinimumSize(null);
        superScroll.setPreferredSize(new Dimension(258, 70));

        superList.setModel(new DefaultListModel<String>());
        superList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        superList.setName("SUP");
        superScroll.setViewportView(superList);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        superPanel.add(superScroll, gridBagConstraints);

        superclassesLabel.setText("Superclasses");
        superclassesLabel.setMaximumSize(new Dimension(130, 14));
        superclassesLabel.setMinimumSize(new Dimension(130, 14));
        superclassesLabel.setPreferredSize(new Dimension(130, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        superPanel.add(superclassesLabel, gridBagConstraints);

        superclassButton.setMnemonic('i');
        superclassButton.setText("Select class to inherit from");
        superclassButton.setMaximumSize(new Dimension(210, 23));
        superclassButton.setMinimumSize(new Dimension(210, 23));
        superclassButton.setPreferredSize(new Dimension(210, 23));
        superclassButton.addActionListener(new SuperclassesButtonListener(this));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        superPanel.add(superclassButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(superPanel, gridBagConstraints);

        mustPanel.setLayout(new GridBagLayout());

        mustScroll.setMinimumSize(null);
        mustScroll.setPreferredSize(new Dimension(258, 70));

        mustList.setModel(new DefaultListModel<String>());
        mustList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mustList.setName("MUST");
        mustScroll.setViewportView(mustList);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        mustPanel.add(mustScroll, gridBagConstraints);

        mandatoryButton.setMnemonic('m');
        mandatoryButton.setText("Select mandatory attributes");
        mandatoryButton.setMaximumSize(new Dimension(210, 23));
        mandatoryButton.setMinimumSize(new Dimension(210, 23));
        mandatoryButton.setPreferredSize(new Dimension(210, 23));
        mandatoryButton.addActionListener(new MandatoryButtonListener(this));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        mustPanel.add(mandatoryButton, gridBagConstraints);

        mandatoryLabel.setText("Mandatory attributes");
        mandatoryLabel.setMaximumSize(new Dimension(130, 14));
        mandatoryLabel.setMinimumSize(new Dimension(130, 14));
        mandatoryLabel.setPreferredSize(new Dimension(130, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        mustPanel.add(mandatoryLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(mustPanel, gridBagConstraints);

        mayPanel.setLayout(new GridBagLayout());

        mayScroll.setMinimumSize(null);
        mayScroll.setPreferredSize(new Dimension(258, 70));

        mayList.setModel(new DefaultListModel<String>());
        mayList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mayList.setName("MAY");
        mayScroll.setViewportView(mayList);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        mayPanel.add(mayScroll, gridBagConstraints);

        optionalButton.setMnemonic('p');
        optionalButton.setText("Select optional attributes");
        optionalButton.setMaximumSize(new Dimension(210, 23));
        optionalButton.setMinimumSize(new Dimension(210, 23));
        optionalButton.setPreferredSize(new Dimension(210, 23));
        optionalButton.addActionListener(new OptionalButtonListener(this));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        mayPanel.add(optionalButton, gridBagConstraints);

        optionalLabel.setText("Optional attributes");
        optionalLabel.setMaximumSize(new Dimension(130, 14));
        optionalLabel.setMinimumSize(new Dimension(130, 14));
        optionalLabel.setPreferredSize(new Dimension(130, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        mayPanel.add(optionalLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(mayPanel, gridBagConstraints);

        // Starts unchecked, so an eDirectory class gets X-NDS_NOT_CONTAINER unless the user ticks
        // it.
        containerCheck.setText("Container?");
        containerCheck.setToolTipText("Sets the X-NDS_NOT_CONTAINER flag (eDirectory)");
        containerCheck.setName("X-NDS_NOT_CONTAINER");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(containerCheck, gridBagConstraints);

        createButton.setIcon(IconLoader.getIcon("/gui/icons/apply.png"));
        createButton.setMnemonic('C');
        createButton.setText("Create");
        createButton.addActionListener(new CreateClassButtonListener(this));
        // Create and Reset share grid cell (9,5) and are kept apart only by their LINE_START and
        // LINE_END anchors.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        add(createButton, gridBagConstraints);

        resetButton.setIcon(IconLoader.getIcon("/fenvivel/images/reload.png"));
        resetButton.setText("Reset");
        resetButton.addActionListener(new ResetClassButtonListener(this));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        add(resetButton, gridBagConstraints);

    }

    /**
     * Each open*Dialog handler passes its own list and dialog title to editList. The event
     * argument is not used.
     */
    void openSuperclassesDialog(ActionEvent evt) {
        editList(superList, "Superclasses");
    }

    void openMandatoryDialog(ActionEvent evt) {
        editList(mustList, "Mandatory attributes");
    }

    final void openOptionalDialog(ActionEvent evt) {
        editList(mayList, "Optional attributes");
    }

    final void openNamingDialog(ActionEvent evt) {
        editList(namingList, "Naming attributes");
    }

    final void openContainmentDialog(ActionEvent evt) {
        editList(containmentList, "Containing classes");
    }

    /**
     * Only the containment panel reacts to the kind. An auxiliary class always hides it, while
     * structural and abstract classes follow the eDirectory box. The naming panel is left as it
     * is.
     */
    final void onTypeChanged(ActionEvent evt) {
        ObjectClassKind selectedType = (ObjectClassKind) typeCombo.getSelectedItem();
        // Containment is only shown for non-auxiliary eDirectory classes
        switch (selectedType) {
            case AUXILIARY:
                containmentPanel.setVisible(false);
                break;
            case STRUCTURAL:
                containmentPanel.setVisible(eDirectoryCheck.isSelected());
                break;
            case ABSTRACT:
                containmentPanel.setVisible(eDirectoryCheck.isSelected());
                break;
            default:
                break;
        }
    }

    /**
     * Nothing is written unless the definition builds and the user confirms. The schema is
     * reloaded only after addToSchema succeeds. An LDAPException is logged and shown, while other
     * exceptions are not caught here. The form is not cleared after a successful creation.
     */
    final void onCreate(ActionEvent evt) {
        if (buildClassDefinition()) {
            if (JOptionPane.showConfirmDialog(this, "Are you sure?", "Confirm creation", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE)
                    == JOptionPane.OK_OPTION) {
                try {
                    SchemaHelper.addToSchema(schemaContext.connection, classSchema);
                    JOptionPane.showMessageDialog(null, "Class was created successfully", "Success!", JOptionPane.INFORMATION_MESSAGE);
                    schemaContext.reloadSchema();
                } catch (LDAPException e) {
                    LOG.error("Error creating class in schema: " + e);
                    JOptionPane.showMessageDialog(null, "Unable to create class in schema\n" + e, "Failed to create class", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    /**
     * Starts the recursive reset from this panel, so the nested list panels are cleared as well.
     */
    final void onReset(ActionEvent evt) {
        resetFields(this);
    }

    void onEDirectoryToggled(ItemEvent evt) {
        // Index 2 is the third ObjectClassKind constant in declaration order. Containment stays
        // hidden for it, while naming and the container box simply follow the eDirectory box.
        containmentPanel.setVisible(eDirectoryCheck.isSelected() && typeCombo.getSelectedIndex() != 2);
        namingPanel.setVisible(eDirectoryCheck.isSelected());
        containerCheck.setVisible(eDirectoryCheck.isSelected());
    }

} // End of CreateClassPanel.java
