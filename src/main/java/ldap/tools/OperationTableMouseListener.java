/*
 * Passes clicks, presses and releases on the main window's operation table to three separate Main
 * handlers, each with the original event.
 */
package ldap.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * MouseListener for JTable in main window
 */
class OperationTableMouseListener extends MouseAdapter {
  final Main main;

    OperationTableMouseListener(Main main) {
     super();
     this.main = main;
    }
    @Override
    public void mouseClicked(MouseEvent evt) {
        main.operationTableMouseClicked(evt);
    }

    /**
     * Swing reports a press and a release as well as the click, so each reaches its own handler,
     * while enter, exit and motion events keep MouseAdapter's empty defaults.
     */
    @Override
    public void mousePressed(MouseEvent evt) {
        main.operationTableMousePressed(evt);
    }

    @Override
    public void mouseReleased(MouseEvent evt) {
      main.operationTableMouseReleased(evt);
    }
} // end packaged class OperationTableMouseListener
// end file OperationTableMouseListener.java
