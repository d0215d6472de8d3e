/*
 * Passes each list selection event to the SearchWindow's handleSelectionChanged method, including
 * events fired while the selection is still adjusting.
 */
package ldap.tools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SearchWindowSelectionListener implements ListSelectionListener {

    final SearchWindow window;

    SearchWindowSelectionListener(SearchWindow window) {
        this.window = window;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        window.handleSelectionChanged(e);
    }

}
