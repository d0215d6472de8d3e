package ldap.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * MouseAdapter forwarding mouse releases to the matching handler method of the parent.
 */
class BatchOperationsMouseAdapter extends MouseAdapter {
	
	final BatchOperations parentObject;
	
	/**
	 * Creates the adapter.
	 * 
	 * @param pParentObject	The calling/instantiating object.
	 */
	BatchOperationsMouseAdapter(final BatchOperations pParentObject) {
		this.parentObject = pParentObject;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// Only releases are forwarded. Presses and clicks keep MouseAdapter's empty defaults.
		BatchOperations.onDriverListMouse(parentObject, e);
	}
}
