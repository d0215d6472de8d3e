package ldap.tools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * {@link ListSelectionListener} forwarding selection changes to the matching handler method of the parent.
 */
class BatchOperationsSelectionListener implements ListSelectionListener {
	
	final BatchOperations parentObject;

	/**
	 * Creates the listener.
	 * 
	 * @param pParentObject	The calling/instantiating object.
	 */
	BatchOperationsSelectionListener(final BatchOperations pParentObject) {
		this.parentObject = pParentObject;
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Forwarded on every event, including intermediate ones while getValueIsAdjusting is true,
		// since that flag is not checked here.
		BatchOperations.onDriverSelection(parentObject, e);
	}

}
