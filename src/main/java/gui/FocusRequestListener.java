/*
 * Window listener that calls requestFocus on the stored component each time the window gains
 * focus, as registered by FocusOnShowListener.
 */
package gui;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class FocusRequestListener extends WindowAdapter {

    final Component component;
    final FocusOnShowListener owner;

    FocusRequestListener(FocusOnShowListener owner, Component component) {
        this.owner = owner;
        this.component = component;
    }

    @Override
    public void windowGainedFocus(WindowEvent evt) {
        component.requestFocus();
    }
}
