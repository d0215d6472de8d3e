package melneto.textgrid;

import java.util.EventObject;

/**
 * Tells <code>TextGridCursorListener</code>s that the cursor or the selection of a grid moved.
 */
public class TextGridCursorEvent extends EventObject {

	public TextGridCursorEvent(TextGrid source) {
		super(source);
	}

	public TextGrid getGrid() {
		// The constructor accepts only a TextGrid, so this cast always holds.
		return (TextGrid) getSource();
	}
}
