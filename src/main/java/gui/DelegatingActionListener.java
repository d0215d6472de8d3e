/*
 * Forwards each action event unchanged to the owning PathEditorPanel's openEditDialog, doing no
 * handling of its own.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener implements ActionListener {

	final PathEditorPanel owner;

	DelegatingActionListener(final PathEditorPanel owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		owner.openEditDialog(e);
	}
}
