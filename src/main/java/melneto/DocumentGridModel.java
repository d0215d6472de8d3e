package melneto;

import java.awt.Color;
import java.awt.Font;
import java.util.Observable;
import java.util.Observer;

import javax.swing.event.EventListenerList;

import melneto.bdoc.BinaryDocument;
import melneto.textgrid.TextGridModel;
import melneto.textgrid.TextGridModelEvent;
import melneto.textgrid.TextGridModelListener;

/**
 * Shows the bytes of a <code>BinaryDocument</code> in rows of BYTES_PER_ROW bytes, each byte
 * taking cellsPerByte columns; the text of a byte is given by the subclass.
 */
abstract class DocumentGridModel implements TextGridModel, Observer {

	static final int BYTES_PER_ROW = 16;

	private final EventListenerList listeners = new EventListenerList();
	private final int cellsPerByte;
	private BinaryDocument document;

	DocumentGridModel(BinaryDocument document, int cellsPerByte) {
		this.cellsPerByte = cellsPerByte;
		// No listener can be registered yet, so this first update notice reaches no one.
		setDocument(document);
	}

	void setDocument(BinaryDocument doc) {
		if (document != null) {
			// Detaching first keeps changes to the old document from refreshing this grid.
			document.deleteObserver(this);
		}
		document = doc;
		if (document != null) {
			document.addObserver(this);
		}
		fireUpdated();
	}

	@Override
	public void update(Observable o, Object arg) {
		fireUpdated();
	}

	/**
	 * The text of the byte at offset; its length is cellsPerByte.
	 */
	abstract String format(int b, long offset);

	/**
	 * @return the offset of the byte shown in the cell, or -1 past the end of the document.
	 */
	long offsetAt(int column, int row) {
		// With three cells per byte, column 7 of row 2 is byte 2*16 + 7/3 = 34.
		long offset = (long) row * BYTES_PER_ROW + column / cellsPerByte;
		return offset < document.length() ? offset : -1;
	}

	int columnOf(long offset) {
		// The first cell of the byte: offset 34 with three cells per byte gives column 6.
		return (int) (offset % BYTES_PER_ROW) * cellsPerByte;
	}

	int rowOf(long offset) {
		return (int) (offset / BYTES_PER_ROW);
	}

	@Override
	public int getColumnCount() {
		return BYTES_PER_ROW * cellsPerByte;
	}

	@Override
	public int getRowCount() {
		// Rounds up, so 17 bytes need 2 rows and an empty document has none.
		return (int) ((document.length() + BYTES_PER_ROW - 1) / BYTES_PER_ROW);
	}

	@Override
	public char getCharAt(int column, int row) {
		long offset = offsetAt(column, row);
		if (offset < 0) {
			return ' ';
		}
		// format must return at least cellsPerByte characters; column % cellsPerByte picks the one
		// for this cell.
		return format(document.read(offset), offset).charAt(column % cellsPerByte);
	}

	@Override
	public Color getCharColor(int column, int row) {
		return Color.BLACK;
	}

	@Override
	public Color getCharBackground(int column, int row) {
		return null;
	}

	@Override
	public int getCharStyle(int column, int row) {
		return Font.PLAIN;
	}

	@Override
	public void addTextGridModelListener(TextGridModelListener listener) {
		listeners.add(TextGridModelListener.class, listener);
	}

	@Override
	public void removeTextGridModelListener(TextGridModelListener listener) {
		listeners.remove(TextGridModelListener.class, listener);
	}

	private void fireUpdated() {
		TextGridModelEvent e = new TextGridModelEvent(this);
		for (TextGridModelListener l : listeners.getListeners(TextGridModelListener.class)) {
			l.textGridUpdated(e);
		}
	}
}
