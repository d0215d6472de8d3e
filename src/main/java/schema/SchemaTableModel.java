/*
 * Table model whose two columns both report String and refuse editing, with rows and headers
 * passed to the DefaultTableModel constructor.
 */
package schema;

import javax.swing.table.DefaultTableModel;

class SchemaTableModel extends DefaultTableModel
{
    Class[] columnClasses = new Class[]
    {
        String.class,
        String.class
    };
    boolean[] columnEditable = new boolean[]
    {
        false, false
    };
    final SchemaBrowser owner;

    SchemaTableModel(SchemaBrowser owner, Object[][] x, Object[] y)
    {
        super(x, y);
        this.owner = owner;
    }

    @Override
    public Class getColumnClass(int columnIndex)
    {
        // Both arrays hold two entries, so a model built with more columns would throw for index 2
        // and beyond.
        return columnClasses[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return columnEditable[columnIndex];
    }
}
