package ldap.tools;

import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import gui.EntryPopupMenu;

/**
 * Selects rows in the table that was right clicked.
 * 
 * If the selected row with the right click is not in the selection, the selection must change to only
 * contain the selected row.
 * 
 * If the selected row with the right click is in the selection, do nothing, taking all actions on all
 * selected rows.
 */
class PopupRowSelector implements PopupMenuListener {

  final LdapViewer viewer;
  final EntryPopupMenu anchor;
  
  PopupRowSelector(LdapViewer viewer, EntryPopupMenu anchor) {
    this.viewer = viewer;
    this.anchor = anchor;
  }
  
  /**
   * The popup is not placed yet when this fires, so selection is deferred until its position can
   * be read.
   */
  @Override
  public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    // Make the selection later on the event dispatch thread
    SwingUtilities.invokeLater(new PopupRowSelectTask(this));
  }

  @Override
  public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    // Nothing to do
  }

  @Override
  public void popupMenuCanceled(PopupMenuEvent e) {
    // Nothing to do
  }
  
}
