package ldap.tools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key adapter to listen for key presses in the LDAP viewer.
 */
class ViewerKeyAdapter extends KeyAdapter {

  final LdapViewer viewer;
  /**
   * Passes every key press to the viewer.
   */
  ViewerKeyAdapter(LdapViewer viewer) {
    this.viewer = viewer;
  }
  @Override
  public void keyPressed(KeyEvent e) {
    viewer.handleKeyPressed(e);
  }
}
