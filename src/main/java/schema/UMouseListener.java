/*
 * Forwards every mouse click to the owning SchemaBrowser's onListDoubleClickToClass, which decides
 * what to do.
 */
package schema;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class UMouseListener extends MouseAdapter {
    final SchemaBrowser owner;

    UMouseListener(SchemaBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        owner.onListDoubleClickToClass(me);
    }
}
