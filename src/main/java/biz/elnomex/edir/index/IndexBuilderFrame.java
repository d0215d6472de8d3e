/*
 * Swing window that builds one index on the entry named by entryDn. The user moves up to five
 * attributes into an ordered selection, picks a match type that fits the syntax (compound for
 * several), and accepts or edits a generated name. Create writes the index as a new
 * indexDefinition value through an LDAP modify. Each selection change runs updateSelection, which
 * swaps the type model, rebuilds the name and refreshes the table of matching indexes. Existing
 * indexes are read once by a base search and cached until a successful add clears them. Closing
 * after a successful add starts a background process on the entry.
 */
package biz.elnomex.edir.index;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import ldap.tools.Dialogs;
import ldap.tools.IconCache;
import ldap.tools.LdapUtil;
import ldap.tools.SearchRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.SchemaHelper;

public class IndexBuilderFrame extends JFrame {

    final static Logger log = LoggerFactory.getLogger("main.elnomex.biz.c2.edir.eDirIndexBuilderGUI");

    // app level fields
    private final SchemaHelper schema;
    /**
     * Empty model that updateSelection installs first on every call, so the type list is blank
     * whenever nothing is selected.
     */
    private final DefaultListModel noTypeModel = new DefaultListModel();
    /**
     * Supplies the index type models: one per attribute syntax for a single attribute, and a
     * compound model for several.
     */
    private final MatchRuleRegistry typeModelFactory = new MatchRuleRegistry();
    private final String entryDn;
    private final LDAPConnection connection;
    /**
     * The single attribute that is both requested by the search and modified on add; code reads it
     * as element 0.
     */
    private final String[] indexAttributeNames = {"indexDefinition"};
    /**
     * Null means the cache is not loaded; refreshExistingTable fills it and a successful add sets
     * it back to null. indexesFor and isIndexNew iterate it directly, so they expect
     * refreshExistingTable to have run since the last reset.
     */
    private Set existingIndexes = null; // see loadExistingIndexes().
    /**
     * Told to reload the indexes of entryDn after each successful add, so other views see the new
     * index.
     */
    private final CrtIndex indexListener;
    private boolean indexCreated; // true if an index was created by the user.
    /**
     * Backing model of selectedList; its order decides both the "$"-joined attribute key and the
     * order of parts in the suggested name.
     */
    private final DefaultListModel<String> selectedAttributes = new DefaultListModel<>();

    public IndexBuilderFrame(SchemaHelper schema, String entryDN, LDAPConnection connection, CrtIndex indexListener) {
        this.schema = schema;
        this.entryDn = entryDN;
        this.connection = connection;
        this.indexListener = indexListener;
        // Must run first: it creates attributeList and the other components, which are null until
        // then.
        initComponents();
        // addAttributes and removeAttributes cast this model to DefaultListModel, so the schema
        // helper's model has to be one.
        attributeList.setModel(this.schema.createAttributeListModel());
        this.setTitle(entryDN);
    }

    /**
     * Resets the type list, then picks the type model by how many attributes are selected: none
     * leaves it empty, several show the compound model, one shows the types for that attribute's
     * syntax. Both non-empty paths rebuild the name and refresh the existing-index table.
     */
    private void updateSelection() {
        indexTypeList.setModel(noTypeModel);
        if (selectedAttributes.size() == 0) {
            log.info("0 attributes selected.");
            return;
        }
        if (selectedAttributes.size() > 1) {
            indexTypeList.setModel(typeModelFactory.compoundRuleModel());
            updateIndexName();
            refreshExistingTable(entryDn);
            return;
        }
        if (selectedAttributes.size() == 1) {
            // exactly one attribute selected.
        }
        // Reaching here means exactly one attribute is selected, so element 0 is that attribute.
        String attrName = selectedAttributes.get(0);
        // The syntax of the single attribute is looked up from the schema; a null result is
        // rejected by showTypesForSyntax.
        String syntaxOid = SchemaHelper.findAttribute(attrName).getSyntaxName();
        log.debug("Attribute name: {}, syntaxOID is: {}.", attrName, syntaxOid);
        showTypesForSyntax(syntaxOid);
        updateIndexName();
        refreshExistingTable(entryDn);
    }

