package schema;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards checkbox item changes to the owning panel so it can react to the show-flags toggle.
 */
class ShowFlagsListener implements ItemListener {
    final CreateAttributePanel owner;

    ShowFlagsListener(CreateAttributePanel owner) {
        this.owner = owner;
    }

    /**
     * Occurs when a user selects an item
     *
     * @param ie selection changed event
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {
        // Every item event, whether selecting or deselecting, is passed on unchanged; the owner
        // decides what the change means.
        owner.onShowFlagsChanged(ie);
    }
}
