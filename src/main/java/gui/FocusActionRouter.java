/*
 * Runs a named Swing action on whichever JComponent holds the permanent focus. The constructor
 * subscribes to the current focus manager's permanentFocusOwner changes, and actionPerformed looks
 * up the event's action command in that component's ActionMap.
 */
package gui;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JComponent;

/**
 * Forwards an action command to the matching action of the component
 * that currently has the permanent focus.
 */
public class FocusActionRouter
        implements ActionListener, PropertyChangeListener {

    private JComponent focusedComponent = null;

    public FocusActionRouter() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", this);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Focus loss (a null value) and non-JComponent owners both clear the target, so later
        // commands do nothing.
        Object v = evt.getNewValue();
        if (v instanceof JComponent) {
            focusedComponent = (JComponent) v;
        } else {
            focusedComponent = null;
        }
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        if (focusedComponent == null) {
            return;
        }
        String actionName = evt.getActionCommand();
        Action action = focusedComponent.getActionMap().get(actionName);
        if (action != null) {
            // The new event names the focused component as its source, so the action works on that
            // component and not on whatever fired the command.
            ActionEvent actionEvent = new ActionEvent(focusedComponent,
                    ActionEvent.ACTION_PERFORMED, null);
            action.actionPerformed(actionEvent);
        }
    }

}
