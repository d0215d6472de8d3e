/*
 * Once a component becomes showing, hooks its window so that the component requests keyboard focus
 * whenever the window gains focus.
 */
package gui;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.SwingUtilities;

public class FocusOnShowListener implements HierarchyListener {

    @Override
    public void hierarchyChanged(HierarchyEvent evt) {
        final Component c = evt.getComponent();
        // Other hierarchy changes also fire here, and each qualifying event registers one more
        // window listener.
        if (c.isShowing() && (evt.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0) {
            Window toplevel = SwingUtilities.getWindowAncestor(c);
            toplevel.addWindowFocusListener(new FocusRequestListener(this, c));
        }
    }
}
