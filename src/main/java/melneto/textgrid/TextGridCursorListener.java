package melneto.textgrid;

import java.util.EventListener;

/**
 * The listener interface for receiving cursor events. The class that is
 * interested in processing a cursor event implements this interface. When
 * the cursor event occurs, that object's cursorUpdated method is invoked.
 * 
 * @see TextGridCursorEvent
 */
public interface TextGridCursorListener extends EventListener {

	/**
	 * Invoked when the cursor is changed.
	 * 
	 * @param e
	 *            TextGridCursorEvent which describes the change in the cursor
	 */
	public void cursorUpdated(TextGridCursorEvent e);
}
