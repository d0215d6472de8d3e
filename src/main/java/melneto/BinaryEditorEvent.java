package melneto;

import java.util.EventObject;

/**
 * Sent to <code>BinaryEditorListener</code>s when the current location or the selection of a
 * binary editor changes.
 */
public class BinaryEditorEvent extends EventObject {

  /**
   * Carries only its source; listeners ask the editor for location and selection.
   */
  public BinaryEditorEvent(BinaryEditor source) {
    super(source);
  }
}
