package biz.elnomex.edir.index;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

/**
 * Table model to display the current list of indexes.
 *
 */
public class IndexTableModel extends AbstractTableModel
{
    /**
     * Array of column names as a header
     */
    private final String[] columnNames =
        {
            "Name", "State", "Type", "Rule", "Attribute"
        };

    /**
     * List of currently contained object instances
     */
    private final List indexes = new ArrayList();

    /**
     * Add an index to the model
     * 
     * @param indexInfo the index to add
     *
     * @throws NullPointerException if indexInfo is null
     */
    public void addIndex( IndexInfo indexInfo )
    {
        // Null is rejected here because getValueAt would otherwise fail later on every repaint of
        // that row.
        if ( indexInfo == null )
        {
            throw new NullPointerException( "object must not be null" );
        }

        indexes.add( indexInfo );
        // A full data-change event makes any attached JTable reload all rows, not just the one
        // added.
        fireTableDataChanged();
    }


    /**
     * Add a set of indexes to the model
     * 
     * @param setOfObjects set of indexes to add; must not be null
     *
     * @throws NullPointerException if setOfObjects is null
     */
    public void addIndexes( Set setOfObjects )
    {
        if ( setOfObjects == null )
        {
            throw new NullPointerException( "setOfObjects must not be null" );
        }
        // The elements of the set are not checked, so a null element or a non-IndexInfo fails
        // later in getValueAt or getIndex.
        indexes.addAll( setOfObjects );
        fireTableDataChanged();
    }


    /**
     * Return an index from the model.
     * 
     * @param rowIndex the index of the row to return
     *
     * @return the index contained in the row.
     */
    public IndexInfo getIndex( int rowIndex )
    {
        return ( IndexInfo ) indexes.get( rowIndex );
    }


    /**
     * Return the value that should be rendered in the specified column
     */
    public Object getValueAt( int rowIndex, int columnIndex )
    {
        IndexInfo currentIndex = ( IndexInfo ) indexes.get( rowIndex );

        // The case numbers must stay in the same order as columnNames, or headers and values no
        // longer line up.
        switch ( columnIndex )
        {
            case 0:
                return currentIndex.getIndexName();
            case 1:
                return currentIndex.getState().toString();
            case 2:
                return currentIndex.getType().toString();
            case 3:
                return currentIndex.getRule().toString();
            case 4:
                return currentIndex.getAttributeName();
            default:
                // Column indexes beyond the five known columns render as empty cells.
                return null;
        }
    }


    /**
     * Return the number of columns
     */
    public int getColumnCount()
    {
        return columnNames.length;
    }


    /**
     * Return the number of rows
     */
    public int getRowCount()
    {
        return indexes.size();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getColumnName( int column )
    {
        // A column outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return columnNames[column];
    }


    /**
     * Remove an row from the model
     * 
     * @param rowIndex the index to be removed
     *
     * @return the index removed.
     */
    public IndexInfo removeIndex( int rowIndex )
    {
        // Throws IndexOutOfBoundsException for a row outside the list, before any event is fired.
        IndexInfo object = ( IndexInfo ) indexes.remove( rowIndex );

        fireTableDataChanged();

        return object;
    }

}
