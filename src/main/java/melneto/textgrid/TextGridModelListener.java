package melneto.textgrid;

import java.util.EventListener;

/**
 * <p>The listener interface for receiving TextGrid model events.</p>
 */
public interface TextGridModelListener extends EventListener {

	/**
	 * Invoked when the TextGrid is updated.
	 * 
	 * @param e
	 *            TextGridModelEvent which describes the changes in the
	 *            TextGrid.
	 */
	public void textGridUpdated(TextGridModelEvent e);
}
