/*
 * Sends every key press to the frame's onCtrlWKey and every release to onEscapeKey; no key
 * filtering happens here.
 */
package gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class InputKeyAdapter extends KeyAdapter {

	final ResultsFrame frame;

	InputKeyAdapter(final ResultsFrame frame) {
		this.frame = frame;
	}

	@Override
	public void keyPressed(final KeyEvent e) {
		frame.onCtrlWKey(e);
	}

	@Override
	public void keyReleased(final KeyEvent e) {
		frame.onEscapeKey(e);
	}
}
