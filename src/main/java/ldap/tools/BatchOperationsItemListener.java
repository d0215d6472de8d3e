package ldap.tools;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item state changes to the matching handler method of the parent.
 */
class BatchOperationsItemListener implements ItemListener {

	final BatchOperations parentObject;

	/**
	 * Creates the listener.
	 * 
	 * @param pParentObject	The calling/instantiating object.
	 */
	BatchOperationsItemListener(final BatchOperations pParentObject) {
		this.parentObject = pParentObject;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Passes the owning window to a static handler, so this listener holds no logic of its
		// own.
		BatchOperations.onAttributesItem(parentObject, e);
	}

}
