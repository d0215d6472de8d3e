package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener which forwards the action event of the file button to the owning {@link XDSSenderGUI}.
 */
class SendFileListener implements ActionListener {
	
	final XDSSenderGUI gui;
	
	/**
	 * Creates the listener.
	 * @param gui	The owning GUI.
	 */
	SendFileListener(XDSSenderGUI gui) {
		this.gui = gui;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// All handling lives in the GUI; this class only forwards the event.
		gui.onChooseFile(e);
	}

}
