/*
 * Ignores the event's details and calls syncRawEditorFromRealEditor on the owning PathEditorPanel
 * for every change notification.
 */
package gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class DelegatingChangeListener implements ChangeListener {

	final PathEditorPanel owner;

	DelegatingChangeListener(final PathEditorPanel owner) {
		this.owner = owner;
	}

	@Override
	public void stateChanged(final ChangeEvent e) {
		owner.syncRawEditorFromRealEditor();
	}
}
