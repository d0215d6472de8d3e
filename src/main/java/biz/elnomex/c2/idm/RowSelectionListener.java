/*
 * Reacts to table row selection. When the chosen row's key is "ent-ref", it shows that row's raw
 * value, formatted as XML, in the owner's text area, using the AssignmentModel selected in the
 * owner's entry list.
 */
package biz.elnomex.c2.idm;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class RowSelectionListener implements ListSelectionListener {
	final ConfigViewerFrame owner;

	RowSelectionListener(final ConfigViewerFrame owner) {
		this.owner = owner;
	}

	@Override
	public void valueChanged(final ListSelectionEvent event) {
		final ListSelectionModel lsm = (ListSelectionModel) event.getSource();
		// Ignores intermediate events while a selection is still changing, and empty selections.
		if (!lsm.getValueIsAdjusting() && !lsm.isSelectionEmpty()) {
			final int row = owner.table.getSelectedRow();
			if (((String) owner.table.getValueAt(row, 0)).equals("ent-ref")) {
				final AssignmentModel model = owner.entryList.getSelectedValue();
				owner.xmlArea.setText(model.formatValue((String) owner.table.getValueAt(row, 1)));
			}
		}
	}
}
