package melneto;

import melneto.bdoc.BinaryDocument;
import melneto.bdoc.ByteSpan;
import melneto.bdoc.Location;

/**
 * An interface for binary editor components.
 */
public interface BinaryEditor {

  /**
   * Returns the <code>BinaryDocument</code> containing the binary data
   * being displayed.
   *
   * @return a <code>BinaryDocument</code> object containing the binary data
   * being displayed.
   */
  public BinaryDocument getDocument();

  /**
   * Sets the binary document to be displayed.
   *
   * @param model a <code>BinaryDocument</code> containing the binary
   * data to be displayed.
   */
  public void setDocument(BinaryDocument model);

  /**
   * Returns the location of the current insertion point.
   *
   * @return the current location of the insertion point.
   */
  public Location getCurrentLocation();

  /**
   * Sets the location of the current insertion point.
   *
   * @param location the new location of the insertion point.
   */
  public void setCurrentLocation(Location location);

  /**
   * Returns the selected span of bytes.
   *
   * @return a <code>ByteSpan</code> object representing the selected span
   * of bytes.
   */
  public ByteSpan getSelectionSpan();

  /**
   * Sets the selected span of bytes.
   *
   * @param span a <code>ByteSpan</code> object representing the
   * set of selected bytes.
   */
  public void setSelectionSpan(ByteSpan span);

  /**
   * Registers a listener to receive events when certain aspects of
   * the editor change.
   *
   * @param listener an object to receive <code>BinaryEditorEvent</code>
   * events.
   */
  public void addBinaryEditorListener(BinaryEditorListener listener);

  /**
   * Removes a registered binary editor listener.
   *
   * @param listener the listener to remove.
   */
  public void removeBinaryEditorListener(BinaryEditorListener listener);

}
