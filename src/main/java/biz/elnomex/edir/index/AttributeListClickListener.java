/*
 * Passes every click on the available-attribute list to the frame, which adds the attribute only
 * on a double click.
 */
package biz.elnomex.edir.index;

import java.awt.event.MouseAdapter;

class AttributeListClickListener extends MouseAdapter {

    final IndexBuilderFrame frame;

    AttributeListClickListener(IndexBuilderFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseClicked(java.awt.event.MouseEvent e) {
        frame.onAttributeDoubleClick(e);
    }
}
