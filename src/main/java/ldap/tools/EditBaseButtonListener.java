package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 
 * Implementation to forward action-events to the matching handler method of the parent.
 */
class EditBaseButtonListener implements ActionListener {

	final BatchOperations parentObject;

	/**
	 * Creates the listener.
	 * 
	 * @param pParentObject	The called/instantiating object.
	 */
	EditBaseButtonListener(final BatchOperations pParentObject) {
		this.parentObject = pParentObject;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Every event goes to the parent's edit-base handler unchanged; the listener keeps no
		// state of its own.
		parentObject.editBaseButtonActionPerformed(e);
	}

}
