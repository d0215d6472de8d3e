/*
 * Pairs a list of names with a second list showing, for the selected name, the entries recorded
 * against it in a shared index, and lets double clicks jump to matching entries on other tabs.
 * setData must run before any selection or click, since it supplies the model, the index map and
 * the navigation targets. A selection in the first list goes through AttributeSelectionListener
 * into onAttributeSelected, which fills the second list via populateList. Double clicks on either
 * list go through the two mouse listeners, switch the tab pane to a target panel and select the
 * same value in that panel's list.
 */
package schema;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

import org.jdesktop.swingx.combobox.ListComboBoxModel;

public class UsedByPanel extends javax.swing.JPanel
{
    /**
     * Name to Set of entries; read only by onAttributeSelected through populateList.
     */
    private Map usedByIndex;
    private JTabbedPane tabbedPane;
    private JList attributeListTarget;
    private JPanel attributePanel;
    private JList classListTarget;
    private JPanel classPanel;
    /**
     * Alias of the first list, exposed to subclasses and the package.
     */
    protected JList primaryList;
    
    
    /** Creates new form UsedByPanel */
    public UsedByPanel()
    {
        initComponents();
        // Must follow initComponents, which creates attributeList; before that the field is null.
        primaryList = attributeList;
    }


    /**
     * Installs l as the first list's content and stores the index and navigation targets.
     * attTarget and attributePanel are used when a class entry is double-clicked, clTarget and
     * classPanel when an attribute entry is.
     */
    protected void setData(List l, Map usedByIndex, JTabbedPane tabs, JList attTarget, JPanel attributePanel, JList clTarget, JPanel classPanel)

    {
        attributeList.setModel(new ListComboBoxModel(l));
        this.usedByIndex = usedByIndex;
        this.tabbedPane = tabs;
        attributeListTarget = attTarget;
        this.attributePanel = attributePanel;
        classListTarget = clTarget;
        this.classPanel = classPanel;
    }

    /**
     * Shows the entries stored under key; a missing key yields an empty list rather than leaving
     * stale entries. The Set is copied because the list model takes a List, so display order
     * follows the Set's iteration order.
     */
    private void populateList(String key, JList target, Map index)
    {
        Set used = (Set) index.get(key);
        List objectClassList = new ArrayList(100);
        if (used != null)
        {
            objectClassList.addAll(used);
        }
        target.setModel(new ListComboBoxModel(objectClassList));
    }

    /**
     * Creates both lists and their labels: attribute list in column 1 and class list in column 3,
     * each label on row 0 above its list on row 2, with equal weights so both lists share extra
     * space evenly.
     */
    private void initComponents()
    {
        attributeScroll = new JScrollPane();
        attributeList = new JList();
        classScroll = new JScrollPane();
        usedByClassList = new JList();
        attributeListLabel = new JLabel();
        usedByClassLabel = new JLabel();

        setLayout(new GridBagLayout());

        attributeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        attributeList.addMouseListener(new AttributeMouseListener(this));
        attributeList.addListSelectionListener(new AttributeSelectionListener(this));

        attributeScroll.setViewportView(attributeList);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        add(attributeScroll, gridBagConstraints1);

        usedByClassList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        usedByClassList.addMouseListener(new ClassMouseListener(this));

        classScroll.setViewportView(usedByClassList);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 3;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
        add(classScroll, gridBagConstraints2);

        // Style 1 is Font.BOLD.
        attributeListLabel.setFont(new Font("Tahoma", 1, 11));
        attributeListLabel.setText("Attribute list:");
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
        add(attributeListLabel, gridBagConstraints3);

        usedByClassLabel.setFont(new Font("Tahoma", 1, 11));
        usedByClassLabel.setText("Used by class:");
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 3;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
        add(usedByClassLabel, gridBagConstraints4);

    }

    /**
     * Skips adjusting events and cleared selections; otherwise the selected value's string form is
     * the key looked up in usedByIndex, so index keys must match that string.
     */
    final void onAttributeSelected(ListSelectionEvent evt)
    {
        if (evt.getValueIsAdjusting())
        {
            return;
        }
        JList source = (JList) evt.getSource();
        if (source.getSelectedValue() == null)
        {
            return;
        }
        String att = source.getSelectedValue().toString();
        populateList(att, usedByClassList, usedByIndex);
    }

    /**
     * On a double click, brings classPanel forward and selects the same value in classListTarget,
     * scrolling it into view; tabbedPane and classListTarget must already be set by setData.
     */
    final void onAttributeDoubleClick(MouseEvent evt)
    {
        if (evt.getClickCount() == 2)
        {
            JList source = (JList) evt.getSource();
            tabbedPane.setSelectedComponent(classPanel);
            classListTarget.setSelectedValue(source.getSelectedValue(), true);
        }
    }

    /**
     * Mirror of onAttributeDoubleClick: a double-clicked class entry is selected in
     * attributeListTarget after attributePanel is brought forward.
     */
    final void onClassDoubleClick(MouseEvent evt)
    {
        if (evt.getClickCount() == 2)
        {
            JList source = (JList) evt.getSource();
            tabbedPane.setSelectedComponent(attributePanel);
            attributeListTarget.setSelectedValue(source.getSelectedValue(), true);
        }
    }

    /**
     * Created in initComponents; attributeList also backs primaryList.
     */
    private JList attributeList;
    private JList usedByClassList;
    private JLabel attributeListLabel;
    private JLabel usedByClassLabel;
    private JScrollPane attributeScroll;
    private JScrollPane classScroll;
}