    /**
     * Puts the index types suitable for the syntax in the index type list.
     */
    private void showTypesForSyntax(String syntaxOID) {
        // Null is rejected at once instead of being handed to the rule registry.
        if (syntaxOID == null) {
            throw new NullPointerException("syntaxOID must not be null");
        }
        indexTypeList.setModel(typeModelFactory.ruleModelForSyntax(syntaxOID));
    }

    /**
     * Loads the existing indexes for a {@code dn} in the indexes field. This is expensive.
     *
     * @param dn of object to load indexes for
     */
    private void loadExistingIndexes(final String dn) {
        // Base-scope search on the entry itself with a filter that matches any object class,
        // asking only for the indexDefinition attribute.
        SearchRequest searchRequest = new SearchRequest("(objectClass=*)", dn, LDAPConnection.SCOPE_BASE, indexAttributeNames);
        // Runs the search, takes the entry for dn, reads its indexDefinition values and parses
        // them into a set of IndexInfo objects that replaces the cache.
        existingIndexes = IndexDefinitionParser.parseIndexDefinitions(LdapUtil.getValues(LdapUtil.getEntry(LdapUtil.search(connection, searchRequest), dn), indexAttributeNames[0]));
    }

    /**
     * Updates the existing table with the indexes for the selected attribute.
     */
    private void refreshExistingTable(String dn) {
        // Assertions run only when the JVM enables them; otherwise an empty or null dn passes
        // through to the search.
        assert dn != null;
        assert !dn.isEmpty();
        // The first refresh pays for the LDAP search; later refreshes reuse the cached set until
        // an add clears it.
        if (existingIndexes == null) { // Not loaded yet?
            loadExistingIndexes(dn);
        }
        // Maps each selected name to its NDS name and joins them with "$" in list order; if two
        // attributes map to A and B the key is "A$B", and after moving them it is "B$A".
        String attrNDSName = String.join("$", Collections.list(selectedAttributes.elements()).stream().map((t) -> SchemaHelper.getNdsAttributeName(t, schema.getSchema())).collect(Collectors.toList()));

        // Only indexes whose attribute key matches exactly are shown; a new table model replaces
        // the old one on each refresh.
        final Set matchingIndexes = indexesFor(attrNDSName);
        IndexTableModel tModel = new IndexTableModel();
        tModel.addIndexes(matchingIndexes);
        existingTable.setModel(tModel);
    }

    /**
     * Compares the whole joined key without regard to case, so a compound index matches only when
     * the same attributes appear in the same order and number.
     */
    private Set indexesFor(String attrNDSNames) {
        Set result = new HashSet();
        for (IndexInfo idx : (Set<IndexInfo>) existingIndexes) {
            if (idx.getAttributeName().equalsIgnoreCase(attrNDSNames)) {
                result.add(idx);
            }
        }
        return result;
    }

    /**
     * Builds a suggested name from the selected attribute names, each followed by '-', then the
     * type word; "cn" and "sn" with COMPOUND give "cn-sn-compound". It does nothing unless an
     * attribute and a type are both selected, and overwrites any name the user typed.
     */
    private void updateIndexName() {
        if (selectedAttributes.size() > 0 && indexTypeList.getSelectedIndex() != -1) {
            Enumeration e = selectedAttributes.elements();
            IndexMatchType t = indexTypeList.getModel().getElementAt(indexTypeList.getSelectedIndex());
            // Stays empty for a type not listed below, which leaves the name ending in a bare '-'.
            String typeString = "";
            switch (t) {
                case PRESENCE:
                    typeString = "presence";
                    break;
                case SUBSTRING:

                    typeString = "substring";
                    break;
                case VALUE:
                    typeString = "value";
                    break;
                case COMPOUND:
                    typeString = "compound";
                    break;
            }
            StringBuilder sb = new StringBuilder();
            while (e.hasMoreElements()) {
                sb.append((String) e.nextElement());
                sb.append('-');
            }
            sb.append(typeString);
            indexNameField.setText(sb.toString());
        }
    }

