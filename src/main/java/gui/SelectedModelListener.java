package gui;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Refreshes the attributes of a CreateEntry on every change of its selected-classes list.
 */
class SelectedModelListener implements ListDataListener {

    final CreateEntry entry;

    SelectedModelListener(CreateEntry entry) {
        this.entry = entry;
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        // Every kind of change, whether edit, add or remove, triggers a full refresh of the
        // attributes.
        entry.refreshAttributes();
    }

    @Override
    public void intervalAdded(ListDataEvent e) {
        entry.refreshAttributes();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        entry.refreshAttributes();
    }
}
