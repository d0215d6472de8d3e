package biz.elnomex.c2.idm;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to selection events on list {@link ConfigViewerFrame#entryList} and
 * updates the table data shown based on the selected entry.
 * 
 */
class EntrySelectionListener implements ListSelectionListener {

    final ConfigViewerFrame viewer;

    EntrySelectionListener(final ConfigViewerFrame viewer) {
        this.viewer = viewer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void valueChanged(final ListSelectionEvent e) {
        // Called for every change, including intermediate adjusting events, so the view may be
        // refreshed more than once per click.
        this.viewer.onEntrySelected(e);
    }
}
