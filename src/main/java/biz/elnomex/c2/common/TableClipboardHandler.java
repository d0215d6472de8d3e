/*
 * Gives a JTable spreadsheet-style clipboard keys through the system clipboard. When a key is
 * released with Control held, C copies, X cuts and V pastes. Any open cell edit is cancelled
 * first, so the table model's values are what get read or written. Copy writes columns separated
 * by tabs and rows ended by newlines. Paste splits text the same way and writes it starting at the
 * top-left selected cell.
 */
package biz.elnomex.c2.common;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class TableClipboardHandler extends KeyAdapter  {

    /**
     * Obtained once and shared by every handler instance.
     */
    private final static Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    private final JTable table;

    public TableClipboardHandler(JTable table) {
        this.table = table;
    }

    @Override
    public void keyReleased(KeyEvent ke) {
        if (ke.isControlDown()) {
            if(ke.getKeyCode()==KeyEvent.VK_C){
                cancelCellEditing2();
                copyOrCut(false);
            } else if(ke.getKeyCode()==KeyEvent.VK_X){
                cancelCellEditing2();
                copyOrCut(true);
            } else if(ke.getKeyCode()==KeyEvent.VK_V){
                cancelCellEditing2();
                paste();
            }
        }
    }

// copies/cuts the selected cell data to the system clipboard

    private void copyOrCut(boolean cut) {
        int numCols = table.getSelectedColumnCount();
        int numRows = table.getSelectedRowCount();
        int[] rowsSelected = table.getSelectedRows();
        int[] colsSelected = table.getSelectedColumns();

        // The selection must be one contiguous block. Rows 2,3,4 pass because 4-2+1 = 3 equals the
        // count, while rows 2,4 fail because 4-2+1 = 3 but the count is 2. A failing selection
        // shows an error dialog and copies nothing.
        if (rowsSelected.length == 0 || colsSelected.length == 0
                || !(numRows == (rowsSelected[rowsSelected.length - 1] - rowsSelected[0] + 1)
                && numRows == rowsSelected.length
                && numCols == (colsSelected[colsSelected.length - 1] - colsSelected[0] + 1)
                && numCols == colsSelected.length)) {
            JOptionPane.showMessageDialog(null,
                    "Invalid Copy Selection",
                    "Invalid Copy Selection",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        StringBuffer clipboardText = new StringBuffer();

        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < numCols; j++) {

                clipboardText.append(valueToText(table.getValueAt(rowsSelected[i],
                        colsSelected[j])));

                // Each cell is cleared only after its value was appended, so the clipboard keeps
                // the old text.
                if (cut) {
                    table.setValueAt(null, rowsSelected[i],colsSelected[j]);
                }

                if (j < numCols - 1) {
                    clipboardText.append("\t");
                }
            }
            // Every row, the last included, ends with a newline.
            clipboardText.append("\n");
        }

        StringSelection stringSelection = new StringSelection(clipboardText.toString());
        // The selection object also acts as its own clipboard owner.
        clipboard.setContents(stringSelection, stringSelection);
    }




 // Pastes cell data from the clipboard to the JTable
    private void paste()     {
        String pasteData = "";
        if (table.getSelectedRows().length == 0 || table.getSelectedColumns().length == 0) {
            return;
        }
        // Pasting begins at the first selected row and column; the size of the selection does not
        // limit how much is written.
        int startRow = (table.getSelectedRows())[0];
        int startCol = (table.getSelectedColumns())[0];

        try {
            // Any failure to read the clipboard as a string, such as non-text content, shows an
            // error and pastes nothing.
            pasteData = (String)(clipboard.getContents(this).getTransferData(DataFlavor.stringFlavor)) ;
        } catch (Exception exc) {
            JOptionPane.showMessageDialog(null,
                    "Invalid Paste Type",
                    "Invalid Paste Type",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        // split drops trailing empty strings, so the newline that ends copied text adds no empty
        // row. Trailing empty cells in a row are dropped too, so those table cells keep their
        // values.
        String[] pasteDataAsRows = pasteData.split("\n");

        for (int i = 0; i < pasteDataAsRows.length; i++) {
            String[] pasteDataAsCols = pasteDataAsRows[i].split("\t");
            for (int j = 0; j < pasteDataAsCols.length; j++) {
                // Values that would land past the table's last row or column are skipped.
                if (table.getRowCount() > startRow + i && table.getColumnCount() > startCol + j) {
                    table.setValueAt(pasteDataAsCols[j], startRow + i, startCol + j);
                }
            }
        }
    }

    private void cancelCellEditing2() {
        if (table.getCellEditor() != null)
            table.getCellEditor().cancelCellEditing();
    }

    /**
     * Newlines and tabs inside a value become spaces, so on paste they cannot be read as row or
     * cell breaks.
     */
    private String valueToText(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj.toString()
                .replace("\n", " ")
                .replace("\t", " ");
    }


}
