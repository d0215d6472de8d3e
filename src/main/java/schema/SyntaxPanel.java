/*
 * Shows the schema's syntax definitions in a sorted list and, for the selected one, its raw text,
 * OID, description, the entries that use it and its matching rules. load fills the list and two
 * indexes, OID to definition and definition to sorted matching rules; selecting a list entry goes
 * through SyntaxSelectionListener into onSyntaxSelected and showSyntax, which read those indexes.
 * Double-clicking a used-by entry goes through SyntaxMouseListener into onUsedByDoubleClick, which
 * switches tabbedPane to listAllPanel and selects that name in the owner's listAllAttributes
 * component. initComponents runs in the constructor, before load sets the syntax list's model.
 */
package schema;

import com.novell.ldap.LDAPMatchingRuleSchema;
import com.novell.ldap.LDAPSchema;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyntaxPanel extends javax.swing.JPanel
{
    static final Logger LOG = LoggerFactory.getLogger("main.schema.Syntaxes");
    /**
     * Definitions in display order; load refills it in place and sorts it before handing it to the
     * syntax list's model.
     */
    protected List syntaxes = new ArrayList(100);
    /**
     * Looked up by OID in showSyntax as a fallback when objectClassesByOid has no entry; its
     * values are read as Sets and copied into a List for display.
     */
    protected Map attributesByOid = new HashMap(1024);
    /**
     * OID to List of users, checked first by showSyntax; load clears it.
     */
    protected Map objectClassesByOid = new HashMap(100);
    protected Map attributesBySyntaxName = new HashMap(1024);
    /**
     * Keyed by each definition's OID; indexMatchingRules resolves a rule's syntax OID through it.
     * load adds to it without clearing, so entries from an earlier load stay.
     */
    protected Map syntaxesByName = new HashMap(100);
    /**
     * Shared empty list shown in the used-by list when a syntax has no users in either index;
     * nothing here adds to it.
     */
    private final List emptyList = new ArrayList();
    /**
     * Not assigned in this class; onUsedByDoubleClick dereferences it, so it must be set before a
     * double click reaches that method.
     */
    protected JTabbedPane tabbedPane;
    private JPanel listAllPanel = null;
    /**
     * Set by load and used only to look up the listAllAttributes component on a double click.
     */
    private SchemaBrowser owner = null;
    /**
     * Definition to its matching rules, sorted by first name after load. Lookups rely on
     * SyntaxDefinition equality and hashing by OID, so any definition with the same OID finds the
     * list. load does not clear it; a reload adds only rules not already present under equals.
     */
    protected Map matchingRulesBySyntax = new HashMap(1024);

    private JComboBox matchingRuleCombo;
    private JLabel titleLabel;
    private JLabel rawLabel;
    private JLabel usedByLabel;
    private JLabel oidLabel;
    private JLabel descriptionLabel;
    private JLabel matchingRulesLabel;
    private JScrollPane syntaxScroll;
    private JScrollPane rawScroll;
    private JScrollPane usedByScroll;
    private JList syntaxList;
    private JList usedByList;
    private JTextField descriptionField;
    private JTextField oidField;
    private JTextArea rawArea;


    /**
     * Selects the entry equal by OID and scrolls it into view; when that changes the selection,
     * the list's listener shows the definition through onSyntaxSelected.
     */
    protected void selectSyntax(SyntaxDefinition def)
    {
        syntaxList.setSelectedValue(def, true);
    }

    /**
     * Builds the widgets only; the panel shows no syntaxes until load supplies data.
     */
    public SyntaxPanel()
    {
        initComponents();
    }


    /**
     * Rebuilds the syntax list from sy and indexes matching rules from the schema l. Order
     * matters: syntaxesByName must hold every OID before indexMatchingRules looks syntaxes up in
     * it, and the rule lists are sorted only once complete. Example: definitions shown as Integer
     * and Boolean are listed Boolean then Integer, because the list is sorted by display text, not
     * OID.
     */
    protected void load(Set sy, JPanel listAllPanel, SchemaBrowser owner, LDAPSchema l)
    {
        attributesBySyntaxName.clear();
        objectClassesByOid.clear();
        syntaxes.clear();
        this.listAllPanel = listAllPanel;
        this.owner = owner;
        syntaxes.addAll(sy);
        Collections.sort(syntaxes, new SyntaxComparator());
        // A new model is installed on every load, which drops any earlier selection.
        ListComboBoxModel mm = new ListComboBoxModel(syntaxes);
        syntaxList.setModel(mm);
        // Indexed from the original set; a later definition with an OID already present replaces
        // the earlier entry.
        for (Iterator it = sy.iterator(); it.hasNext();)
        {
            SyntaxDefinition syntaxDefinition = (SyntaxDefinition) it.next();
            String oid = syntaxDefinition.getOid();
            syntaxesByName.put(oid, syntaxDefinition);
        }
        indexMatchingRules(l);
        // Each list is sorted once indexing is finished, so the combo shows rules in name order.
        for (Iterator it = matchingRulesBySyntax.values().iterator(); it.hasNext();)
        {
            List list = (List) it.next();
            Collections.sort(list, new MatchingRuleComparator());
        }
    }
    /**
     * A new model is built on every call, so rules of the previously shown syntax never linger; a
     * syntax with no list, or an empty one, leaves the combo empty. Only each rule's first name is
     * shown.
     */
    private void updateMatchingRules(SyntaxDefinition sd)
    {
        DefaultComboBoxModel comboBoxModel = new DefaultComboBoxModel();
        List mrules = (List) matchingRulesBySyntax.get(sd);
        if (mrules != null && !mrules.isEmpty())
        {
            for (Iterator it = mrules.iterator(); it.hasNext();)
            {
                LDAPMatchingRuleSchema ruleSchema = (LDAPMatchingRuleSchema) it.next();
                comboBoxModel.addElement(ruleSchema.getNames()[0]);
            }
        }        
        matchingRuleCombo.setModel(comboBoxModel);
    }
    /**
     * Walks every matching rule in the schema and files it under the definition whose OID equals
     * the rule's syntax string. Rules with no syntax string, or whose syntax OID is not among the
     * loaded definitions, are skipped. Example: a rule with syntax 1.2.3 joins the list of the
     * definition parsed with OID 1.2.3, and that list is created on first use.
     */
    private void indexMatchingRules(LDAPSchema ls)
    {
        Enumeration enu = ls.getMatchingRuleSchemas();
        while (enu.hasMoreElements())
        {
            LDAPMatchingRuleSchema matchingRuleSchema = (LDAPMatchingRuleSchema) enu.nextElement();
            String syntax = matchingRuleSchema.getSyntaxString();
            if (syntax != null)
            {
                SyntaxDefinition def = (SyntaxDefinition) syntaxesByName.get(syntax);
                if (def != null)
                {
                    List mrulesList = (List) matchingRulesBySyntax.get(def);
                    if (mrulesList == null)
                    {
                        mrulesList = new ArrayList();
                        matchingRulesBySyntax.put(def, mrulesList);
                    }
                    if (!mrulesList.contains(matchingRuleSchema))
                    {
                        mrulesList.add(matchingRuleSchema);
                    }
                }
            }            
        }
    }
    /**
     * Fills the detail fields from ats, then picks the used-by entries: the List in
     * objectClassesByOid if present, else a copy of the Set in attributesByOid, else the shared
     * empty list. The Set is copied because the list model takes a List. Ends by refreshing the
     * matching-rule combo for the same definition.
     */
    private void showSyntax(SyntaxDefinition ats)
    {
        assert ats != null;
        rawArea.setText(ats.getDefinition());
        oidField.setText(ats.getOid());
        descriptionField.setText(ats.getDisplayName());
        List ocs = (List) objectClassesByOid.get(ats.getOid());
        if (ocs == null)
        {
            Set attrs = (Set) attributesByOid.get(ats.getOid());
            if (attrs != null)
            {
                ocs = new ArrayList(100);
                ocs.addAll(attrs);
            }
            else
            {
                ocs = emptyList;
            }
        }
        usedByList.setModel(new ListComboBoxModel(ocs));
        updateMatchingRules(ats);
    }

    /**
     * Creates every widget, wires the two listeners and lays them out on a GridBagLayout: the
     * syntax list fills column 0 over rows 1 to 7, while details start at column 2, with the
     * used-by list on row 1, OID and description on rows 2 to 5, raw text on rows 6 and 7, and the
     * matching-rule label and combo in column 7.
     */
    private void initComponents()
    {
        titleLabel = new JLabel();
        syntaxScroll = new JScrollPane();
        syntaxList = new JList();
        rawScroll = new JScrollPane();
        rawArea = new JTextArea();
        rawLabel = new JLabel();
        usedByScroll = new JScrollPane();
        usedByList = new JList();
        usedByLabel = new JLabel();
        oidLabel = new JLabel();
        oidField = new JTextField();
        descriptionLabel = new JLabel();
        descriptionField = new JTextField();
        matchingRuleCombo = new JComboBox();
        matchingRulesLabel = new JLabel();

        setLayout(new GridBagLayout());

        titleLabel.setText("Syntaxes");
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(11, 10, 0, 0);
        add(titleLabel, gridBagConstraints1);

        // Single selection keeps getSelectedValue unambiguous for onSyntaxSelected.
        syntaxList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        syntaxList.addListSelectionListener(new SyntaxSelectionListener(this));

        syntaxScroll.setViewportView(syntaxList);

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.gridwidth = 2;
        gridBagConstraints6.gridheight = 7;
        gridBagConstraints6.fill = GridBagConstraints.BOTH;
        // Internal padding adds 197 pixels of width and 448 of height to the syntax list's minimum
        // size.
        gridBagConstraints6.ipadx = 197;
        gridBagConstraints6.ipady = 448;
        gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints6.weightx = 1.0;
        gridBagConstraints6.weighty = 1.0;
        gridBagConstraints6.insets = new Insets(6, 10, 11, 0);
        add(syntaxScroll, gridBagConstraints6);

        rawArea.setEditable(false);
        rawArea.setRows(5);
        rawScroll.setViewportView(rawArea);

        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 2;
        gridBagConstraints9.gridy = 7;
        gridBagConstraints9.gridwidth = 6;
        gridBagConstraints9.fill = GridBagConstraints.BOTH;
        gridBagConstraints9.ipadx = 246;
        gridBagConstraints9.ipady = 73;
        gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints9.weightx = 1.0;
        gridBagConstraints9.weighty = 1.0;
        gridBagConstraints9.insets = new Insets(6, 6, 11, 10);
        add(rawScroll, gridBagConstraints9);

        rawLabel.setText("Raw");
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 2;
        gridBagConstraints8.gridy = 6;
        gridBagConstraints8.gridwidth = 2;
        gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints8.insets = new Insets(6, 6, 0, 0);
        add(rawLabel, gridBagConstraints8);

        usedByList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Clicks on used-by entries go to onUsedByDoubleClick, which acts only on double clicks.
        usedByList.addMouseListener(new SyntaxMouseListener(this));
        usedByScroll.setViewportView(usedByList);

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 2;
        gridBagConstraints7.gridy = 1;
        gridBagConstraints7.gridwidth = 6;
        gridBagConstraints7.fill = GridBagConstraints.BOTH;
        gridBagConstraints7.ipadx = 246;
        gridBagConstraints7.ipady = 234;
        gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints7.weightx = 1.0;
        gridBagConstraints7.weighty = 1.0;
        gridBagConstraints7.insets = new Insets(6, 6, 0, 10);
        add(usedByScroll, gridBagConstraints7);

        usedByLabel.setText("Used by");
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.gridwidth = 3;
        gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints2.insets = new Insets(11, 6, 0, 0);
        add(usedByLabel, gridBagConstraints2);

        oidLabel.setText("OID");
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints3.insets = new Insets(6, 6, 0, 0);
        add(oidLabel, gridBagConstraints3);

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 3;
        gridBagConstraints4.gridwidth = 5;
        gridBagConstraints4.ipadx = 263;
        gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints4.insets = new Insets(6, 6, 0, 10);
        add(oidField, gridBagConstraints4);

        descriptionLabel.setText("Description");
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 2;
        gridBagConstraints5.gridy = 4;
        gridBagConstraints5.gridwidth = 4;
        gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints5.insets = new Insets(6, 6, 0, 0);
        add(descriptionLabel, gridBagConstraints5);

        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 2;
        gridBagConstraints11.gridy = 5;
        gridBagConstraints11.gridwidth = 5;
        gridBagConstraints11.ipadx = 263;
        gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints11.insets = new Insets(6, 6, 0, 10);
        add(descriptionField, gridBagConstraints11);

        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.gridx = 7;
        gridBagConstraints12.gridy = 3;
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        gridBagConstraints12.weightx = 1.0;
        gridBagConstraints12.insets = new Insets(6, 6, 0, 10);
        add(matchingRuleCombo, gridBagConstraints12);

        matchingRulesLabel.setText("Matching rules");
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridx = 7;
        gridBagConstraints13.gridy = 2;
        gridBagConstraints13.anchor = GridBagConstraints.LINE_START;
        add(matchingRulesLabel, gridBagConstraints13);

    }

    /**
     * Ignores events fired while the selection is still adjusting, so details refresh once per
     * change; a null selection, as after the model is replaced, leaves the previous details on
     * screen.
     */
    void onSyntaxSelected(ListSelectionEvent evt)
    {
        if (evt.getValueIsAdjusting())
        {
            return;
        }
        SyntaxDefinition selectedValue = (SyntaxDefinition) syntaxList.getSelectedValue();
        if (selectedValue == null)
        {
            return;
        }
        showSyntax(selectedValue);
    }

    /**
     * Only a click count of exactly two acts. The used-by entries must be Strings, since the
     * selected value is cast to String, and owner.findComponent must return a JList for the
     * listAllAttributes name.
     */
    void onUsedByDoubleClick(MouseEvent evt)
    {
        if (evt.getClickCount() == 2)
        {
            JList source = (JList) evt.getSource();
            String selectedValue = (String) source.getSelectedValue();
            tabbedPane.setSelectedComponent(listAllPanel);
            JList list = (JList) owner.findComponent("listAllAttributes");
            list.setSelectedValue(selectedValue, true);
        }
    }
}
