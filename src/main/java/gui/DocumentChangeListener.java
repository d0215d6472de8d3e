/*
 * Routes all three document notifications (inserts, removals and attribute changes) to the same
 * onDocumentChanged handler of the owning PathEditorPanel. Before forwarding, it logs which kind
 * arrived at debug level through that panel's logger, so the handler has to read the kind from the
 * event.
 */
package gui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentChangeListener implements DocumentListener {

	final PathEditorPanel owner;

	DocumentChangeListener(final PathEditorPanel owner) {
		this.owner = owner;
	}

	@Override
	public void insertUpdate(final DocumentEvent e) {
		PathEditorPanel.logger.debug("insertUpdate");
		owner.onDocumentChanged(e);
	}

	@Override
	public void removeUpdate(final DocumentEvent e) {
		PathEditorPanel.logger.debug("removeUpdate");
		owner.onDocumentChanged(e);
	}

	@Override
	public void changedUpdate(final DocumentEvent e) {
		PathEditorPanel.logger.debug("changedUpdate");
		owner.onDocumentChanged(e);
	}
}
