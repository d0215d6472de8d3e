/*
 * Forwards selection changes in the index type list to the frame, which then rebuilds the
 * suggested index name.
 */
package biz.elnomex.edir.index;

import javax.swing.event.ListSelectionListener;

class IndexTypeSelectionListener implements ListSelectionListener {

    final IndexBuilderFrame frame;

    IndexTypeSelectionListener(IndexBuilderFrame frame) {
        this.frame = frame;
    }

    @Override
    public void valueChanged(javax.swing.event.ListSelectionEvent e) {
        frame.onIndexTypeChanged(e);
    }

}
