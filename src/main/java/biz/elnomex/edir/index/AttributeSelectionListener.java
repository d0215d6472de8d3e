/*
 * Forwards selection changes in the available-attribute list to the frame's onAttributesChanged
 * handler, using the frame given at construction.
 */
package biz.elnomex.edir.index;

import javax.swing.event.ListSelectionListener;

class AttributeSelectionListener implements ListSelectionListener {

    final IndexBuilderFrame frame;

    AttributeSelectionListener(IndexBuilderFrame frame) {
        this.frame = frame;
    }

    @Override
    public void valueChanged(javax.swing.event.ListSelectionEvent e) {
        frame.onAttributesChanged(e);
    }
}
