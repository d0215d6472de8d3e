/*
 * Saves the attached editor's value through the viewer when its window is about to close.
 */
package ldap.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import fenvivel.valueeditors.Editor;

class EditorWindowCloseHandler extends WindowAdapter {
  final Editor editor;
  final LdapViewer viewer;
  
  EditorWindowCloseHandler(LdapViewer viewer, Editor editor) {
    this.viewer = viewer;
    this.editor = editor;
  }
  
  @Override
  public void windowClosing(WindowEvent e) {
    viewer.saveEditorValue(editor);
  }
}