    /**
     * Triggers the Limber background process on {@link #entryDn}.
     */
    private void triggerLimber() {
        // Passes the connection and entryDn; whether the trigger worked is read back from the
        // object.
        final BackgroundProcessTrigger bpt = new BackgroundProcessTrigger(connection, entryDn, 3);
        if (bpt.isSuccess()) {
            log.info("Triggered the Limber process on {}.", entryDn);
        } else { // Could not trigger it, log the error, but continue.
            log.error("Failed to trigger the Limber process on {}, because of {}.", entryDn, bpt.getErrorMessage());
        }
    }

    /**
     * Creates the index on the server specified by {@link #connection} for the attribute at {@link #entryDn}.
     */
    private void createIndex() {
        // The three checks run in order and each shows a message and returns, so at most one
        // prompt appears per click.
        if (selectedAttributes.size() == 0) {
            JOptionPane.showMessageDialog(this, "Select an attribute");
            return;
        }
        if (indexTypeList.getSelectedIndex() == -1) {
            JOptionPane.showMessageDialog(this, "Select an index type");
            return;
        }
        if (indexNameField.getText() == null || indexNameField.getText().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Enter a name for the new index");
            return;
        }
        // Same "$"-joined key as refreshExistingTable, so isIndexNew compares it against keys in
        // the same format.
        final String attrNDSName = String.join("$", Collections.list(selectedAttributes.elements()).stream().map((t) -> SchemaHelper.getNdsAttributeName(t, schema.getSchema())).collect(Collectors.toList()));
        log.info("attrNDSName: {}.", attrNDSName);

        boolean addIndex = false;
        IndexMatchType type = indexTypeList.getModel().getElementAt(indexTypeList.getSelectedIndex());
        String indexName = indexNameField.getText();
        // Rejects the index if the same rule already exists for this key or the name is used by
        // any index on the entry.
        addIndex = isIndexNew(attrNDSName, type, indexName);
        if (!addIndex) {
            JOptionPane.showMessageDialog(this, "An index with that name or index rule already exists.");
            return;
        }
        if (addIndex) {
            IndexRuleBuilder builder = new IndexRuleBuilder(connection, schema.getSchema());
            builder.setIndexName(indexName);
            // Holds one element, the whole "$"-joined key, not one entry per attribute.
            List val = new ArrayList();
            val.add(attrNDSName);
            builder.setAttributeNames(val);
            builder.setIndexType(type);
            // build rejects a name containing "$" with IllegalArgumentException, which is not
            // caught here and leaves the click handler.
            IndexInfo index = builder.build();
            log.debug("Index to create: {}.", index);
            addIndexToServer(index);
        }
    }

    /**
     * Adds an index to the entry referred to by {@link #entryDn} in the Directory Information Tree.
     *
     * @param rule to add formatted as an {@link IndexInfo}.
     */
    private void addIndexToServer(IndexInfo rule) {
        assert (rule != null);
        // The value is the encoded key of the index, added as one more value of indexDefinition.
        final LDAPAttribute attr = new LDAPAttribute(indexAttributeNames[0], rule.toKey());
        final LDAPModification mod = new LDAPModification(LDAPModification.ADD, attr);
        try {
            connection.modify(entryDn, mod);
            Dialogs.showSuccess(this);
            // The cache is cleared before updateSelection so its refresh searches the server again
            // and the table shows the new index; swapping these two steps would show the old set.
            existingIndexes = null; // force reload of indexes set.
            updateSelection();
            indexListener.loadIndexes(entryDn);
            // Set only after the modify succeeds, so a failed add never triggers the background
            // process on close.
            indexCreated = true;
        } catch (LDAPException ex) {
            // On failure the cache, selection and flag stay unchanged, and the user sees the error
            // text.
            log.error("Exception occured:", ex);
            Dialogs.showError("Failed to create the index on " + entryDn + "\n" + ex);
        }
    }

    /**
     * Called before {@link #addIndexToServer(IndexInfo)} to ensure that the index does not already exist.
     *
     * @param attrNDSName NDS name(s) of the attribute(s) of the index
     * @param type rule of the index
     * @param indexName name of the index
     * @return true if neither the rule for the attribute nor the name exists yet
     */
    private boolean isIndexNew(String attrNDSName, IndexMatchType type, String indexName) {
        // Two separate checks: the first looks only at indexes on the same attribute key for an
        // equal rule, the second at every index for a name equal without regard to case. With a
        // VALUE index named "cn-value" on the same key, asking for SUBSTRING named "cn-value"
        // fails on the name alone.
        boolean addIndex = true;
        Set<IndexInfo> matches = indexesFor(attrNDSName);
        for (IndexInfo info : matches) { // only the indexes for this attribute.
            if (info.getRule().equals(type)) {
                addIndex = false;
            }
        }
        /*
        Ensure that the name is also unique. ("<attr>-<rule>" are *not* necessarily unique.)
         */
        for (IndexInfo info : (Set<IndexInfo>) existingIndexes) { // check all indexes.
            if (info.getIndexName().equalsIgnoreCase(indexName)) {
                addIndex = false;
                break;
            }
        }
        return addIndex;
    }

