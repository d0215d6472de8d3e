package ldap.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Window Listener to watch for close events for the Main window
class MainWindowCloseListener extends WindowAdapter {
  final Main main;
  MainWindowCloseListener(Main main) {
    super();
    this.main = main;
  }
  /**
   * Delegates window closing to Main, which decides what happens on close.
   */
  public void windowClosing(WindowEvent e) {
    main.doClosing(e);
  }
}
