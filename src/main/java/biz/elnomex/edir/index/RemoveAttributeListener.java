package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Event handler that removes an attribute from the list of attributes that would go into the index.
 */
class RemoveAttributeListener implements ActionListener {

    /**
     * Frame whose onRemoveAttribute returns the chosen attributes.
     */
    final IndexBuilderFrame frame;

    RemoveAttributeListener(IndexBuilderFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Removed attributes go back to the end of the available list, not to their old place.
        frame.onRemoveAttribute(e);
    }

}
