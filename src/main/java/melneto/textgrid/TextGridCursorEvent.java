package melneto.textgrid;

import java.util.EventObject;

/**
 * Tells <code>TextGridCursorListener</code>s that the cursor or the selection of a grid moved.
 */
public class TextGridCursorEvent extends EventObject {

	private final int column;
	private final int row;

	public TextGridCursorEvent(TextGrid source, int column, int row) {
		super(source);
		this.column = column;
		this.row = row;
	}

	public TextGrid getGrid() {
		return (TextGrid) getSource();
	}

	public int getColumn() {
		return column;
	}

	public int getRow() {
		return row;
	}
}
