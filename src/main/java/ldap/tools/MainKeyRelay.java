/*
 * Key adapter that forwards only key-pressed events to handleKeyPressedEvent on the given Main
 * instance.
 */
package ldap.tools;

class MainKeyRelay extends java.awt.event.KeyAdapter {

    final Main main;

    MainKeyRelay(Main main) {
        this.main = main;
    }

    @Override
    public void keyPressed(final java.awt.event.KeyEvent e) {
        main.handleKeyPressedEvent(e);
    }
}
