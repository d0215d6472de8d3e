/*
 * Collapses every list model event, whether contents changed, interval added or interval removed,
 * into one listModelChanged call on the held Main; the event itself is ignored.
 */
package ldap.tools;

class ListModelChangeListener implements javax.swing.event.ListDataListener {
        @Override
    public void contentsChanged(javax.swing.event.ListDataEvent e) {
            main.listModelChanged();
    }

        @Override
    public void intervalAdded(javax.swing.event.ListDataEvent e) {
            main.listModelChanged();
    }

        @Override
    public void intervalRemoved(javax.swing.event.ListDataEvent e) {
            main.listModelChanged();
    }
    final Main main;

    ListModelChangeListener(Main ui) {
            main = ui;
    }
} // end of class ListModelChangeListener
