/*
 * Runnable that creates a new Converter window and makes it visible.
 */
package ldap.tools;

class ConverterLauncher implements Runnable {

	@Override
	public void run() {
		new Converter().setVisible(true);
	}
}
