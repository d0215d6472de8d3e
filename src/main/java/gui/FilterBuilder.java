/*
 * Window where the user stacks logic groups of attribute conditions and combines them into one
 * LDAP filter. The constructor loads attribute and object class names from the schema helper,
 * builds the widgets, then adds a first group. The add and remove buttons append a LogicGroupPanel
 * or drop the last one. Generate asks every group for its filter, merges the results with the
 * operator chosen in operatorBox, and delivers the text to the target, a text field or a list.
 * Every group shares the schema name lists held here.
 */
package gui;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;
import com.unboundid.ldap.sdk.Filter;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import ldap.tools.IconCache;
import ldap.tools.Main;
import schema.SchemaHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilterBuilder extends JFrame {

    /**
     * LogicGroupPanel instances in on-screen order; the last one is the one removed.
     */
    private List logicGroups = new ArrayList();
    private List attributeNames;
    private final LDAPConnection connection;
    private final SchemaHelper schema;
    /**
     * Scratch buffer refilled by collectFilters on each Generate; it holds one Filter per group
     * that produced one.
     */
    private List filters = new ArrayList();
    /**
     * Number used in group titles; it rises on add and falls on remove, so titles follow the
     * current count.
     */
    private int groupCount = 0;
    /**
     * Where the generated filter text goes: a JTextField is overwritten, a List gets it appended,
     * and anything else is ignored.
     */
    private final Object target;
    /**
     * Optional; when not null, its selection is reset to index 0 after each Generate.
     */
    private final JComboBox targetCombo;
    static final Logger log = LoggerFactory.getLogger("main.gui.FilterBuilder");
    private final List objectClassNames;
    private JButton addGroupButton;
    private JButton generateButton;
    private JButton removeGroupButton;
    private JPanel buttonPanel;
    private EnumComboBox operatorBox;
    private JLabel operatorLabel;
    private JScrollPane scrollPane;
    private JSplitPane splitPane;
    private JPanel groupsPanel;

    /**
     * Creates new form FilterBuilder
     */
    public FilterBuilder(LDAPConnection connection, Object target, JComboBox targetCombo) {
        this.connection = connection;
        this.target = target;
        this.targetCombo = targetCombo;
        this.schema = Main.context.getSchemaHelper();
        objectClassNames = this.schema.getObjectClassNames();
        attributeNames = this.schema.getAttributeNames();
        // initComponents has to come first, because addLogicGroup adds to groupsPanel, which only
        // exists afterwards.
        initComponents();
        addLogicGroup();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        splitPane = new JSplitPane();
        buttonPanel = new JPanel();
        addGroupButton = new JButton();
        removeGroupButton = new JButton();
        operatorBox = new EnumComboBox();
        generateButton = new JButton();
        operatorLabel = new JLabel();
        scrollPane = new JScrollPane();
        groupsPanel = new JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Filter builder");
        setIconImages(IconCache.catImages());

        // Vertical split with the divider 50 pixels down: the buttons sit on top and the scrolling
        // group list sits below.
        splitPane.setDividerLocation(50);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        addGroupButton.setIcon(IconLoader.getIcon("/fenvivel/images/list_add.png")); // NOI18N
        addGroupButton.setMnemonic('A');
        addGroupButton.setText("Add logic group");
        addGroupButton.addActionListener(new AddGroupListener(this));

        removeGroupButton.setIcon(IconLoader.getIcon("/fenvivel/images/list_remove.png")); // NOI18N
        removeGroupButton.setMnemonic('R');
        removeGroupButton.setText("Remove logic group");
        removeGroupButton.addActionListener(new RemoveGroupListener(this));

        generateButton.setIcon(IconLoader.getIcon("/fenvivel/images/button_ok.png")); // NOI18N
        generateButton.setMnemonic('G');
        generateButton.setText("Generate LDAP filter");
        generateButton.addActionListener(new GenerateListener(this));

        operatorLabel.setText("Logical operator between logical groups:");

        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(generateButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(addGroupButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(removeGroupButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(operatorLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(operatorBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(153, Short.MAX_VALUE))
        );
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(addGroupButton)
                    .addComponent(removeGroupButton)
                    .addComponent(operatorBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(generateButton)
                    .addComponent(operatorLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // In a vertical split the left component is the top pane and the right component is the
        // bottom pane.
        splitPane.setLeftComponent(buttonPanel);

        // PAGE_AXIS stacks each added group panel under the previous one.
        groupsPanel.setLayout(new BoxLayout(groupsPanel, BoxLayout.PAGE_AXIS));
        scrollPane.setViewportView(groupsPanel);

        splitPane.setRightComponent(scrollPane);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(splitPane)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 301, Short.MAX_VALUE)
        );

        pack();
    }

    void onAddGroup(ActionEvent evt) {
        addLogicGroup();
    }

    final void onRemoveGroup(ActionEvent evt) {
        removeLogicGroup();
    }

    final void onGenerate(ActionEvent evt) {
        // Filters are gathered first because createCompositeFilter reads the filters field. With
        // two groups giving (cn=a) and (sn=b) and AND chosen, the result text is (&(cn=a)(sn=b));
        // with one group, only its own filter is used.
        collectFilters();
        Filter f = FilterFactory.createCompositeFilter(filters, (LogicalOperator) operatorBox.getItemAt(operatorBox.getSelectedIndex()));
        showResult(f.toString());
        if (targetCombo != null) {
            targetCombo.setSelectedIndex(0);
        }
        // The normalized form is logged, which can differ from the toString text delivered to the
        // target.
        log.info("Final filter: {}.", f.toNormalizedString());
    }

    private void showResult(String s) {
        if (target instanceof JTextField) {
            JTextField tf = (JTextField) target;
            tf.setText(s);
        } else if (target instanceof List) {
            List m = (List) target;
            m.add(s);
        }
    }

    /**
     * The new group gets the shared attribute and object class lists; revalidate lays the box out
     * again so the group appears.
     */
    private void addLogicGroup() {
        groupCount++;
        String groupName = "Logic Group " + groupCount;
        LogicGroupPanel panel = new LogicGroupPanel(attributeNames, objectClassNames, groupName);
        logicGroups.add(panel);
        groupsPanel.add(panel);
        groupsPanel.revalidate();
    }

    private void removeLogicGroup() {
        // Nothing to remove when no groups remain, so the click is ignored.
        if (logicGroups.isEmpty()) {
            return;
        }

        // Always the most recently added group; for example, with groups 1 to 3, group 3 goes and
        // the next add is again titled Logic Group 3.
        LogicGroupPanel panel = (LogicGroupPanel) logicGroups.get(logicGroups.size() - 1);
        if (panel != null) {
            groupCount--;
            groupsPanel.remove(panel);
            logicGroups.remove(panel);
            // revalidate reflows the remaining groups, and repaint clears the area the removed
            // panel used.
            groupsPanel.revalidate();
            groupsPanel.repaint();
        }
    }

    private void collectFilters() {
        // Cleared first so repeated Generate clicks do not accumulate filters from earlier runs.
        filters.clear();
        for (Iterator it = logicGroups.iterator(); it.hasNext();) {
            LogicGroupPanel p = (LogicGroupPanel) it.next();
            Filter f = p.buildFilter();
            // Groups whose buildFilter gives null are skipped and do not enter the composite.
            if (f != null) {
                filters.add(f);
            }
        }
    }
}
