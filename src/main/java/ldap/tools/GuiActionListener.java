package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the GUI.
 */
class GuiActionListener implements ActionListener
{
    final XDSSenderGUI gui;

    /**
     * Constructor.
     *
     * @param gui The GUI that handles the action.
     */
    GuiActionListener(final XDSSenderGUI gui)
    {
        this.gui = gui;
    }

    @Override
    public void actionPerformed(final ActionEvent ev) {
        // Every action from this listener goes to onSampleClicked, whatever its source, and the
        // event is passed on unchanged.
        gui.onSampleClicked(ev);
    }
}
