package melneto.textgrid;

import java.awt.Color;

/**
 * Defines the methods that a text grid model must implement.
 */
public interface TextGridModel {

	/**
	 * Returns the number of columns in the model.
	 * 
	 * @return int Number of columns.
	 */
	public int getColumnCount();

	/**
	 * Returns the number of rows in the model.
	 * 
	 * @return int Number of rows.
	 */
	public int getRowCount();

	/**
	 * Returns the char value for a specific cell.
	 * 
	 * @param column
	 *            The column number.
	 * @param row
	 *            The row number.
	 * @return char The char value for the cell.
	 */
	public char getCharAt(int column, int row);

	/**
	 * Returns the color of a specific cell.
	 * 
	 * @param column
	 *            The column number.
	 * @param row
	 *            The row number.
	 * @return Color The color for the cell.
	 */
	public Color getCharColor(int column, int row);
	
	/**
	 * Returns the background color of a specific cell.
	 * 
	 * @param column
	 *            The column number.
	 * @param row
	 *            The row number.
	 * @return Color The background color for the cell.
	 */
	public Color getCharBackground(int column,int row);

	/**
	 * Returns font styling of a specific cell.
	 * 
	 * @param column
	 *            The column number.
	 * @param row
	 *            The row number.
	 * @return int The font style for the cell.
	 */
	public int getCharStyle(int column, int row);

	/**
	 * Listeners receive TextGridModelEvent instances through textGridUpdated when the grid
	 * changes.
	 */
	void addTextGridModelListener(TextGridModelListener listener);

	/**
	 * Takes the same instance passed to addTextGridModelListener.
	 */
	void removeTextGridModelListener(TextGridModelListener listener);

}
