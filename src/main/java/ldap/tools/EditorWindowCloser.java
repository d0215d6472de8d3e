package ldap.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import fenvivel.valueeditors.Editor;

/** Creates an adapter that addresses the close window event so that the 
 * editor in question is asked to close.
 *
 */
class EditorWindowCloser extends WindowAdapter{

  /**
   * Closing the window saves the editor's value through the viewer.
   */
  final Editor editor;
  final LdapViewer viewer;
  
  EditorWindowCloser(LdapViewer viewer, Editor editor) {
    this.viewer = viewer;
    this.editor = editor;
  }
  
  @Override
  public void windowClosing(WindowEvent e) {
    viewer.saveEditorValue(editor);
  }
}
