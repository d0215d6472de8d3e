/*
 * Panel holding a vertical stack of FilterRowPanel rows under a button bar with a logical operator
 * choice. buildFilter asks each row for its filter, skips rows that return null, and combines the
 * rest with FilterFactory.createCompositeFilter using the selected operator. The add and remove
 * buttons append a row at the end or drop the last one, and the constructor starts the group with
 * one row.
 */
package gui;

import com.bulenkov.iconloader.IconLoader;
import com.unboundid.ldap.sdk.Filter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Panel containing filters connected by a logical operator
 *
 */
public class LogicGroupPanel extends JPanel {

    /**
     * Rows in display order; addFilterRow and removeFilterRow change this list and rowsPanel's
     * children together so the two stay in step.
     */
    private final List filterRows = new ArrayList();

    private final List attributes;

    /**
     * Scratch list refilled by each buildFilter call; it is cleared rather than replaced, so
     * createCompositeFilter always receives this same list object.
     */
    private List filters = new ArrayList();

    static final Logger logger = LoggerFactory.getLogger("main.gui.LogicGroupPanel");

    private final List operators;

    /**
     * attributes and operators are handed unchanged to every new row; the name is set after
     * initComponents because nameLabel does not exist before it.
     */
    public LogicGroupPanel(List attributes, List operators, String name) {
        this.attributes = attributes;
        this.operators = operators;

        initComponents();

        nameLabel.setText(name);
        addFilterRow();
    }

    private void initComponents() {

        buttonPanel = new JPanel();
        nameLabel = new JLabel();
        addButton = new JButton();
        removeButton = new JButton();
        operatorLabel = new JLabel();
        // The operator choice is an EnumComboBox whose items buildFilter casts to LogicalOperator.
        operatorBox = new EnumComboBox();
        scrollPane = new JScrollPane();
        rowsPanel = new JPanel();

        setMinimumSize(new Dimension(511, 50));
        setPreferredSize(new Dimension(650, 50));
        setLayout(new BorderLayout());

        nameLabel.setText("NAME");
        buttonPanel.add(nameLabel);

        addButton.setIcon(IconLoader.getIcon("/fenvivel/images/list_add.png"));
        addButton.setText("Add filter component");
        addButton.addActionListener(new AddFilterListener(this));
        buttonPanel.add(addButton);

        removeButton.setIcon(IconLoader.getIcon("/fenvivel/images/list_remove.png"));
        removeButton.setText("Remove filter component");
        removeButton.addActionListener(new RemoveFilterListener(this));
        buttonPanel.add(removeButton);

        operatorLabel.setText("Logical operator:");
        buttonPanel.add(operatorLabel);

        buttonPanel.add(operatorBox);

        add(buttonPanel, BorderLayout.NORTH);

        rowsPanel.setPreferredSize(new Dimension(398, 50));
        rowsPanel.setLayout(new BoxLayout(rowsPanel, BoxLayout.PAGE_AXIS));
        // The rows panel lays rows top to bottom and sits inside the scroll pane.
        scrollPane.setViewportView(rowsPanel);

        add(scrollPane, BorderLayout.CENTER);

    }

    final void onAddClicked(ActionEvent e) {
        addFilterRow();
    }

    final void onRemoveClicked(ActionEvent e) {
        removeFilterRow();
    }

    /**
     * revalidate makes the BoxLayout place the new row; without it the row is not laid out until
     * some later layout pass.
     */
    private void addFilterRow() {
        FilterRowPanel row = new FilterRowPanel(attributes, operators);
        filterRows.add(row);
        rowsPanel.add(row);

        rowsPanel.revalidate();
    }

    /**
     * Removes the last row; with no rows the click does nothing, so the group can reach zero rows,
     * and buildFilter then passes an empty list.
     */
    private void removeFilterRow() {

        if (filterRows.isEmpty())
            return;

        FilterRowPanel row = (FilterRowPanel) filterRows.get(filterRows.size() - 1);

        if (row != null) {
            rowsPanel.remove(row);
            filterRows.remove(row);
            rowsPanel.revalidate();
            // repaint clears the area the removed row occupied, which revalidate alone may leave
            // drawn.
            rowsPanel.repaint();
        }

    }

    private void collectFilters() {
        filters.clear();

        for (Object filterRow : filterRows) {
            FilterRowPanel row = (FilterRowPanel) filterRow;
            Filter filter = row.buildFilter();

            if (filter != null)
                filters.add(filter);
        }
    }

    /**
     * Example: three rows where one returns null give a two-element list to createCompositeFilter
     * together with the selected LogicalOperator.
     */
    public Filter buildFilter() {
        collectFilters();

        return FilterFactory.createCompositeFilter(filters, (LogicalOperator) operatorBox.getItemAt(operatorBox.getSelectedIndex()));
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton addButton;
    private JButton removeButton;
    private JPanel buttonPanel;
    private EnumComboBox operatorBox;
    private JPanel rowsPanel;
    private JScrollPane scrollPane;
    private JLabel operatorLabel;
    private JLabel nameLabel;
    // End of variables declaration//GEN-END:variables

}
