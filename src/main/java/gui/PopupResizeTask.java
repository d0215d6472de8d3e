/*
 * Calls ComboPopupResizer.adjustPopup on the stored popup when run, casting the popup from Object
 * back to BasicComboPopup.
 */
package gui;

import javax.swing.plaf.basic.BasicComboPopup;

class PopupResizeTask implements Runnable {

	final Object popup;
	final ComboPopupResizer owner;

	PopupResizeTask(final ComboPopupResizer owner, final Object popup) {
		this.owner = owner;
		this.popup = popup;
	}

	@Override
	public void run() {
		owner.adjustPopup((BasicComboPopup) popup);
	}
}
