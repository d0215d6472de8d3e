/*
 * Each run creates a new PastedValuesEditor and makes it visible.
 */
package gui;

class PastedValuesLauncher implements Runnable {

	@Override
	public void run() {
		final PastedValuesEditor mult = new PastedValuesEditor();
		mult.setVisible(true);
	}
}