    // GUI event handler methods.
    private void addAttributes() {
        // Nothing is added once five are selected; since attributeList allows one selection at a
        // time, each call adds at most one and the count cannot pass five.
        if (selectedAttributes.size() == 5) { // at most 5 attributes in an index.
            return;
        }
        // This local list shadows the field; the field is reached through "this." below.
        List<String> selectedAttributes = attributeList.getSelectedValuesList();
        DefaultListModel model = (DefaultListModel) attributeList.getModel();
        for (String attr : selectedAttributes) {
            this.selectedAttributes.addElement(attr);
            // The attribute leaves the available list so it cannot be selected twice.
            model.removeElement(attr);
        }
        // Button states are set before updateSelection rebuilds the type list, name and table for
        // the new selection.
        updateButtons();
        updateSelection();
    }

    /**
     * The reverse of addAttributes; removed attributes go to the end of the available list, not
     * back to their old place.
     */
    private void removeAttributes() {
        List<String> selectedAttributes = selectedList.getSelectedValuesList();
        DefaultListModel model = (DefaultListModel) attributeList.getModel();
        for (String attr : selectedAttributes) {
            this.selectedAttributes.removeElement(attr);
            model.addElement(attr);
        }
        updateButtons();
        updateSelection();
    }

    /**
     * Remove is enabled while anything is selected and add only below five, matching the limit in
     * addAttributes.
     */
    private void updateButtons() {
        removeButton.setEnabled(selectedAttributes.size() > 0);
        addButton.setEnabled(selectedAttributes.size() < 5);
    }

    // Enables selecting the attribute in position 2 to be in position 1 for example.
    private void moveAttribute(ActionEvent e) {
        // The action command chooses the direction, so both move buttons share this method. With
        // "a", "b", "c" and "c" selected, moveUp gives "a", "c", "b" and selects index 1; moves
        // past either end are ignored.
        int idx = selectedList.getSelectedIndex();
        if (idx != -1 && selectedAttributes.size() > 1) { // something selected and more than one present.
            if (e.getActionCommand().equals("moveUp")) {
                if (idx != 0) { // not on top of the list.
                    swapAttributes(idx, idx - 1);
                    selectedList.setSelectedIndex(idx - 1);
                }
            } else if (e.getActionCommand().equals("moveDown")) {
                if (idx != selectedAttributes.size() - 1) { // not at the end of the list.
                    swapAttributes(idx, idx + 1);
                    selectedList.setSelectedIndex(idx + 1);
                }
            }
        }
        // Runs even when nothing moved; after a move the new order changes the key, so the table
        // and name are rebuilt.
        updateSelection();
    }

    // swaps attribute ind1 with ind2 in the selected list.
    private void swapAttributes(int ind1, int ind2) {
        // Both values are read before either is written, so no value is lost when the two
        // positions are swapped.
        String temp1 = selectedAttributes.elementAt(ind1);
        String temp2 = selectedAttributes.elementAt(ind2);
        selectedAttributes.set(ind1, temp2);
        selectedAttributes.set(ind2, temp1);
    }
    // GUI SECTION - <editor-fold defaultstate="collapsed" desc="GUI auto generated methods">

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        selectAttributesLabel = new javax.swing.JLabel();
        attributeScroll = new javax.swing.JScrollPane();
        attributeList = new javax.swing.JList<>();
        selectIndexTypeLabel = new javax.swing.JLabel();
        indexTypeScroll = new javax.swing.JScrollPane();
        indexTypeList = new javax.swing.JList<>();
        indexNameField = new javax.swing.JTextField();
        existingScroll = new javax.swing.JScrollPane();
        existingTable = new org.jdesktop.swingx.JXTable();
        existingIndexesLabel = new javax.swing.JLabel();
        statusLabel = new javax.swing.JLabel();
        enterNameLabel = new javax.swing.JLabel();
        createButton = new javax.swing.JButton();
        selectedScroll = new javax.swing.JScrollPane();
        selectedList = new javax.swing.JList<>();
        addButton = new javax.swing.JButton();
        removeButton = new javax.swing.JButton();
        moveUpButton = new javax.swing.JButton();
        moveDownButton = new javax.swing.JButton();

