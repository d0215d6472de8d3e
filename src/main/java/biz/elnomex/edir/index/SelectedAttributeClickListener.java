/*
 * Passes every click on the selected-attribute list to the frame, which removes the attribute on a
 * double click.
 */
package biz.elnomex.edir.index;

import java.awt.event.MouseAdapter;

class SelectedAttributeClickListener extends MouseAdapter {

    final IndexBuilderFrame frame;

    SelectedAttributeClickListener(IndexBuilderFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseClicked(java.awt.event.MouseEvent e) {
        frame.onSelectedDoubleClick(e);
    }
}
