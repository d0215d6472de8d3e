package melneto.textgrid;

import java.util.EventObject;

/**
 * Tells <code>TextGridModelListener</code>s that the cells of a model have changed.
 */
public class TextGridModelEvent extends EventObject {

	public TextGridModelEvent(TextGridModel source) {
		// Names no cells, so a receiving TextGrid repaints everything.
		super(source);
	}
}
