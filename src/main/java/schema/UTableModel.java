/*
 * Table model with two String columns, neither editable; rows and headers come from the
 * constructor.
 */
package schema;

import javax.swing.table.DefaultTableModel;

/*
 * Model for the attribute table
 */
class UTableModel extends DefaultTableModel {
    Class[] columnClasses = {String.class, String.class};
    boolean[] columnEditable = {false, false};
    final SchemaBrowser owner;

    //constructor
    UTableModel(SchemaBrowser owner, Object[][] data, Object[] columnNames) {
        super(data, columnNames);
        this.owner = owner;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        // Indexes a fixed two-element array, so a column index above 1 throws
        // ArrayIndexOutOfBoundsException.
        return columnClasses[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Both entries are false, so no cell can be edited whatever the row.
        return columnEditable[columnIndex];
    }
}