        // Disposing on close still fires windowClosing, which WindowCloseListener uses to trigger
        // the background process.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setIconImages(IconCache.catImages());
        addWindowListener(new WindowCloseListener(this));

        selectAttributesLabel.setText("Select attribute(s)");

        // Single selection bounds each add to one attribute, which keeps the five-attribute limit.
        attributeList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        attributeList.addMouseListener(new AttributeListClickListener(this));
        attributeList.addListSelectionListener(new AttributeSelectionListener(this));
        attributeScroll.setViewportView(attributeList);

        selectIndexTypeLabel.setText("Select index type");

        indexTypeList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // A new type selection rebuilds the suggested name through onIndexTypeChanged.
        indexTypeList.addListSelectionListener(new IndexTypeSelectionListener(this));
        indexTypeScroll.setViewportView(indexTypeList);

        // Placeholder model with four empty rows and no columns; the first refresh replaces it.
        existingTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    {},
                    {},
                    {},
                    {}
                },
                new String [] {

                }
        ));
        existingScroll.setViewportView(existingTable);

        existingIndexesLabel.setText("Existing indexes for attribute: ");

        statusLabel.setText(" ");

        enterNameLabel.setText("Enter index name");

        createButton.setMnemonic('c');
        createButton.setText("Create index");
        createButton.addActionListener(new CreateIndexListener(this));

        // Binding the list to selectedAttributes makes every add, remove and swap show at once.
        selectedList.setModel(selectedAttributes);
        selectedList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        selectedList.addMouseListener(new SelectedAttributeClickListener(this));
        selectedScroll.setViewportView(selectedList);


        addButton.setIcon(IconLoader.getIcon("/gui/icons/2rightarrow.png"));
        addButton.setToolTipText("Add attribute");
        addButton.addActionListener(new AddAttributeListener(this));

        removeButton.setIcon(IconLoader.getIcon("/gui/icons/2leftarrow.png"));
        removeButton.setToolTipText("Remove attribute");
        // Starts disabled because the selection starts empty; updateButtons changes it later.
        removeButton.setEnabled(false);
        removeButton.addActionListener(new RemoveAttributeListener(this));

        moveUpButton.setIcon(IconLoader.getIcon("/gui/icons/2uparrow.png"));
        moveUpButton.setToolTipText("Move up");
        // moveAttribute checks this command, not the button or listener that fired, to pick the
        // direction.
        moveUpButton.setActionCommand("moveUp");
        moveUpButton.addActionListener(new EventForwarder(this));

        moveDownButton.setIcon(IconLoader.getIcon("/gui/icons/2downarrow.png"));
        moveDownButton.setToolTipText("Move down");
        // Command that moveAttribute treats as a downward move.
        moveDownButton.setActionCommand("moveDown");
        moveDownButton.addActionListener(new MoveDownListener(this));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(selectAttributesLabel)
                .addGroup(layout.createSequentialGroup()
                .addComponent(attributeScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 299, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(addButton)
                .addComponent(removeButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(selectedScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 217, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(indexNameField)
                .addComponent(existingScroll, javax.swing.GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(enterNameLabel)
                .addComponent(selectIndexTypeLabel))
                .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(moveUpButton)
                .addComponent(moveDownButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(indexTypeScroll)
                .addComponent(existingIndexesLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 682, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(createButton)
                .addComponent(statusLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(89, 89, 89))))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(selectAttributesLabel)
                .addComponent(enterNameLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(attributeScroll)
                .addGroup(layout.createSequentialGroup()
                .addComponent(indexNameField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(selectIndexTypeLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(createButton)
                .addComponent(indexTypeScroll, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(moveUpButton)
                .addGap(6, 6, 6)
                .addComponent(moveDownButton)))
                .addGap(6, 6, 6)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(existingIndexesLabel)
                .addComponent(statusLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(existingScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE))
                .addComponent(selectedScroll)
                .addGroup(layout.createSequentialGroup()
                .addComponent(addButton)
                .addGap(18, 18, 18)
                .addComponent(removeButton)
                .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Sizes the window to the preferred sizes of the layout before it is shown.
        pack();
    }// </editor-fold>                        

    /**
     * Event: Button click listener that activates the {@link #createIndex() } function.
     */
    void onCreateIndex(java.awt.event.ActionEvent e) {                                         
        // The same validation and creation run for the button and its Alt+C mnemonic.
        createIndex();                     
    }                                       

    /**
     * Event: Selection changed in the attributes list.
     */
    void onAttributesChanged(javax.swing.event.ListSelectionEvent e) {                                      

    }                                     

    /**
     * Event: Selection changed in the index type list.
     */
    void onIndexTypeChanged(javax.swing.event.ListSelectionEvent e) {                                    
        // Changing the type rebuilds the suggested name, replacing any text the user entered.
        updateIndexName();                           
    }                                   

    /**
     * Event: Called when the index builder frame is closed.
     */
    void onWindowClosing(java.awt.event.WindowEvent e) {
        // The background process starts only if at least one index was created while this window
        // was open.
        if (indexCreated) {
            triggerLimber();
        }
    }

    /**
     * Event: Add attributes.
     */
    void onAddAttribute(java.awt.event.ActionEvent e) {                                        
        addAttributes();
    }                                       

    /**
     * Event: triggered by the remove button being clicked. See event adapter in {@link RemoveAttributeListener }.
     */
    void onRemoveAttribute(java.awt.event.ActionEvent e) {                                           
       removeAttributes();
    }                                          

    /**
     * Event: triggered by a double-click in the attributes list. See event adapter in
     * {@link AttributeListClickListener}.
     */
    void onAttributeDoubleClick(java.awt.event.MouseEvent e) {
        // Single clicks only select; a double click adds the attribute as the add button would.
        if (e.getClickCount() == 2) {
            addAttributes();
        }
    }

    /**
     * Event: a double-click over a selected attribute removes the attribute and moves it
     * to the unselected list.
     */
    void onSelectedDoubleClick(java.awt.event.MouseEvent e) {
        // A double click on a selected attribute returns it to the available list.
        if (e.getClickCount() == 2) {
            removeAttributes();
        }
    }

    /**
     * Moves an attribute up in the list (e.g. makes the second attribute the first and vice versa).
     */
    final void onMoveUp(java.awt.event.ActionEvent e) {
        // Direction is decided in moveAttribute from the action command, not by which of these two
        // methods was called.
        moveAttribute(e);                           
    }

    /**
     * Moves an attribute down in the list (e.g. makes the first attribute the second and vice versa).
     */
    final void onMoveDown(java.awt.event.ActionEvent e) {
        moveAttribute(e);
    }

    // Variables declaration                   
    private javax.swing.JList<String> attributeList;
    private javax.swing.JScrollPane attributeScroll;
    private javax.swing.JButton createButton;
    private javax.swing.JLabel enterNameLabel;
    private javax.swing.JScrollPane existingScroll;
    private org.jdesktop.swingx.JXTable existingTable;
    private javax.swing.JLabel existingIndexesLabel;
    private javax.swing.JTextField indexNameField;
    /**
     * Holds match types; updateSelection replaces its model, which also clears the chosen type.
     */
    private javax.swing.JList<IndexMatchType> indexTypeList;
    private javax.swing.JScrollPane indexTypeScroll;
    private javax.swing.JButton addButton;
    private javax.swing.JButton moveDownButton;
    private javax.swing.JButton moveUpButton;
    private javax.swing.JButton removeButton;
    private javax.swing.JLabel selectAttributesLabel;
    private javax.swing.JLabel selectIndexTypeLabel;
    /**
     * Shows selectedAttributes; its selected index is what the move buttons act on.
     */
    private javax.swing.JList<String> selectedList;
    private javax.swing.JScrollPane selectedScroll;
    private javax.swing.JLabel statusLabel;
    // End of variables declaration    
}
// </editor-fold>
